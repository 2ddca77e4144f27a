/*
 * Shows a fixed bleeding information screen from a layout resource, with a back handler that
 * closes it.
 */
package com.prilenia.Activity.NotFeelingWellContent;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Bleeding extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bleeding);
    }
    /**
     * This has the click-handler signature; finish ends this activity, so the user returns to the
     * screen that opened it.
     */
    public void back(View view) {
        finish();
    }
}
