/*
 * Inflates a fixed layout and returns through normal back handling; like the fourth screen, it
 * makes no call to Pref before inflating.
 */
package com.prilenia.Activity.module.Mdule3;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Module3Content5Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module3_content5);
    }

    public void back(View view) {
        onBackPressed();
    }
}
