/*
 * Shows the second content screen from a fixed layout, after passing the stored language back
 * through Pref before inflation. No text is set here, so what the two TextViews show comes from
 * the layout.
 */
package com.prilenia.Activity.module.Mdule3;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;
import com.prilenia.utils.Pref;

public class Module3Content2Activity extends AppCompatActivity {
    TextView contentText, toolText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String languageToLoad = Pref.getLanguage(this);
        Pref.setLanguage(this, languageToLoad);
        setContentView(R.layout.activity_module3_content2);
        toolText = findViewById(R.id.toolText);
        contentText = findViewById(R.id.contentText);
    }
    /**
     * Takes a View so a layout click handler can reach it.
     */
    public void back(View view) {
        onBackPressed();
    }
}
