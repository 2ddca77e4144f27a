/*
 * Symptom menu for module five: onCreate inflates the layout, looks up fourteen cards and one
 * layout, and gives each its own listener that starts exactly one topic activity by explicit
 * Intent. No state is shared between the listeners; every tap simply pushes a new screen, and the
 * public back and question handlers close this screen or open the quiz. The lookups must finish
 * before any listener is set, because each setOnClickListener call dereferences a field filled by
 * findViewById.
 */
package com.prilenia.Activity.module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.prilenia.Activity.module.Module5.Constipations;
import com.prilenia.Activity.module.Module5.Diarrhea;
import com.prilenia.Activity.module.Module5.Fatigue;
import com.prilenia.Activity.module.Module5.HairLoss;
import com.prilenia.Activity.module.Module5.Loss_of_appetits;
import com.prilenia.Activity.module.Module5.Module5Content1Activity;
import com.prilenia.Activity.module.Module5.Module5Content2Activity;
import com.prilenia.Activity.module.Module5.Module5Content3Activity;
import com.prilenia.Activity.module.Module5.Module5Content4Activity;
import com.prilenia.Activity.module.Module5.Module5Content5Activity;
import com.prilenia.Activity.module.Module5.Module5QuestionActivity;
import com.prilenia.Activity.module.Module5.MonthProblams;
import com.prilenia.Activity.module.Module5.Naurea_and_Vomiting;
import com.prilenia.Activity.module.Module5.SkinrNaichanges;
import com.prilenia.Activity.module.Module5.Swelling;
import com.prilenia.Activity.module.Module5.Urinaryproblem;
import com.prilenia.R;

public class Module5Activity extends AppCompatActivity {


    /**
     * Declared as CardView, so every id assigned to these fields must name a CardView in
     * activity_module5 or the generic findViewById cast fails at runtime.
     */
    CardView feverCard, bleedingCard, fatigue_id, swelling_id, month_problam_id, diarrhea_id, urinary_id, contipation_id, vomiting_id
            , skincharge_id, hairloss_id, card_anemia, card_pain, loss_appetite;
    /**
     * The one entry point that is a LinearLayout rather than a card; it opens
     * Module5Content2Activity.
     */
    LinearLayout infectionLayout;

    /**
     * No saved state is restored and no language step runs; all behaviour lives in the listeners
     * registered here, so if the activity is recreated, onCreate runs again and rebuilds them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module5);

        // Lookups come before any listener setup; a missing id leaves a field null and the
        // matching setOnClickListener call throws NullPointerException.
        feverCard = findViewById(R.id.card1);
        infectionLayout = findViewById(R.id.lay1);
        // bleedingCard holds card1_bleeding and opens Module5Content3Activity.
        bleedingCard = findViewById(R.id.card1_bleeding);
        card_pain = findViewById(R.id.card1_pain5);
        card_anemia = findViewById(R.id.card_anemia);
        loss_appetite = findViewById(R.id.loss_appetite);

        // These nine cards use ids equal to their field names, unlike feverCard, infectionLayout,
        // bleedingCard and card_pain, whose ids differ from their names.
        vomiting_id = findViewById(R.id.vomiting_id);
        contipation_id = findViewById(R.id.contipation_id);
        diarrhea_id = findViewById(R.id.diarrhea_id);
        month_problam_id = findViewById(R.id.month_problam_id);
        fatigue_id = findViewById(R.id.fatigue_id);
        hairloss_id = findViewById(R.id.hairloss_id);
        skincharge_id = findViewById(R.id.skincharge_id);
        swelling_id = findViewById(R.id.swelling_id);
        urinary_id = findViewById(R.id.urinary_id);

        // Numbered content screens map as feverCard to 1, infectionLayout to 2, card_pain to 4 and
        // card_anemia to 5; swapping an id in the layout reroutes the tap without any error.
        feverCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module5Activity.this, Module5Content1Activity.class));
            }
        });
        infectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module5Activity.this, Module5Content2Activity.class));
            }
        });
        bleedingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module5Activity.this, Module5Content3Activity.class));
            }
        });
        card_pain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module5Activity.this, Module5Content4Activity.class));
            }
        });
        card_anemia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module5Activity.this, Module5Content5Activity.class));
            }
        });
        // From here on each card opens a separately named activity rather than a numbered content
        // screen; cards and target classes are paired one to one, none shared.
        loss_appetite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module5Activity.this, Loss_of_appetits.class));
            }
        });
        vomiting_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module5Activity.this, Naurea_and_Vomiting.class));
            }
        });
        contipation_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module5Activity.this, Constipations.class));
            }
        });
        diarrhea_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module5Activity.this, Diarrhea.class));
            }
        });
        month_problam_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module5Activity.this, MonthProblams.class));
            }
        });
        fatigue_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module5Activity.this, Fatigue.class));
            }
        });
        hairloss_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module5Activity.this, HairLoss.class));
            }
        });
        skincharge_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module5Activity.this, SkinrNaichanges.class));
            }
        });
        swelling_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module5Activity.this, Swelling.class));
            }
        });
        urinary_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Module5Activity.this, Urinaryproblem.class));
            }
        });
    }

    /**
     * Closes with finish directly, so back callbacks that onBackPressed would consult are not run.
     */
    public void back(View view) {
        finish();
    }

    /**
     * The quiz is reached only through this layout-bound handler; no card listener above starts
     * Module5QuestionActivity.
     */
    public void question(View view) {
        startActivity(new Intent(Module5Activity.this, Module5QuestionActivity.class));
    }
}
