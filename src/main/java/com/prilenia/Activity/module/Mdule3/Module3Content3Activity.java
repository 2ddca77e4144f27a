/*
 * Inflates a fixed layout for the third content screen once the stored language has gone back
 * through Pref, and returns through the normal back behavior.
 */
package com.prilenia.Activity.module.Mdule3;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;
import com.prilenia.utils.Pref;

public class Module3Content3Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView so the layout inflates under that language.
        String languageToLoad = Pref.getLanguage(this);
        Pref.setLanguage(this, languageToLoad);
        setContentView(R.layout.activity_module3_content3);
    }

    public void back(View view) {
        onBackPressed();
    }
}
