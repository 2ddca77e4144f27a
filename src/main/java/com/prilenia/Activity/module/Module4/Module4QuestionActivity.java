/*
 * Offers two ways into the test flow. Tapping the test button first shows an instructions dialog,
 * and its start link closes the dialog and opens StartTest4Activity. The result button opens
 * ViewResult4Activity directly. Each target receives the tapped button's own label as an extra and
 * shows it as its toolbar title, so relabelling a button retitles the next screen.
 */
package com.prilenia.Activity.module.Module4;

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

public class Module4QuestionActivity extends AppCompatActivity {

    Button testBtn, viewResultBtn;
    TextView toolText;
    /**
     * Holds the dialog built by the latest test-button tap, so the start link's listener can
     * dismiss it before leaving.
     */
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module4_question);
        toolText = findViewById(R.id.toolText);
        testBtn = findViewById(R.id.testBtn);
        viewResultBtn = findViewById(R.id.viewResultBtn);


        testBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(view);
            }



            private void showDialog(View v) {
                // The content root is passed only so the inflated views get matching layout
                // params; attachToRoot false keeps them off the screen until the dialog owns them.
                ViewGroup viewGroup = findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.instructions_dialog, viewGroup, false);
                TextView startTestDialog = dialogView.findViewById(R.id.start_test_Dialog);
                startTestDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        // The extra key is spelled "stratTest", which is exactly what
                        // StartTest4Activity reads; the two must change together.
                        startActivity(new Intent(Module4QuestionActivity.this,StartTest4Activity.class)
                                .putExtra("stratTest",testBtn.getText().toString()));
                    }
                });
                AlertDialog.Builder builder = new AlertDialog.Builder(Module4QuestionActivity.this);
                builder.setView(dialogView);
                alertDialog = builder.create();
                alertDialog.show();
            }

        });

        viewResultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Module4QuestionActivity.this,ViewResult4Activity.class)
                        .putExtra("viewResult",viewResultBtn.getText().toString()));
            }
        });


    }


    public void back(View view) {
        onBackPressed();
    }

}
