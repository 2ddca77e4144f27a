/*
 * Shows the swelling information layout and fills the eiaf15 text view with a string resource
 * parsed as HTML, so its markup shows as styled text.
 */
package com.prilenia.Activity.NotFeelingWellContent;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.prilenia.R;

public class NotSwelling extends AppCompatActivity {
    TextView eiaf15;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notswelling);

        eiaf15 = findViewById(R.id.eiaf15);

        // The string is converted to a Spanned with legacy HTML rules before it is set on eiaf15.
        Spanned html = HtmlCompat.fromHtml(getResources().getString(R.string.consult_doctor_if_you_notice_any_swelling_on_child_s_body), HtmlCompat.FROM_HTML_MODE_LEGACY);
        eiaf15.setText(html);

    }
    /**
     * This has the click-handler signature; finish ends this activity, so the user returns to the
     * previous screen.
     */
    public void back(View view) {
        finish();
    }
}
