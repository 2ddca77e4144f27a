/*
 * Shows the activity_module2_content4 layout as the layout defines it, without the HTML parsing
 * that Module2ActivtyView applies to the same layout; back uses onBackPressed.
 */
package com.prilenia.Activity.module.Module2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Module2Content4Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module2_content4);

    }

    public void back(View view) {
        onBackPressed();
    }
}
