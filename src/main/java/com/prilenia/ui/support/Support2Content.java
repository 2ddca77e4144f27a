/*
 * Shows a screen about funding for treatment: who is eligible, how much help is given and how to
 * apply. onCreate inflates the layout, finds eighteen text views, fills most of them from string
 * resources parsed as HTML, and gives one of them a click listener that opens a downloadable form.
 * link1, link2 and link6 are separate click targets. Each builds a view intent for a fixed web
 * address and hands it to whichever installed app can open it, while back just closes the screen.
 * The view fields are set once in onCreate and are not read anywhere else.
 */
package com.prilenia.ui.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.prilenia.R;

public class Support2Content extends AppCompatActivity {
    /**
     * The fields are package-private and stay null until onCreate looks them up, so they may only
     * be used after setContentView has run.
     */
    TextView content2, ei1r, ei1r1, ei1r2, eib5, eib6r, eib7, eib5f, eib5ff, eib7t, ei2, eibg, drrrrrr, ddddt, eibgt, eibgth, eibgthh, eibgthhh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the lookups below; otherwise findViewById returns
        // null and the setText calls fail with NullPointerException.
        setContentView(R.layout.support2_content);
        content2 = findViewById(R.id.content2);
        ei1r = findViewById(R.id.ei1r);
        ei1r1 = findViewById(R.id.ei1r1);
        eibg = findViewById(R.id.eibg);
        eibgt = findViewById(R.id.eibgt);
        eibgth = findViewById(R.id.eibgth);
        eibgthh = findViewById(R.id.eibgthh);
        eibgthhh = findViewById(R.id.eibgthhh);
        eib5 = findViewById(R.id.eib5);
        eib5ff = findViewById(R.id.eib5ff);
        eib6r = findViewById(R.id.eib6r);
        drrrrrr = findViewById(R.id.drrrrrr);
        ddddt = findViewById(R.id.ddddt);
        ei2 = findViewById(R.id.ei2);
        eib5f = findViewById(R.id.eib5f);
        eib7 = findViewById(R.id.eib7);
        eib7t = findViewById(R.id.eib7t);
        ei1r2 = findViewById(R.id.ei1r2);

        // This view's click is wired in code rather than by a layout attribute. The anonymous
        // listener keeps a reference to this activity so that it can call startActivity.
        ddddt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with an https URI lets the system pick a browser or document viewer.
                // If no installed app handles it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://pmnrf.gov.in/assets/uploads/downloads/PMNRF-Assistance-form-English.pdf"));
                startActivity(intent);
            }
        });


        // Each setText below parses its resource in legacy HTML mode. Tags in the resource become
        // spans, block elements are split by a blank line, and raw newlines collapse into spaces.
        content2.setText(HtmlCompat.fromHtml(getResources().getString(R.string.eligibility_govt_of_india_has_already_prepared_a_list_of_beneficiaries_you_may_contact_14555_1800111565_to_know_whether_you_are_a_beneficiary_or_not), HtmlCompat.FROM_HTML_MODE_LEGACY));

        ei1r.setText(HtmlCompat.fromHtml(getResources().getString(R.string.quantum_of_assistance_it_provides_a_cover_of_rs_5_lakhs_per_family_per_year_for_secondary_and_tertiary_care_hospitalization_across_public_and_private_empanelled_hospitals_in_india_it_covers_up_to_3_days_of_pre_hospitalization_and_15_days_post_hospitalization_expenses_such_as_diagnostics_and_medicines), HtmlCompat.FROM_HTML_MODE_LEGACY));

        ei1r1.setText(HtmlCompat.fromHtml(getResources().getString(R.string.how_to_apply_contact_ayushman_bharat_kendra_near_gate_no_1_aiims_to_complete_the_formalities), HtmlCompat.FROM_HTML_MODE_LEGACY));

        // eibg, eibgt and eibgth take three numbered funding entries. eibgthh and eibgthhh then
        // take the eligibility and assistance text that applies to those entries as a group.
        eibg.setText(HtmlCompat.fromHtml(getResources().getString(R.string._1_hospitals_institutes_having_rashtriya_arogya_nidhi_for_patients_suffering_from_life_threatening_diseases_for_their_treatment_at_government_super_specialty_facility), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eibgt.setText(HtmlCompat.fromHtml(getResources().getString(R.string._2_health_minister_s_cancer_patient_fund_for_patients_suffering_from_cancer_for_their_treatment_at_regional_cancer_centers_tertiary_care_cancer_centers_state_cancer_institutes), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eibgth.setText(HtmlCompat.fromHtml(getResources().getString(R.string._3_financial_assistance_scheme_for_patients_suffering_from_rare_diseases_for_patients_suffering_from_rare_diseases_for_their_treatment_at_government_hospitals_institutes_having_super_specialty_facility), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eibgthh.setText(HtmlCompat.fromHtml(getResources().getString(R.string.eligibility_patients_suffering_from_above_said_diseases_and_living_below_poverty_line_as_per_income_criteria_prescribed_from_time_to_time_by_states), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eibgthhh.setText(HtmlCompat.fromHtml(getResources().getString(R.string.quantum_of_assistance_full_amount_of_estimated_expenditure_subject_to_a_ceiling_of_rupees_15_lac_as_approved_by_sanctioning_authority), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eib5f.setText(HtmlCompat.fromHtml(getResources().getString(R.string.eligibility_anyone_suffering_from_cancer_can_apply_for_this_grant), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eib5ff.setText(HtmlCompat.fromHtml(getResources().getString(R.string.quantum_of_assistance_financial_assistance_to_indigent_patients_for_treatment_of_major_diseases_at_government_pmnrf_empanelled_hospitals_to_partially_defray_the_expenses), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eib6r.setText(HtmlCompat.fromHtml(getResources().getString(R.string.quantum_of_assistance_50_of_estimated_expenditure_subject_to_ceiling_of_rupees_1_lac), HtmlCompat.FROM_HTML_MODE_LEGACY));

        ei2.setText(HtmlCompat.fromHtml(getResources().getString(R.string.eat_well_good_nutrition_will_help_you_keep_up_your_energy_and_stay_healthy_avoid_eating_fast_food_whenever_possible), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eib7.setText(HtmlCompat.fromHtml(getResources().getString(R.string.eligibility_family_income_should_be_less_than_rs_1_00_000_annually_both_bpl_apl_ration_card_holder_are_eligible_for_this_grant), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eib7t.setText(HtmlCompat.fromHtml(getResources().getString(R.string.quantum_of_assistance_50_of_estimated_expenditure_subject_to_ceiling_of_rupees_1_lac), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eib5.setText(HtmlCompat.fromHtml(getResources().getString(R.string.assistance_from_pmnrf_is_given_to_meet_the_expenses_partially_for_medical_treatment_like_heart_surgeries_kidney_transplantation_cancer_treatment_etc), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eib5.setText(HtmlCompat.fromHtml(getResources().getString(R.string.assistance_from_pmnrf_is_given_to_meet_the_expenses_partially_for_medical_treatment_like_heart_surgeries_kidney_transplantation_cancer_treatment_etc), HtmlCompat.FROM_HTML_MODE_LEGACY));


        ei1r2.setText(HtmlCompat.fromHtml(getResources().getString(R.string.for_more_details_visit_https_pmjay_gov_in), HtmlCompat.FROM_HTML_MODE_LEGACY));


    }

    /**
     * The method is public with a single View argument so a layout can name it as its onClick
     * handler. Calling finish returns the user to the previous activity.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Opens a fixed home page through ACTION_VIEW. The intent carries only the address, with no
     * extras, so the receiving app sees nothing else from this screen.
     */
    public void link1(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://pmnrf.gov.in/en/"));
        startActivity(intent);
    }

    /**
     * Builds the same kind of intent as link1, but for a different site. Like link1, it throws
     * ActivityNotFoundException if nothing on the device can view web addresses.
     */
    public void link2(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://pmjay.gov.in/"));
        startActivity(intent);
    }

    /**
     * Opens the same address as link2, so two separate views can lead to that site.
     */
    public void link6(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://pmjay.gov.in/"));
        startActivity(intent);
    }
}
