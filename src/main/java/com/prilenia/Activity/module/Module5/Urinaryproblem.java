/*
 * Displays the static urinaryproblem layout; nothing is bound in code, and back(View) finishes the
 * activity to return to the previous screen.
 */
package com.prilenia.Activity.module.Module5;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Urinaryproblem extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urinaryproblem);


    }

    public void back(View view) {
        finish();
    }
}
