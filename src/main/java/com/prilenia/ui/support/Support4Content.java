/*
 * Shows a screen describing support services for children with cancer and ways to contact the
 * provider. onCreate inflates the layout, finds fourteen text views and fills every one of them
 * from a string resource parsed as HTML. Two click handlers open external pages through view
 * intents, one a map location and one a website. back closes the screen. The view fields are
 * assigned once in onCreate and are read only there.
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

public class Support4Content extends AppCompatActivity {
    /**
     * Each field refers to a view from support4_content and is null until the lookups in onCreate
     * run.
     */
    TextView eib, content2, ei, ei1, ei1r, ei1r1, ei2, ei1r2jffffffffffffff, eibgtt, eibgtg, eii, eibgt, eibg, content1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating first is required, because findViewById searches the current content view and
        // returns null when none is set.
        setContentView(R.layout.support4_content);
        ei = findViewById(R.id.ei);
        eii = findViewById(R.id.eii);
        content1 = findViewById(R.id.content1);
        ei1 = findViewById(R.id.ei1);
        content2 = findViewById(R.id.content2);
        ei2 = findViewById(R.id.ei2);
        ei1r = findViewById(R.id.ei1r);
        ei1r1 = findViewById(R.id.ei1r1);
        eibgt = findViewById(R.id.eibgt);
        eibg = findViewById(R.id.eibg);
        eib = findViewById(R.id.eib);
        ei1r2jffffffffffffff = findViewById(R.id.ei1r2jffffffffffffff);
        eibgtt = findViewById(R.id.eibgtt);
        eibgtg = findViewById(R.id.eibgtg);

        // Text goes in as legacy-mode HTML: tags in the resource become styled spans, block
        // elements are separated by a blank line, and raw newlines become spaces.
        ei.setText(HtmlCompat.fromHtml(getResources().getString(R.string._1_patient_support_for_medical_treatment_cankids_provides_medical_assistance_to_families_of_children_suffering_from_cancer_for_treatment_through_direct_and_indirect_support_subject_to_fund_availability_and_adherence_to_globally_and_nationally_accepted_standards_of_treatment), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eii.setText(HtmlCompat.fromHtml(getResources().getString(R.string.a_direct_support_cankids_provides_support_for_drugs_diagnostics_surgeries_radiation_bmt_prosthesis_act_palliative_care), HtmlCompat.FROM_HTML_MODE_LEGACY));

        content1.setText(HtmlCompat.fromHtml(getResources().getString(R.string.b_indirect_support_cankids_also_provides_financial_counselling_and_facilitate_access_to_funds_and_schemes_of_central_govt_state_governments_trusts_and_ngos), HtmlCompat.FROM_HTML_MODE_LEGACY));

        // ei1 carries the heading for the four-part programme. content2, ei2, ei1r and ei1r1 take
        // its parts a to d, in that order.
        ei1.setText(HtmlCompat.fromHtml(getResources().getString(R.string._2_treatment_support_program_tsp_this_programme_has_four_components), HtmlCompat.FROM_HTML_MODE_LEGACY));

        content2.setText(HtmlCompat.fromHtml(getResources().getString(R.string.a_wash_water_sanitation_and_hygiene_this_is_to_create_awareness_about_hygiene_and_provide_hygiene_products_to_prevent_infection_among_children_with_cancer), HtmlCompat.FROM_HTML_MODE_LEGACY));

        ei2.setText(HtmlCompat.fromHtml(getResources().getString(R.string.b_nutritional_support_provides_dietary_assessment_and_counselling_with_nutritional_supplements), HtmlCompat.FROM_HTML_MODE_LEGACY));

        ei1r.setText(HtmlCompat.fromHtml(getResources().getString(R.string.c_holistic_accommodation_and_transport_provides_affordable_accommodation_to_out_of_station_families_and_also_provides_transport_facility_from_or_to_the_hospital), HtmlCompat.FROM_HTML_MODE_LEGACY));

        ei1r1.setText(HtmlCompat.fromHtml(getResources().getString(R.string.d_blood_and_platelet_support_cankids_provides_blood_and_platelet_support_to_the_children_with_cancer_organizes_donation_camps_and_provides_sdp_kits), HtmlCompat.FROM_HTML_MODE_LEGACY));

        // The contact and location lines are set as display text. Opening the map location or the
        // website is done separately by link3 and link4.
        eibgt.setText(HtmlCompat.fromHtml(getResources().getString(R.string.email_info_cankidsindia_org), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eibg.setText(HtmlCompat.fromHtml(getResources().getString(R.string.head_office_delhi_011_45512466_011_45512467), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eib.setText(HtmlCompat.fromHtml(getResources().getString(R.string.help_line_9953591578), HtmlCompat.FROM_HTML_MODE_LEGACY));

        ei1r2jffffffffffffff.setText(HtmlCompat.fromHtml(getResources().getString(R.string.google_location_https_goo_gl_maps_bakgwn3wgej7z3k48), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eibgtt.setText(HtmlCompat.fromHtml(getResources().getString(R.string.disclaimer_details_about_cankids_are_provided_based_on_the_information_available_on_their_website_there_are_chances_of_error_omission_in_the_information_kindly_contact_their_office_for_more_details), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eibgtg.setText(HtmlCompat.fromHtml(getResources().getString(R.string.website_https_www_cankidsindia_org), HtmlCompat.FROM_HTML_MODE_LEGACY));

    }

    public void back(View view) {
        finish();
    }

    /**
     * Opens a shortened map address with ACTION_VIEW, and the system routes it to a maps app or a
     * browser, whichever claims it. If no app does, startActivity throws
     * ActivityNotFoundException.
     */
    public void link3(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://goo.gl/maps/BaKGwN3Wgej7z3K48"));
        startActivity(intent);
    }

    /**
     * Follows the same pattern as link3, but for the organisation's website. The intent holds only
     * the address, with no extras.
     */
    public void link4(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.cankidsindia.org/"));
        startActivity(intent);
    }
}
