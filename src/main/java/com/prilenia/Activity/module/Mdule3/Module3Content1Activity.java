/*
 * Shows a fixed screen of four formatted text blocks. It first passes the stored language back
 * through Pref, then inflates the layout. It then reads four string resources, parses each as HTML
 * and sets the result on its own TextView. back(View) hands control to the activity's normal back
 * handling.
 */
package com.prilenia.Activity.module.Mdule3;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.prilenia.R;
import com.prilenia.utils.Pref;

public class Module3Content1Activity extends AppCompatActivity {
    TextView contentText, toolText, mouldPreparationText, eiadd,  eiadd4,  introText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is read and written back before setContentView, so whatever Pref changes is
        // already in place when the layout is inflated.
        String languageToLoad = Pref.getLanguage(this);
        Pref.setLanguage(this, languageToLoad);
        setContentView(R.layout.activity_module3_content1);
        toolText = findViewById(R.id.toolText);
          // Views are matched to resources by ID, not by field name: introText takes ei8 and
          // mouldPreparationText takes ei4.
          introText = findViewById(R.id.ei8);
          mouldPreparationText = findViewById(R.id.ei4);
          eiadd = findViewById(R.id.eiadd);
          eiadd4 = findViewById(R.id.eiadd4);

        // FROM_HTML_MODE_LEGACY separates block-level elements with two newlines; the markup
        // inside each string resource decides the styling that is shown.
        Spanned htmlText = HtmlCompat.fromHtml(getResources().getString(R.string.a_rt_planning_radiotherapy_planning_is_done_on_a_scheduled_date_to_determine_the_location_doses_and_frequency_of_treatment), HtmlCompat.FROM_HTML_MODE_LEGACY);

        introText.setText(htmlText);

        Spanned htmlText2 = HtmlCompat.fromHtml(getResources().getString(R.string._1_mould_preparation_mould_which_is_made_of_thermo_plastic_material_that_keeps_your_child_from_moving_during_treatment_is_prepared_in_r_no_120_first_floor_dr_brairch_aiims), HtmlCompat.FROM_HTML_MODE_LEGACY);

        mouldPreparationText.setText(htmlText2);

        Spanned htmlText3 = HtmlCompat.fromHtml(getResources().getString(R.string._2_simulation_ct_scan_guided_simulation_is_done_on_a_given_date_simulation_confirms_the_exact_location_on_the_body_where_radiation_treatment_will_be_given), HtmlCompat.FROM_HTML_MODE_LEGACY);

        eiadd.setText(htmlText3);

        Spanned htmlText4 = HtmlCompat.fromHtml(getResources().getString(R.string._3_marking_marking_of_mould_and_or_skin_is_done_to_specify_the_area_where_treatment_is_to_be_given_simulation_and_marking_help_to_target_the_radiation_on_exact_location_and_avoid_healthy_tissue_damage), HtmlCompat.FROM_HTML_MODE_LEGACY);

        eiadd4.setText(htmlText4);
    }

    /**
     * It is public and takes a View, as an android:onClick handler must, and defers to the
     * activity's normal back behavior.
     */
    public void back(View view) {
        onBackPressed();
    }
}
