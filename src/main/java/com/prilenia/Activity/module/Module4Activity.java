/*
 * Menu screen for module four: it inflates its layout with no language step, then attaches
 * listeners in code to two cards and one layout so each opens its own topic screen, while back and
 * quiz taps arrive through public View handlers.
 */
package com.prilenia.Activity.module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.prilenia.Activity.module.Module4.Module4Content1Activity;
import com.prilenia.Activity.module.Module4.Module4Content2Activity;
import com.prilenia.Activity.module.Module4.Module4Content3Activity;
import com.prilenia.Activity.module.Module4.Module4QuestionActivity;
import com.prilenia.R;

public class Module4Activity extends AppCompatActivity {

CardView beforeSurgeryCard,afterSurgeryCard;
LinearLayout woundCareLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module4);

        // The ids must exist in activity_module4 as CardView and LinearLayout, otherwise
        // findViewById yields null or a wrong type and the listener calls below fail.
        beforeSurgeryCard=findViewById(R.id.card1);
        afterSurgeryCard=findViewById(R.id.card2);
        woundCareLayout=findViewById(R.id.lay2);

        beforeSurgeryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module4Activity.this,Module4Content1Activity.class));
            }
        });
        afterSurgeryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module4Activity.this,Module4Content2Activity.class));
            }
        });
        woundCareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module4Activity.this,Module4Content3Activity.class));
            }
        });
    }

    /**
     * Goes through onBackPressed, so any registered back callbacks run before the screen closes.
     */
    public void back(View view) {
        onBackPressed();
    }

    /**
     * Starts the quiz as a new screen on top; this menu remains underneath for the return.
     */
    public void question(View view) {
        startActivity(new Intent(Module4Activity.this, Module4QuestionActivity.class));
    }
}
