/*
 * Displays six fact statements. After the saved language is reapplied, each statement is rendered
 * from an HTML string resource into its own TextView. The layout it inflates is
 * activity_module2_content1, so every ID looked up below must exist in that layout. back behaves
 * like the system Back key.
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

public class Module1Content2Activity extends AppCompatActivity {
    /**
     * toolText and contentText are looked up but never written here, so they keep whatever text
     * the layout gives them.
     */
    TextView toolText,contentText,ei,ei1,ei2,eib,eic58,ei3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String lang = Pref.getLanguage(this);
        // Reapplying the stored language before setContentView makes the layout and the getString
        // calls below resolve in that language.
        Pref.setLanguage(this,lang);
        setContentView(R.layout.activity_module2_content1);
        toolText=findViewById(R.id.toolText);
        contentText=findViewById(R.id.contentText);
        ei=findViewById(R.id.ei);
        ei1=findViewById(R.id.ei1);
        ei2=findViewById(R.id.ei2);
        eib=findViewById(R.id.eib);
        eic58=findViewById(R.id.eic58);
        ei3=findViewById(R.id.ei3);
        // The views do not follow the numbering of the spans, so the pairs are: ei gets span1, ei1
        // span2, ei2 span3, eib span4, eic58 span5 and ei3 span6. Each resource is parsed in
        // FROM_HTML_MODE_LEGACY, so its inline tags become formatting rather than visible text.
        Spanned span1= HtmlCompat.fromHtml(getResources().getString(R.string.fact_no_cancer_is_not_a_communicable_disease_cancer_cannot_be_spread_from_one_child_to_another_sometimes_the_children_with_cancer_need_to_be_isolated_during_their_treatment_when_their_immunity_is_low_and_they_are_vulnerable_to_infections),HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei.setText(span1);
        Spanned span2= HtmlCompat.fromHtml(getResources().getString(R.string.fact_there_is_no_known_cause_for_most_childhood_cancers_current_data_suggest_that_approximately_10_of_all_children_with_cancer_have_a_predisposition_because_of_genetic_factors),HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei1.setText(span2);
        Spanned span3= HtmlCompat.fromHtml(getResources().getString(R.string.fact_when_identified_early_cancer_is_more_likely_to_respond_to_effective_treatment_and_result_in_a_greater_probability_of_survival_less_suffering_and_often_less_expensive_and_less_intensive_treatment),HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei2.setText(span3);
        Spanned span4= HtmlCompat.fromHtml(getResources().getString(R.string.fact_children_with_cancer_can_lead_a_normal_childhood_many_children_return_to_normal_school_life_after_treatment_in_other_cases_the_children_and_their_families_adapt_and_modify_their_lifestyle_to_achieve_normalcy_this_becomes_much_easier_with_care_understanding_and_support_from_family_teachers_friends_and_other_caregivers),HtmlCompat.FROM_HTML_MODE_LEGACY);
        eib.setText(span4);
        Spanned span5= HtmlCompat.fromHtml(getResources().getString(R.string.fact_not_all_tumors_are_cancerous_tumors_are_either_benign_or_malignant_malignant_tumors_are_cancerous_cells_that_invade_and_spread_to_other_parts_of_the_body_in_contrast_benign_tumors_invade_tissues_surrounding_it_and_generally_do_not_spread),HtmlCompat.FROM_HTML_MODE_LEGACY);
        eic58.setText(span5);
        Spanned span6= HtmlCompat.fromHtml(getResources().getString(R.string.fact_no_there_is_no_scientific_data_to_prove_this_claim_it_is_advisable_to_take_treatment_in_an_experienced_and_specialized_pediatric_cancer_unit),HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei3.setText(span6);
    }
    /**
     * onBackPressed sends the close through the normal back dispatch. This class does not override
     * it, so the effect is the same as pressing the device Back key.
     */
    public void back(View view)
    {
        onBackPressed();
    }
}
