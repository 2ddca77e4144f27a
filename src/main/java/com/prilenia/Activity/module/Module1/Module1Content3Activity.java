/*
 * Fills six text views of the activity_module3_content layout with myth and fact strings rendered
 * from HTML resources. Before that, it reapplies the saved language so the resources resolve in
 * it. back leaves the screen through the normal back handling.
 */
package com.prilenia.Activity.module.Module1;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.prilenia.R;
import com.prilenia.utils.Pref;

public class Module1Content3Activity extends AppCompatActivity {
    TextView toolText,contentText,ei,ei1,ei2,ei3,ei4,content3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String lang = Pref.getLanguage(this);
        Pref.setLanguage(this,lang);
        // The stored language is reapplied just above, before this inflation, so that the layout
        // and every getString call use it.
        setContentView(R.layout.activity_module3_content);
        toolText=findViewById(R.id.toolText);
        ei=findViewById(R.id.ei);
        ei1=findViewById(R.id.ei1);
        ei3=findViewById(R.id.ei3);
        ei4=findViewById(R.id.ei4);
        content3=findViewById(R.id.content3);
        ei2=findViewById(R.id.ei2);
        // Each setText call is independent, so the order of these calls does not matter. content3
        // receives the string whose name starts with _4_myth, which sits between the facts shown
        // in ei3 and ei4, and ei2 is filled last.
        Spanned si= HtmlCompat.fromHtml(getResources().getString(R.string.fact_no_palliative_care_can_be_started_with_the_diagnosis_of_cancer_and_it_may_continue_throughout_the_treatment_phase_and_thereafter),HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei.setText(si);
        Spanned si1= HtmlCompat.fromHtml(getResources().getString(R.string.fact_no_palliative_care_is_aimed_to_relieve_all_the_symptoms_and_to_improve_the_quality_of_life_of_patients_and_their_family_members),HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei1.setText(si1);
        Spanned si3= HtmlCompat.fromHtml(getResources().getString(R.string.fact_no_if_child_takes_morphine_in_prescribed_doses_it_will_not_cause_addiction),HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei3.setText(si3);
        Spanned si4= HtmlCompat.fromHtml(getResources().getString(R.string._5_fact_yes_there_are_some_known_side_effects_of_these_medications_such_as_constipation_nausea_vomiting_etc_but_these_are_easily_manageable_with_some_precautions_and_supportive_medications),HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei4.setText(si4);
        Spanned si5= HtmlCompat.fromHtml(getResources().getString(R.string._4_myth_child_with_cancer_may_become_addict_if_he_she_takes_morphine_for_pain),HtmlCompat.FROM_HTML_MODE_LEGACY);
        content3.setText(si5);
        Spanned si2= HtmlCompat.fromHtml(getResources().getString(R.string.fact_no_judicious_use_of_pain_medication_by_prescription_of_physician_helps_in_controlling_the_pain_and_improving_the_quality_of_life_of_patients),HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei2.setText(si2);
    }
    /**
     * Delegates to onBackPressed. This class has no override of it, so the effect is the default:
     * the activity closes.
     */
    public void back(View view)
    {
        onBackPressed();
    }
}
