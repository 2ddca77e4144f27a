/*
 * Shows a contact screen whose three text views are filled from string resources parsed as
 * legacy-mode HTML, so tags in those strings become styling. The public handlers that take a View
 * open the phone dialer with a fixed number, open a map link, or go back.
 */
package com.prilenia.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.prilenia.R;

@SuppressLint("NonConstantResourceId")
public class ContactUsActivity extends AppCompatActivity {

    TextView callText,callText1,callText2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        callText = findViewById(R.id.callText);

        callText1 = findViewById(R.id.callText1);
        callText2 = findViewById(R.id.callText2);

        // Underlines the location line so it reads as a link; setPaintFlags replaces any paint
        // flags the view already had rather than adding to them.
        callText2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        // fromHtml turns markup in the resource text into spans, so bold or link tags in the
        // string show as styling instead of raw tags.
        Spanned call = HtmlCompat.fromHtml( getResources().getString(R.string.call_doctor_on_duty_9868398310), HtmlCompat.FROM_HTML_MODE_LEGACY);
        callText.setText(call);

        Spanned visitPed = HtmlCompat.fromHtml( getResources().getString(R.string.visit_pediatric_emergency_near_gate_no_1_aiims_new_delhi), HtmlCompat.FROM_HTML_MODE_LEGACY);
        callText1.setText(visitPed);

        Spanned location = HtmlCompat.fromHtml( getResources().getString(R.string.location_https_goo_gl_maps_tbs4l38pkp5h3grv8), HtmlCompat.FROM_HTML_MODE_LEGACY);
        callText2.setText(location);


    }
    public  void  Calling(View view){

        // ACTION_DIAL only opens the dialer with the number filled in; the user still presses
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);

        intent.setData(Uri.parse("tel:5550100000"));

        startActivity(intent);

    }

    public void contact_us_back(View view) {
        onBackPressed();
    }

    /**
     * Opens the map URL with ACTION_VIEW, letting the system pick whichever installed app handles
     * that link.
     */
    public void goole(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://goo.gl/maps/TBs4L38pKP5h3gRv8")));
    }
}
