/*
 * Lets the user pick English or Hindi, saves the choice, applies it to the app's resources and
 * then restarts on the login screen. On Android 13 and later it first asks for the notification
 * permission. A card tap stores the code through Pref and then setLocale, which also writes it to
 * the "C&N" preferences before switching locale and leaving this screen.
 */
package com.prilenia.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.prilenia.R;
import com.prilenia.utils.Pref;

import java.util.Locale;

public class LanguageActivity extends AppCompatActivity {

    CardView englishCard,hindiCard;
    public static final String SHARED_PREF = "C&N";
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;


    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        // Full-screen mode hides the status bar for this screen only.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        englishCard=findViewById(R.id.englishCard);
        hindiCard=findViewById(R.id.hindiCard);

        // POST_NOTIFICATIONS needs a runtime request only from API 33 (TIRAMISU). Older versions
        // skip the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(LanguageActivity.this, new String[] {Manifest.permission.POST_NOTIFICATIONS}, 3);
        }



        englishCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(),"English",Toast.LENGTH_SHORT).show();
                // The language is saved twice: once through Pref and again inside setLocale.
                Pref.setLanguage(LanguageActivity.this,"en");
                setLocale("en");


            }
        });

        hindiCard.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 Toast.makeText(getApplicationContext(),"Hindi",Toast.LENGTH_SHORT).show();
                 Pref.setLanguage(LanguageActivity.this,"hi");
                 setLocale("hi");

             }
         });


    }

    /**
     * Writes lang under the keys "hi", "en" and "lang". apply() updates the in-memory preferences
     * at once, so the reads that follow already see lang.
     */
    public void setLocale(String lang) {
        sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putString("hi", lang);
        editor.putString("en", lang);
        editor.putString("lang", lang);
        editor.apply();
        String hiKeyLanguage = sharedPreferences.getString("hi", null);
        String enKeyLanguage = sharedPreferences.getString("en", null);

        // Both keys hold lang, so "hi" takes this branch, "en" takes the else-if, and any other
        // code matches neither and leaves the screen as it is.
        if (hiKeyLanguage.equals("hi")){
            Locale myLocale = new Locale(hiKeyLanguage);
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            // Setting conf.locale and calling updateConfiguration changes the language for later
            // resource lookups through these Resources. Screens created afterwards pick up the
            // strings for the new locale.
            conf.locale = myLocale;
            res.updateConfiguration(conf, dm);
            Intent refresh = new Intent(this, LoginActivity.class);
            // finish() removes this screen, so pressing back on the login screen does not return
            // here.
            finish();
            startActivity(refresh);
    }else if (enKeyLanguage.equals("en")){
            Locale myLocale = new Locale(enKeyLanguage);
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = myLocale;
            res.updateConfiguration(conf, dm);
            Intent refresh = new Intent(this, LoginActivity.class);
            finish();
            startActivity(refresh);
        }

    }


}
