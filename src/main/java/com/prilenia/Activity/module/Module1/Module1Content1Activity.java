/*
 * Shows a fixed screen of five treatment descriptions. onCreate first reapplies the saved
 * language, then inflates the layout, looks up the text views and fills each one from a string
 * resource rendered as HTML. back closes the screen.
 */
package com.prilenia.Activity.module.Module1;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.prilenia.R;
import com.prilenia.utils.Pref;

public class Module1Content1Activity extends AppCompatActivity {
    TextView toolText,contentText,ei7,ei8,ei85,ei9,ei9m;
    SharedPreferences sharedPreferences;
    /**
     * Holds the same preferences file name as the SHARED_PREF constants in StartTest1Activity and
     * ViewResult1Activity, both of which read "userId" from that file.
     */
    public static final String SHARED_PREF ="C&N";
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String lang = Pref.getLanguage(this);
        // This runs before setContentView and before any getString call, so whatever
        // Pref.setLanguage applies is already in place when the layout and the strings are
        // resolved.
        Pref.setLanguage(this,lang);
        setContentView(R.layout.activity_module1_content);
        toolText=findViewById(R.id.toolText);
        ei85=findViewById(R.id.ei85);
        ei7=findViewById(R.id.ei7);
        ei8=findViewById(R.id.ei8);
        ei9=findViewById(R.id.ei9);
        ei9m=findViewById(R.id.ei9m);

        // fromHtml turns the markup inside each resource into styled spans, and
        // FROM_HTML_MODE_LEGACY puts two newlines between block elements. The views take the
        // resources in the order of their prefixes: ei85 gets (a), ei7 (b), ei8 (c), ei9 (d), and
        // ei9m gets the closing list.
        Spanned span85= HtmlCompat.fromHtml(getResources().getString(R.string.a_chemotherapy_medicines_are_used_to_treat_or_control_cancer_it_may_be_given_through_various_routes_such_as_intravenous_intramuscular_oral_etc),HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei85.setText(span85);
        Spanned span7= HtmlCompat.fromHtml(getResources().getString(R.string.b_radiotherapy_high_energy_radiation_is_used_to_kill_cancer_cells_it_is_given_by_use_of_specific_machines),HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei7.setText(span7);
        Spanned span8= HtmlCompat.fromHtml(getResources().getString(R.string.c_surgery_surgery_is_a_treatment_option_for_many_cancers_of_solid_tissues_such_as_bone_muscles_soft_tissue_etc),HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei8.setText(span8);
        Spanned span9= HtmlCompat.fromHtml(getResources().getString(R.string.d_palliative_care_palliative_care_is_given_to_patients_to_relieve_symptoms_associated_with_cancer_or_its_treatment_and_its_aim_is_to_improve_the_quality_of_life_of_patients_suffering_from_life_threatening_illnesses_it_starts_when_the_disease_is_diagnosed_and_continues_regardless_the_patients_are_getting_curative_treatment_or_not),HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei9.setText(span9);
        Spanned span9m= HtmlCompat.fromHtml(getResources().getString(R.string.other_specialized_treatment_options_these_options_are_targeted_therapy_immunotherapy_hormonal_therapy_stem_cell_transplantation_etc),HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei9m.setText(span9m);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Takes a View so it can act as a click handler. finish() closes this screen and shows
     * whatever activity lies beneath it in the back stack.
     */
    public void back(View view)
    {
        finish();
    }
}
