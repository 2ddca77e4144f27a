/*
 * Turns seven HTML string resources into styled text and puts one on each of seven text views in
 * the activity_module2_content4 layout, so any markup in the resources appears as formatting
 * rather than raw tags. The back handler closes the screen directly.
 */
package com.prilenia.Activity.module.Module2;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.prilenia.R;

public class Module2ActivtyView extends AppCompatActivity {
    /**
     * Each view is paired with exactly one string resource in onCreate, so adding a view means
     * adding both a lookup and a parse-and-set pair.
     */
    TextView cureText, controlText, palliativeText, intravenousText, intramuscularText, oralText, otherRouteText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the lookups return null and the
        // setText calls below throw.
        setContentView(R.layout.activity_module2_content4);

        cureText = findViewById(R.id.ei1r);
        controlText = findViewById(R.id.ei1r1);
        palliativeText = findViewById(R.id.ei1r2);
        intravenousText = findViewById(R.id.eib4);
        intramuscularText = findViewById(R.id.eib5);
        oralText = findViewById(R.id.eib6);
        otherRouteText = findViewById(R.id.eib7);

        // FROM_HTML_MODE_LEGACY turns tags in the resource into spans and separates block elements
        // such as paragraphs with blank lines; the six parses that follow use the same mode.
        Spanned spanned = HtmlCompat.fromHtml(getResources().getString(R.string.cure_cancer_some_cancer_can_be_cured_with_chemotherapy),HtmlCompat.FROM_HTML_MODE_LEGACY);
        cureText.setText(spanned);
        Spanned spanned1 = HtmlCompat.fromHtml(getResources().getString(R.string.control_cancer_sometimes_chemotherapy_is_given_to_halt_the_progression_of_the_disease),HtmlCompat.FROM_HTML_MODE_LEGACY);
        controlText.setText(spanned1);
        Spanned spanned2 = HtmlCompat.fromHtml(getResources().getString(R.string.ease_cancer_symptoms_also_called_palliative_chemotherapy_when_the_chemotherapy_is_intended_to_ease_the_symptoms_produced_by_growing_cancer1),HtmlCompat.FROM_HTML_MODE_LEGACY);
        palliativeText.setText(spanned2);
        Spanned spanned3 = HtmlCompat.fromHtml(getResources().getString(R.string.intravenous_iv_the_chemotherapy_given_directly_into_a_vein),HtmlCompat.FROM_HTML_MODE_LEGACY);
        intravenousText.setText(spanned3);
        Spanned spanned4 = HtmlCompat.fromHtml(getResources().getString(R.string.intramuscular_injection_the_chemotherapy_is_given_by_an_injection_in_a_muscle),HtmlCompat.FROM_HTML_MODE_LEGACY);
        intramuscularText.setText(spanned4);
        Spanned spanned5 = HtmlCompat.fromHtml(getResources().getString(R.string.oral_the_tablets_capsules_or_syrup_of_chemotherapy_can_be_given_by_mouth),HtmlCompat.FROM_HTML_MODE_LEGACY);
        oralText.setText(spanned5);
        Spanned spanned6 = HtmlCompat.fromHtml(getResources().getString(R.string.other_sometimes_it_may_be_given_through_other_non_conventional_routes_such_as_intrathecal_intraperitoneal_routes_etc),HtmlCompat.FROM_HTML_MODE_LEGACY);
        otherRouteText.setText(spanned6);
    }

    /**
     * The View parameter lets this serve as a click handler; finish closes the activity at once
     * instead of going through onBackPressed, which the other Module2 screens call.
     */
    public void back(View view) {
        finish();
    }
}
