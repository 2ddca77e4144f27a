/*
 * Displays a static content page and binds its title and body views without changing them; back
 * closes the screen by calling finish directly rather than onBackPressed.
 */
package com.prilenia.Activity.module.Module5;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Module5Content3Activity extends AppCompatActivity {

    TextView toolText, contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module5_content3);
        toolText = findViewById(R.id.toolText);
        contentText = findViewById(R.id.contentText);
    }

    public void back(View view) {
        finish();
    }
}
