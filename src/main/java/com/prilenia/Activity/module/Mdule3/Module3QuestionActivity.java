/*
 * Offers two paths from this screen. The test button opens an instructions dialog, and its start
 * control dismisses the dialog and opens StartTest3Activity. The result button opens
 * ViewResult3Activity directly. Each button's own label travels as an Intent extra and becomes the
 * next screen's title.
 */
package com.prilenia.Activity.module.Mdule3;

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

public class Module3QuestionActivity extends AppCompatActivity {
    Button testBtn, viewResultBtn;
    TextView toolText;
    /**
     * Kept as a field so the start control's listener, created before the dialog exists, can
     * dismiss it later.
     */
    AlertDialog alertDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module3_question);
        toolText = findViewById(R.id.toolText);
        testBtn = findViewById(R.id.testBtn);
        viewResultBtn = findViewById(R.id.viewResultBtn);
        testBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v);
            }

            private void showDialog(View v) {
                ViewGroup viewGroup = findViewById(android.R.id.content);
                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                // Inflated with the content view as parent but attachToRoot false, so layout
                // parameters resolve without adding the view; the AlertDialog then hosts it.
                View dialogView = inflater.inflate(R.layout.instructions_dialog, viewGroup, false);
                TextView start_test_Dialog = dialogView.findViewById(R.id.start_test_Dialog);
                start_test_Dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the test starts so it is not left over
                        // this activity. The label goes under "stratTest", the key
                        // StartTest3Activity reads for its title.
                        alertDialog.dismiss();
                        startActivity(new Intent(Module3QuestionActivity.this, StartTest3Activity.class)
                                .putExtra("stratTest", testBtn.getText().toString()));
                    }
                });
                AlertDialog.Builder builder = new AlertDialog.Builder(Module3QuestionActivity.this);
                builder.setView(dialogView);
                // Each tap builds a fresh dialog and overwrites the field, so the listener above
                // always dismisses the most recent one.
                alertDialog = builder.create();
                alertDialog.show();
            }

        });
        viewResultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The label goes under "viewResult", the key ViewResult3Activity reads for its
               // title.
               startActivity(new Intent(Module3QuestionActivity.this,ViewResult3Activity.class)
                       .putExtra("viewResult",viewResultBtn.getText().toString()));
            }
        });
    }

    public void back(View view) {
        onBackPressed();
    }
}
