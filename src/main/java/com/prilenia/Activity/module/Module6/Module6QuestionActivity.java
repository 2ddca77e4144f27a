/*
 * Entry screen for the module 6 test, reusing the activity_module5_question layout. The test
 * button opens an instructions dialog whose start view dismisses it and opens StartTest6Activity;
 * the result button goes straight to ViewResult6Activity. Each target receives the pressed
 * button's label as an extra and shows it as its toolbar title.
 */
package com.prilenia.Activity.module.Module6;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class Module6QuestionActivity extends AppCompatActivity {
    TextView toolText;
    Button testBtn, viewResultBtn;
    /**
     * Holds the dialog that is showing so the start view's click handler can dismiss it; every tap
     * on testBtn replaces it with a new one.
     */
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module5_question);

        toolText = findViewById(R.id.toolText);
        testBtn = findViewById(R.id.testBtn);
        viewResultBtn = findViewById(R.id.viewResultBtn);

        testBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(view);
            }

            private void showDialog(View view) {
                ViewGroup viewGroup = findViewById(android.R.id.content);
                // Passing the content view as parent with attachToRoot false lets the inflater
                // apply the layout's root parameters without adding the view to the screen.
                View viewForDialog = LayoutInflater.from(getApplicationContext()).inflate(R.layout.instructions_dialog, viewGroup, false);

                TextView start_test = viewForDialog.findViewById(R.id.start_test_Dialog);
                start_test.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();

                        // The "stratTest" key must match the one read by StartTest6Activity.
                        startActivity(new Intent(Module6QuestionActivity.this
                                , StartTest6Activity.class)
                                .putExtra("stratTest", testBtn.getText().toString()));
                    }
                });
                AlertDialog.Builder
                        builder = new AlertDialog.Builder(Module6QuestionActivity.this);

                builder.setView(viewForDialog);
                // The field is set before show, so it is not null by the time the start view can
                // be tapped.
                alertDialog = builder.create();
                alertDialog.show();
            }

        });

        viewResultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Module6QuestionActivity.this
                        , ViewResult6Activity.class)
                        .putExtra("viewResult", viewResultBtn.getText().toString()));
            }
        });

    }

    public void back(View view) {
        onBackPressed();
    }
}
