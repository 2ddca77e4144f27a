/*
 * Menu screen for module one: it applies the saved language, inflates its layout, and each public
 * handler launches one topic or quiz screen with an explicit Intent, leaving this screen beneath
 * it on the back stack.
 */
package com.prilenia.Activity.module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Activity.module.Module1.Module1Content1Activity;
import com.prilenia.Activity.module.Module1.Module1Content2Activity;
import com.prilenia.Activity.module.Module1.Module1Content3Activity;
import com.prilenia.Activity.module.Module1.Module1QuestionActivity;
import com.prilenia.R;
import com.prilenia.utils.Pref;

public class Module1Activity extends AppCompatActivity {

    RecyclerView module1Recycler;
    TextView redGreenTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed before setContentView so any language Pref applies is in effect when the layout's
        // text loads.
        Pref.setLanguage(this, Pref.getLanguage(this));
        setContentView(R.layout.activity_module1);
    }

    /**
     * The public void (View) shape lets a layout's android:onClick call these handlers.
     */
    public void back(View view) {
        onBackPressed();
    }

    public void facts_and_myths(View view) {
        startActivity(new Intent(Module1Activity.this, Module1Content2Activity.class));
    }

    /**
     * Closes directly with finish, skipping any back callbacks onBackPressed would consult.
     */
    public void back3_module(View view) {
        finish();
    }


    public void interoduction_childhood_canc(View view) {
        startActivity(new Intent(Module1Activity.this, Module1Content1Activity.class));
    }

    public void questions(View view) {
        startActivity(new Intent(Module1Activity.this, Module1QuestionActivity.class));
    }

    public void facts_and(View view) {
        startActivity(new Intent(Module1Activity.this, Module1Content3Activity.class));
    }
}
