/*
 * Displays a content page in which two passages come from string resources parsed as HTML, so tags
 * inside those strings show as formatting rather than literal text. The title and body views are
 * bound but left as the layout sets them.
 */
package com.prilenia.Activity.module.Module5;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.prilenia.R;

public class Module5Content2Activity extends AppCompatActivity {

    TextView toolText,contentText,infectionSignsText,caregiverNoteText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module5_content2);

        toolText = findViewById(R.id.toolText);
        contentText = findViewById(R.id.contentText);
        infectionSignsText = findViewById(R.id.eiagj);
        caregiverNoteText = findViewById(R.id.eiagj212);

        String contentString = getResources().getString(R.string.sign_and_symptoms_of_infection_consult_your_doctor_immediately_if_you_watch_any_of_the_following_sign_or_symptom_in_your_child);
        // Legacy mode separates block-level elements such as paragraphs with blank lines.
        Spanned contentSpannable = HtmlCompat.fromHtml(contentString,  HtmlCompat.FROM_HTML_MODE_LEGACY);
        infectionSignsText.setText(contentSpannable);

        // The caregiver passage is parsed the same way, so markup in that resource renders the
        // same as the first passage.
        String contentString2 = getResources().getString(R.string.parents_or_caregiver_should);
        Spanned contentSpannable2 = HtmlCompat.fromHtml(contentString2,  HtmlCompat.FROM_HTML_MODE_LEGACY);
        caregiverNoteText.setText(contentSpannable2);
    }

    public void back(View view) {
        onBackPressed();
    }

}
