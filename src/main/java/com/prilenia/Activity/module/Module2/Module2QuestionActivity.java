/*
 * Serves as the entry screen for the module's test. One button opens an instructions dialog whose
 * start link launches StartTest2Activity, and the other opens ViewResult2Activity. Each launch
 * passes the pressed button's label as an extra, and the target screen shows it as its title.
 */
package com.prilenia.Activity.module.Module2;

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

public class Module2QuestionActivity extends AppCompatActivity {

    TextView toolText;
    Button testBtn, viewResultBtn;
    /**
     * Replaced each time the test button is pressed; the start link reads this field when it is
     * tapped, so it dismisses whichever dialog was created last.
     */
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module2_question);

        toolText = findViewById(R.id.toolText);
        testBtn = findViewById(R.id.testBtn);
        viewResultBtn = findViewById(R.id.viewResultBtn);

        testBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v);
            }

            private void showDialog(View v) {
                // The content root is passed only as the inflate parent, with attachToRoot false,
                // so the dialog layout gets layout params without being added to the screen.
                ViewGroup viewGroup = findViewById(android.R.id.content);
                //then we will inflate the custom alert dialog xml
                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.instructions_dialog, viewGroup, false);

                final TextView startTestDialog = dialogView.findViewById(R.id.start_test_Dialog);

                startTestDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        // The key "stratTest" must match the one StartTest2Activity reads, or that
                        // screen's title stays empty.
                        startActivity(new Intent(Module2QuestionActivity.this, StartTest2Activity.class).putExtra("stratTest", testBtn.getText().toString()));

                    }
                });

                // The builder takes the activity, not the application context, because a dialog
                // needs an activity window to show in.
                AlertDialog.Builder builder = new AlertDialog.Builder(Module2QuestionActivity.this);
                builder.setView(dialogView);
                alertDialog = builder.create();
                alertDialog.show();
            }
        });

        viewResultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Module2QuestionActivity.this, ViewResult2Activity.class).putExtra("viewResult", viewResultBtn.getText().toString()));
            }
        });
    }

    public void back(View view) {
        onBackPressed();
    }
}
