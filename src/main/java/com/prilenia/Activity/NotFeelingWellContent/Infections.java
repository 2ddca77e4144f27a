/*
 * Shows the infections information layout and fills one text view with a string resource parsed as
 * HTML. Markup stored in the string shows as styled text instead of raw tags.
 */
package com.prilenia.Activity.NotFeelingWellContent;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.prilenia.R;

public class Infections extends AppCompatActivity {
TextView eiag5;
TextView eiag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.infections);

        eiag5 = findViewById(R.id.eiag5);
        eiag = findViewById(R.id.eiag);



        // The string is parsed in legacy mode, so tags inside the resource become spans. The
        // resulting Spanned is set on eiag just below.
        Spanned html = HtmlCompat.fromHtml(getResources().getString(R.string.sign_and_symptoms_of_infection_consult_your_doctor_immediately_if_you_watch_any_of_the_following_sign_or_symptom_in_your_child), HtmlCompat.FROM_HTML_MODE_LEGACY);


        eiag.setText(html);
    }
    /**
     * This has the click-handler signature; finish ends this activity, so the user returns to the
     * previous screen.
     */
    public void back(View view) {
        finish();
    }
}
