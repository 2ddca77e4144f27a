/*
 * Inflates a fixed layout and returns through normal back handling; unlike the first three
 * screens, it does not pass the stored language through Pref.
 */
package com.prilenia.Activity.module.Mdule3;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Module3Content4Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module3_content4);
    }

    public void back(View view) {
        onBackPressed();
    }
}
