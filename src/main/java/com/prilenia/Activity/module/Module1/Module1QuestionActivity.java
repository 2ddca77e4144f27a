/*
 * Serves as the entry point for the module 1 test and its results. testBtn opens an instruction
 * dialog, and tapping its start label launches StartTest1Activity with the button's text as the
 * title. viewResultBtn launches ViewResult1Activity the same way. Both routes finish this
 * activity, and each target starts a new Module1QuestionActivity when the user goes back, so only
 * one copy sits in the stack.
 */
package com.prilenia.Activity.module.Module1;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;
import com.prilenia.utils.Pref;

import java.util.Locale;

public class Module1QuestionActivity extends AppCompatActivity {
    TextView toolText;
    Button testBtn,viewResultBtn;
    /**
     * The dialog is created in showDialog and dismissed by the start label's listener. A new one
     * is assigned on each tap of testBtn.
     */
    AlertDialog alertDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String lang = Pref.getLanguage(this);
        Pref.setLanguage(this,lang);
        setContentView(R.layout.activity_module1_question);
        toolText=findViewById(R.id.toolText);
        testBtn=findViewById(R.id.testBtn);
        viewResultBtn=findViewById(R.id.viewResultBtn);

        testBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(view);
            }

            private void showDialog(View view) {
                String lang = Pref.getLanguage(Module1QuestionActivity.this);
                // The language is reapplied again before the dialog layout is inflated, so its
                // texts resolve in the stored language.
                Pref.setLanguage(Module1QuestionActivity.this, lang);
                ViewGroup viewGroup = findViewById(android.R.id.content);
                // The content view is passed as the parent only so the root gets proper
                // LayoutParams. attachToRoot is false because the view is handed to the dialog
                // builder instead of being added to the activity.
                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.instructions_dialog, viewGroup, false);
                TextView startTest = dialogView.findViewById(R.id.start_test_Dialog);
                startTest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before finish() so that its window does not
                        // outlive the activity that owns it.
                        alertDialog.dismiss();
                        Intent i=new Intent(Module1QuestionActivity.this, StartTest1Activity.class);
                        // The key "stratTest" must match the one StartTest1Activity reads, because
                        // it uses the value as its toolbar title.
                        startActivity(i.putExtra("stratTest",testBtn.getText().toString()));
                        finish();
                    }
                });
                AlertDialog.Builder builder = new AlertDialog.Builder(Module1QuestionActivity.this);
                builder.setView(dialogView);
                alertDialog = builder.create();
                alertDialog.show();

            }
        });
        viewResultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key "viewResult" must match the extra that ViewResult1Activity reads for its
                // title. finish() removes this screen, and the result screen recreates it when the
                // user goes back.
                Intent i=new Intent(Module1QuestionActivity.this,ViewResult1Activity.class);
                startActivity(i.putExtra("viewResult",viewResultBtn.getText().toString()));
                finish();
            }
        });
    }

    private void setLocal(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }
    public void back(View view)
    {
        onBackPressed();
    }
}
