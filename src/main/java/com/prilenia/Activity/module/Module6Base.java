/*
 * Menu screen that inflates module6base and wires only two of its cards, hygine_id and
 * nutrition_id, each starting one activity; back closes it with finish.
 */
package com.prilenia.Activity.module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.prilenia.Activity.module.Module6.Module6Activity1;
import com.prilenia.Activity.module.Module6.Module6Activiuty2;
import com.prilenia.R;

public class Module6Base extends AppCompatActivity {

    CardView hygine_id,nutrition_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as Module6Activity, but the quize card is not looked up here, so it gets no
        // listener from this class and tapping it does nothing unless the layout itself gives it a
        // handler.
        setContentView(R.layout.module6base);


        hygine_id=findViewById(R.id.hygine_id);
        nutrition_id=findViewById(R.id.nutrition_id);

        hygine_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module6Base.this,Module6Activity1.class));
            }
        });
        nutrition_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module6Base.this,Module6Activiuty2.class));
            }
        });
    }

    public void back(View view) {
        finish();
    }
}
