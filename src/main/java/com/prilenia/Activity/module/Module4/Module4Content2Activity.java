/*
 * Displays a static content page: onCreate inflates the layout and binds the title and body text
 * views, which keep the text the layout gives them.
 */
package com.prilenia.Activity.module.Module4;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Module4Content2Activity extends AppCompatActivity {

    TextView toolText,contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module4_content2);
        toolText = findViewById(R.id.toolText);
        contentText = findViewById(R.id.contentText);
    }


    /**
     * Routes a view click through the normal back handling, closing this screen.
     */
    public void back(View view) {
        onBackPressed();
    }

}
