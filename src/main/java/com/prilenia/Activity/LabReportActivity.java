/*
 * Shows a static lab-report page with a back action and three handlers, each of which opens a
 * fixed web address in whichever app handles ACTION_VIEW.
 */
package com.prilenia.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class LabReportActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_report);
    }
    public void back(View view) {
        onBackPressed();
    }
    /**
     * Each handler takes a View so it can act as a click handler, and it launches the browser
     * intent without finishing this screen.
     */
    public void click_here(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://ors.gov.in/copp/lab_report_gate.jsp?ln=0")));
    }

    public void click(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://ors.gov.in/followup/")));

    }

    public void here(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://ors.gov.in/index.html")));


    }
}
