/*
 * Shows the documents a passenger must provide to travel for treatment. It fills one text view
 * from an HTML-formatted string resource, link5 opens the certificate format through a view
 * intent, and back closes the screen.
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

public class Support5Content extends AppCompatActivity {
    TextView eibg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support5_content);
        eibg = findViewById(R.id.eibg);

        eibg.setText(HtmlCompat.fromHtml(getResources().getString(R.string.required_documents_an_application_from_the_passenger_stating_that_he_she_is_proceeding_for_treatment_supported_by_a_certificate_issued_by_cancer_hospital_or_an_institute_click_to_download_format_of_certificate), HtmlCompat.FROM_HTML_MODE_LEGACY));

    }

    public void back(View view) {
        finish();
    }

    /**
     * The intent holds only the document address, so the app that handles it decides whether to
     * display or download the file.
     */
    public void link5(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://www.airindia.in/Images/pdf/cancer.pdf"));
        startActivity(intent);
    }
}
