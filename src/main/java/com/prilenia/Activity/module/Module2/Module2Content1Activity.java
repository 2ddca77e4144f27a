/*
 * Shows the activity_module2_content1 layout and keeps references to its title and content text
 * views without writing to them. Its back handler goes through onBackPressed, so it behaves like
 * the device back key.
 */
package com.prilenia.Activity.module.Module2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Module2Content1Activity extends AppCompatActivity {
    TextView toolText,contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module2_content1);

        toolText = findViewById(R.id.toolText);
        contentText = findViewById(R.id.contentText);


    }

    public void back(View view) {
        onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();


    }
}
