/*
 * Shows the activity_module2_content2 layout and sets its title from the "tooltitle" intent extra,
 * which the launching screen has to supply.
 */
package com.prilenia.Activity.module.Module2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Module2Content2Activity extends AppCompatActivity {
    TextView toolText,contentText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module2_content2);

        toolText = findViewById(R.id.toolText);

        // getStringExtra returns null when the extra is absent, and the TextView then shows no
        // text.
        String name = getIntent().getStringExtra("tooltitle");
        toolText.setText(name);

    }

    public void back(View view) {
        onBackPressed();
    }
}
