/*
 * Menu screen for module six: it inflates module6base and wires hygine_id, nutrition_id and quize
 * in code so each opens one activity, while the public back handler closes the screen through
 * onBackPressed.
 */
package com.prilenia.Activity.module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Activity.module.Module6.Module6Activity1;
import com.prilenia.Activity.module.Module6.Module6Activiuty2;
import com.prilenia.Activity.module.Module6.Module6QuestionActivity;
import com.prilenia.R;

public class Module6Activity  extends AppCompatActivity {

    RecyclerView module6Recycler;

    TextView ei,ei5,ei58,eic;
    CardView hygine_id,nutrition_id,quize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the module6base layout with Module6Base, so that layout must also hold a CardView
        // with id quize; a missing one leaves quize null and its listener setup throws.
        setContentView(R.layout.module6base);
        hygine_id=findViewById(R.id.hygine_id);
        nutrition_id=findViewById(R.id.nutrition_id);
        quize=findViewById(R.id.quize);




        hygine_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module6Activity.this,Module6Activity1.class));
            }
        });
        nutrition_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module6Activity.this,Module6Activiuty2.class));
            }
        });
        quize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike Module6Base, this screen also offers the quiz from a card.
                startActivity(new Intent(Module6Activity.this,Module6QuestionActivity.class));
            }
        });
    }

    /**
     * Routed through onBackPressed, so registered back callbacks run first.
     */
    public void back(View view) {
        onBackPressed();
    }
}
