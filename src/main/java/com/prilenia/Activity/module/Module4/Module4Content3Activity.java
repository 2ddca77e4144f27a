/*
 * Displays a static content page whose layout is inflated in onCreate; only the title view is
 * looked up, and its text is left as the layout sets it.
 */
package com.prilenia.Activity.module.Module4;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Module4Content3Activity extends AppCompatActivity {

    TextView toolText,contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module4content3);
        toolText = findViewById(R.id.toolText);

    }

    public void back(View view) {
        onBackPressed();
    }

}
