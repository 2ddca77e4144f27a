/*
 * Presents the hygiene guidance screen: after inflating module6activity1 it binds ten text views
 * and fills each with one HTML string resource, parsed in legacy mode so markup becomes styled
 * text. back(View) finishes the activity.
 */
package com.prilenia.Activity.module.Module6;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.prilenia.R;

public class Module6Activity1 extends AppCompatActivity {


    TextView ei,eic92g,eic92gfg,ei5,eic,eic9,eic92,ei58,eic91,eic3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module6activity1);

        // Lookups must follow setContentView, or each findViewById returns null and the setText
        // calls below would throw.
        ei =findViewById(R.id.ei);
        ei5 =findViewById(R.id.ei5);
        ei58 =findViewById(R.id.ei58);
        eic =findViewById(R.id.eic);
        eic92 =findViewById(R.id.eic92);
        eic91=findViewById(R.id.eic91);
        eic9 =findViewById(R.id.eic9);
        eic3 =findViewById(R.id.eic3);
        eic92g=findViewById(R.id.eic92g);
        eic92gfg=findViewById(R.id.eic92gfg);



        // Each block reads a string resource, turns its HTML tags into spans with HtmlCompat, and
        // hands the result to one text view; the local names do not match the views they fill, so
        // follow the setText target.
        Spanned eic1 = HtmlCompat.fromHtml(getResources().getString(R.string.hygiene_maintenance_of_hygiene_is_very_important_for_the_cancer_patients_these_patients_have_weak_immune_system_due_to_the_effect_of_cancer_itself_or_side_effect_of_its_treatment_such_as_chemotherapy_and_radiotherapy_it_makes_them_susceptible_to_infections_which_may_be_life_threatening_in_these_patients_maintenance_of_hygiene_is_of_utmost_importance_to_prevent_infections), HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei.setText(eic1);

        Spanned eic2 = HtmlCompat.fromHtml(getResources().getString(R.string.hand_hygiene_child_and_parents_caregiver_should), HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei5.setText(eic2);

        Spanned eic4 = HtmlCompat.fromHtml(getResources().getString(R.string.oral_hygiene_child_should), HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei58.setText(eic4);


        Spanned eic5 = HtmlCompat.fromHtml(getResources().getString(R.string.personal_hygiene_child_should), HtmlCompat.FROM_HTML_MODE_LEGACY);
        eic.setText(eic5);

        Spanned eic6 = HtmlCompat.fromHtml(getResources().getString(R.string.precautions_during_sitz_bath_to_avoid_burns_or_scalds_check_the_temperature_of_water_by_pouring_small_amount_on_inner_side_of_wrist_it_should_be_tolerable_allow_child_to_stand_up_slowly_after_sitz_bath_with_support), HtmlCompat.FROM_HTML_MODE_LEGACY);
        eic92.setText(eic6);
        // eic92g takes the k-prefixed variant of the sitz bath precautions resource, not the one
        // given to eic92.
        Spanned eic7 = HtmlCompat.fromHtml(getResources().getString(R.string.kprecautions_during_sitz_bath_to_avoid_burns_or_scalds_check_the_temperature_of_water_by_pouring_small_amount_on_inner_side_of_wrist_it_should_be_tolerable_allow_child_to_stand_up_slowly_after_sitz_bath_with_support), HtmlCompat.FROM_HTML_MODE_LEGACY);
        eic92g.setText(eic7);

        Spanned eic8 = HtmlCompat.fromHtml(getResources().getString(R.string.sitz_bath_sitz_bath_is_helpful_in_prevention_and_treatment_of_perineal_area_infections), HtmlCompat.FROM_HTML_MODE_LEGACY);
        eic9.setText(eic8);

        // The environmental hygiene text goes to eic3; the order of these calls has no effect on
        // where the views sit in the layout.
        Spanned environmentalHygiene = HtmlCompat.fromHtml(getResources().getString(R.string.environmental_hygiene_parents_should), HtmlCompat.FROM_HTML_MODE_LEGACY);
        eic3.setText(environmentalHygiene);

        // eic92gfg shows only the stand-up-slowly advice as its own block.
        Spanned eic10 = HtmlCompat.fromHtml(getResources().getString(R.string.allow_child_to_stand_up_slowly_after_sitz_bath_with_support), HtmlCompat.FROM_HTML_MODE_LEGACY);
        eic92gfg.setText(eic10);

        // eic91 receives the same resource as eic92 above, so both views show identical text.
        Spanned eic11 = HtmlCompat.fromHtml(getResources().getString(R.string.precautions_during_sitz_bath_to_avoid_burns_or_scalds_check_the_temperature_of_water_by_pouring_small_amount_on_inner_side_of_wrist_it_should_be_tolerable_allow_child_to_stand_up_slowly_after_sitz_bath_with_support), HtmlCompat.FROM_HTML_MODE_LEGACY);
        eic91.setText(eic11);
    }

    /**
     * Finishes outright instead of going through onBackPressed.
     */
    public void back(View view) {
        finish();
    }

}
