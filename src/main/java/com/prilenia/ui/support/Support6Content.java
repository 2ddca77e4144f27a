/*
 * Shows advice on helping a child through treatment. onCreate inflates the layout, finds six text
 * views and fills each one from a string resource parsed as HTML. back closes the screen, and
 * link5 opens a fixed document address through a view intent.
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

public class Support6Content extends AppCompatActivity {
    /**
     * The fields are assigned once in onCreate and used only there; each one stays null until
     * then.
     */
    TextView content1, content2, ei1r, ei1r1, eii, ei2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the lookups, or findViewById returns null and the
        // setText calls below throw.
        setContentView(R.layout.support6_content);
        eii = findViewById(R.id.eii);
        content1 = findViewById(R.id.content1);
        content2 = findViewById(R.id.content2);
        ei2 = findViewById(R.id.ei2);
        ei1r = findViewById(R.id.ei1r);
        ei1r1 = findViewById(R.id.ei1r1);

        // Legacy HTML mode turns any tags in the resource into spans and separates block elements
        // with a blank line. Plain newlines in the resource are read as spaces.
        eii.setText(HtmlCompat.fromHtml(getResources().getString(R.string.prepare_the_child_for_physical_changes_it_is_expected_that_treatment_may_cause_your_child_s_hair_to_fall_out_you_can_arrange_a_fun_cap_scarf_and_or_wig_for_him_her_some_treatments_may_cause_changes_in_weight_meet_dietician_to_discuss_appropriate_diet), HtmlCompat.FROM_HTML_MODE_LEGACY));

        content1.setText(HtmlCompat.fromHtml(getResources().getString(R.string.side_effects_management_learn_to_manage_side_effects_with_the_help_of_this_app_refer_to_module_5_for_information_about_management_of_common_health_problems_during_cancer_treatment_it_will_help_in_improving_your_child_s_quality_of_life), HtmlCompat.FROM_HTML_MODE_LEGACY));

        content2.setText(HtmlCompat.fromHtml(getResources().getString(R.string.encourage_child_to_connect_with_friends_you_can_encourage_or_help_child_to_connect_with_friends_through_text_messages_video_chats_phone_calls_and_or_social_media), HtmlCompat.FROM_HTML_MODE_LEGACY));

        ei2.setText(HtmlCompat.fromHtml(getResources().getString(R.string.provide_psychological_support_to_the_child_child_may_feel_anxious_or_stressed_talk_with_your_child_about_his_her_feelings_and_provide_psychological_support_you_can_also_meet_with_a_child_psychologist), HtmlCompat.FROM_HTML_MODE_LEGACY));

        ei1r.setText(HtmlCompat.fromHtml(getResources().getString(R.string.encourage_playtime_and_activities_to_distract_playing_video_games_or_watching_cartoon_movies_can_help_your_child_to_relax_you_can_also_learn_about_other_practices_that_can_support_your_child_during_treatment_such_as_yoga_guided_imagery_relaxation_techniques_etc), HtmlCompat.FROM_HTML_MODE_LEGACY));

        ei1r1.setText(HtmlCompat.fromHtml(getResources().getString(R.string.adjustment_to_a_new_normal_the_child_may_have_to_spend_more_time_in_the_hospital_and_home_isolation_during_their_treatment_he_she_may_miss_school_and_friends), HtmlCompat.FROM_HTML_MODE_LEGACY));


    }

    /**
     * Calling finish removes this screen and returns to the activity that started it.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Opens the same document address as link5 in Support5Content. startActivity throws
     * ActivityNotFoundException when no installed app can show the address.
     */
    public void link5(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://www.airindia.in/Images/pdf/cancer.pdf"));
        startActivity(intent);
    }
}
