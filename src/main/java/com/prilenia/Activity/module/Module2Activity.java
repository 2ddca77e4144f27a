/*
 * Menu screen for module two: after applying the saved language it wires the text view in code to
 * open the first topic, while the other topic and quiz screens are reached through public View
 * handlers that each start one screen.
 */
package com.prilenia.Activity.module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.Activity.module.Module2.Module2ActivtyView;
import com.prilenia.Activity.module.Module2.Module2ActivtyView2;
import com.prilenia.Activity.module.Module2.Module2Content3activity;
import com.prilenia.Activity.module.Module2.Module2QuestionActivity;
import com.prilenia.R;
import com.prilenia.utils.Pref;

public class Module2Activity extends AppCompatActivity {


    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so any language Pref applies is active when the layout's
        // strings load.
        Pref.setLanguage(this, Pref.getLanguage(this));
        setContentView(R.layout.activity_module2);

        // findViewById returns null if the layout lacks R.id.text, which would make the next call
        // throw.
        textView=findViewById(R.id.text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module2Activity.this,Module2ActivtyView.class));

            }
        });
    }


    public void back(View view) {
        onBackPressed();
    }

    public void module2(View view) {
        startActivity(new Intent(Module2Activity.this, Module2ActivtyView2.class));
    }

    public void module3(View view) {
        startActivity(new Intent(Module2Activity.this, Module2Content3activity.class));
    }

    public void question(View view) {
        startActivity(new Intent(Module2Activity.this, Module2QuestionActivity.class));
    }
}
