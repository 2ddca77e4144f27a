/*
 * Shows a static screen whose content comes entirely from the support3_content layout; back closes
 * it.
 */
package com.prilenia.ui.support;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Support3Content extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support3_content);
    }

    public void back(View view) {
        finish();
    }


}
