/*
 * Shows the activity_module2_content3 layout and looks up its title view, leaving its text as the
 * layout sets it; back goes through onBackPressed like the device key.
 */
package com.prilenia.Activity.module.Module2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Module2Content3activity extends AppCompatActivity {
    TextView toolText,contentText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module2_content3);

        toolText = findViewById(R.id.toolText);

    }

    public void back(View view) {
        onBackPressed();
    }
}
