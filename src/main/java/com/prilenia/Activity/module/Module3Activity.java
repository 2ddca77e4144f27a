/*
 * Menu screen for module three: it applies the saved language, inflates its layout, then binds
 * click listeners in code to one text view and two layouts, each opening a different topic screen;
 * the quiz and close actions come through public View handlers instead.
 */
package com.prilenia.Activity.module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.Activity.module.Mdule3.Module3Content1Activity;
import com.prilenia.Activity.module.Mdule3.Module3Content2Activity;
import com.prilenia.Activity.module.Mdule3.Module3Content3Activity;
import com.prilenia.Activity.module.Mdule3.Module3QuestionActivity;
import com.prilenia.R;
import com.prilenia.utils.Pref;

public class Module3Activity extends AppCompatActivity {

    TextView textView;
    LinearLayout linearLayout1,linearLayout2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done before setContentView so the language Pref applies governs the strings loaded
        // during inflation.
        Pref.setLanguage(this, Pref.getLanguage(this));
        setContentView(R.layout.activity_module3);

        // All three ids must exist in activity_module3 with compatible view types, or the lookups
        // return null or fail the cast and listener setup crashes.
        textView=findViewById(R.id.text);
        linearLayout1=findViewById(R.id.lay1);
        linearLayout2=findViewById(R.id.lay2);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module3Activity.this,Module3Content1Activity.class));
            }
        });
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module3Activity.this,Module3Content2Activity.class));

            }
        });
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module3Activity.this,Module3Content3Activity.class));

            }
        });
    }

    public void question(View view) {
        startActivity(new Intent(Module3Activity.this,Module3QuestionActivity.class));
    }

    /**
     * Leaves via finish rather than onBackPressed, so no back callbacks run.
     */
    public void back(View view) {
        finish();
    }
}
