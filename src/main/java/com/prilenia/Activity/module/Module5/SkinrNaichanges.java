/*
 * Shows a static care page whose one bound view gets a string resource parsed as HTML, so markup
 * in that string shows as formatting; back closes the screen with finish.
 */
package com.prilenia.Activity.module.Module5;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.prilenia.R;

public class SkinrNaichanges extends AppCompatActivity {

    TextView skinCareText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skinrnaichanges);
        skinCareText = findViewById(R.id.ei6);

        String contentString = getResources().getString(R.string.apply_moisturizer_for_dry_skin_caution_consult_to_the_doctor_if_child_is_getting_radiotherapy_cream_moisturizers_or_lotions_are_avoided_during_radiotherapy);
        // Parsing and setting the text must come after setContentView, because skinCareText exists
        // only once the layout is inflated; legacy mode separates block elements with blank lines.
        Spanned contentSpannable = HtmlCompat.fromHtml(contentString,  HtmlCompat.FROM_HTML_MODE_LEGACY);
        skinCareText.setText(contentSpannable);
    }

    public void back(View view) {
        finish();
    }

}
