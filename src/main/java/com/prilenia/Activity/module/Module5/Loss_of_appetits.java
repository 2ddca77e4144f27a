/*
 * Shows a static page from its layout and binds no views in code; back closes the screen by
 * calling finish directly.
 */
package com.prilenia.Activity.module.Module5;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Loss_of_appetits extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loss_of_appetits);
    }

    public void back(View view) {
        finish();
    }

}
