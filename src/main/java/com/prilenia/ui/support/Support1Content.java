/*
 * Shows a screen of self-care advice. It inflates a fixed layout, looks up seven text views in it
 * and fills each one from a string resource parsed as HTML, so markup in the resource text becomes
 * styled spans. All of this happens once in onCreate. The only interaction is back, which closes
 * the screen.
 */
package com.prilenia.ui.support;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.prilenia.R;

public class Support1Content extends AppCompatActivity {
    /**
     * Each field holds a view from support1_content. Each is null until onCreate assigns it, and
     * each is used only inside onCreate.
     */
    TextView content2,ei1r,ei1r1,ei1r2,eib7t,ei1r2j,ei2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below. Without it the lookups return
        // null and the following setText calls throw NullPointerException.
        setContentView(R.layout.support1_content);

        content2 = findViewById(R.id.content2);
        ei2 = findViewById(R.id.ei2);
        ei1r = findViewById(R.id.ei1r);
        ei1r1 = findViewById(R.id.ei1r1);
        ei1r2j = findViewById(R.id.ei1r2j);
        ei1r2 = findViewById(R.id.ei1r2);
        eib7t = findViewById(R.id.eib7t);


        // FROM_HTML_MODE_LEGACY separates block-level elements such as paragraphs with a blank
        // line. Raw newlines in the resource are read as plain whitespace, so line breaks have to
        // be written as tags.
        content2.setText(HtmlCompat.fromHtml(getResources().getString(R.string.find_ways_to_relax_and_lower_stress_try_something_new_such_as_a_yoga_or_deep_breathing_going_outdoors_even_for_short_periods_try_to_walk_jog_or_do_the_exercises), HtmlCompat.FROM_HTML_MODE_LEGACY));

        ei2.setText(HtmlCompat.fromHtml(getResources().getString(R.string.eat_well_good_nutrition_will_help_you_keep_up_your_energy_and_stay_healthy_avoid_eating_fast_food_whenever_possible), HtmlCompat.FROM_HTML_MODE_LEGACY));

        ei1r.setText(HtmlCompat.fromHtml(getResources().getString(R.string.get_plenty_of_sleep_taking_sound_sleep_helps_you_to_relive_stress_seek_help_from_your_doctor_if_you_have_trouble_in_sleeping), HtmlCompat.FROM_HTML_MODE_LEGACY));

        ei1r1.setText(HtmlCompat.fromHtml(getResources().getString(R.string.get_plenty_of_sleep_taking_sound_sleep_helps_you_to_relive_stress_seek_help_from_your_doctor_if_you_have_trouble_in_sleeping), HtmlCompat.FROM_HTML_MODE_LEGACY));

        ei1r2j.setText(HtmlCompat.fromHtml(getResources().getString(R.string.rely_on_your_faith_or_belief_system_some_people_find_that_cancer_brings_a_new_or_deeper_meaning_to_their_faith_others_feel_that_their_faith_has_let_them_down_some_parents_pray_read_religious_books_meditate_or_talk_with_spiritual_leaders_sometimes_reading_or_simply_being_still_can_help), HtmlCompat.FROM_HTML_MODE_LEGACY));

        ei1r2.setText(HtmlCompat.fromHtml(getResources().getString(R.string.ease_cancer_symptoms_also_called_palliative_chemotherapy_when_the_chemotherapy_is_intended_to_ease_the_symptoms_produced_by_growing_cancer), HtmlCompat.FROM_HTML_MODE_LEGACY));

        eib7t.setText(HtmlCompat.fromHtml(getResources().getString(R.string.if_you_are_not_sleeping_well_are_often_in_a_depressed_mood_or_feel_irritable_or_anxious_talk_with_your_primary_care_doctor_your_doctor_can_give_you_the_names_of_health_care_professionals_who_can_help_you_such_as_a_psychiatrist_psychologist_family_therapist_or_social_worker_some_parents_find_that_it_helps_to_talk_with_a_leader_in_their_spiritual_community), HtmlCompat.FROM_HTML_MODE_LEGACY));

    }
    /**
     * The method is public and takes a single View, which is the signature an onClick attribute in
     * a layout needs. Calling finish closes this activity, and Android returns to the activity
     * below it in the back stack.
     */
    public void back(View view){
        finish();
    }
}
