/*
 * Shows the static module6_activity1 layout, a different resource from module6activity1, with no
 * bound views; back(View) just finishes the activity.
 */
package com.prilenia.Activity.module.Module6;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Module6Activiuty2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module6_activity1);


    }

    public void back(View view) {
        finish();
    }
}
