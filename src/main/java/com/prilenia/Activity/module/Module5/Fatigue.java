/*
 * Displays a fixed information layout and binds no views in code; back ends the screen by calling
 * finish directly.
 */
package com.prilenia.Activity.module.Module5;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Fatigue extends AppCompatActivity {

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fatigue);
    }

    public void back(View view) {
        finish();
    }
}
