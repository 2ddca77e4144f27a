/*
 * Shows a single help screen whose one text view carries a string resource rendered from HTML;
 * back(View) simply finishes the activity.
 */
package com.prilenia.Activity.module.Module5;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.prilenia.R;

public class Swelling extends AppCompatActivity {
    TextView ei3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.swelling);

        ei3 =findViewById(R.id.ei3);

        // Legacy mode turns the HTML tags in the resource into styled spans before display.
        Spanned cl4 = HtmlCompat.fromHtml(getResources().getString(R.string.consult_doctor_if_you_notice_any_swelling_on_child_s_body), HtmlCompat.FROM_HTML_MODE_LEGACY);
        ei3.setText(cl4);

    }

    public void back(View view) {
        finish();
    }
}
