/*
 * Displays a static content page: onCreate inflates the layout and binds the title and body views,
 * leaving their text as the layout sets it.
 */
package com.prilenia.Activity.module.Module5;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Module5Content4Activity extends AppCompatActivity {

    TextView toolText, contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module5_content4);
        toolText = findViewById(R.id.toolText);
        contentText = findViewById(R.id.contentText);
    }

    /**
     * Leaves through the normal back handling.
     */
    public void back(View view) {
        onBackPressed();
    }

}
