/*
 * Shows the static activity_module2_content2 layout with no data binding; the back handler calls
 * finish to close the screen at once.
 */
package com.prilenia.Activity.module.Module2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Module2ActivtyView2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module2_content2);

    }

    public void back(View view) {
        finish();
    }
}
