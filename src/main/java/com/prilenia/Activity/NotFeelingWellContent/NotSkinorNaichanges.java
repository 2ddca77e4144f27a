/*
 * Shows the skin information layout and fills the eiag text view with a string resource parsed as
 * HTML, so its markup shows as styled text.
 */
package com.prilenia.Activity.NotFeelingWellContent;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.prilenia.R;

public class NotSkinorNaichanges extends AppCompatActivity {
TextView eiag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notskin);

        eiag = findViewById(R.id.eiag);


        // In legacy mode, tags in the resource become spans. Without this parsing, the view would
        // show the literal tag text.
        Spanned html = HtmlCompat.fromHtml(getResources().getString(R.string.apply_moisturizer_for_dry_skin_caution_consult_to_the_doctor_if_child_is_getting_radiotherapy_cream_moisturizers_or_lotions_are_avoided_during_radiotherapy), HtmlCompat.FROM_HTML_MODE_LEGACY);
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
