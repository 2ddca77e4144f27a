/*
 * Shows the static activity_module2_content5 layout; the back method forwards to onBackPressed, so
 * closing behaves like the device back key.
 */
package com.prilenia.Activity.module.Module2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Module2Content5Activity  extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module2_content5);
    }

    public void back(View view) {
        onBackPressed();
    }
}
