/*
 * Shows a two-column grid of fourteen symptoms, each a label from string resources paired with a
 * drawable. onCreate sets the heading from the "title" extra and configures the grid. viewSymptoms
 * then builds the fixed array and hands it to CustomAdapter.
 */
package com.prilenia.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prilenia.Adapter.NotFeelingWell.CustomAdapter;
import com.prilenia.Model.SymptomsModel;
import com.prilenia.R;

public class NotFeelingWellActivity extends AppCompatActivity {

    RecyclerView symptomsRecycler;
    TextView titleT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_feeling_well);

        symptomsRecycler = findViewById(R.id.symptomsRecycler);
        titleT = findViewById(R.id.title);

        String title = getIntent().getStringExtra("title");
        titleT.setText(title);

        // Declares that the recycler's own size does not depend on its contents, so it can skip
        // relaying itself out when items change; the list here is fixed anyway.
        symptomsRecycler.setHasFixedSize(true);
        // Two spans in a staggered grid let tiles of different heights pack into columns, with
        // each new tile placed in whichever column is shorter.
        symptomsRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        viewSymptoms();
    }

    private void viewSymptoms() {

        // The array order is the grid order, starting at the top left; reordering it changes which
        // position each tile has.
        SymptomsModel[] myListData = new SymptomsModel[]{
                new SymptomsModel(getResources().getString(R.string.Fever_or_infection),R.drawable.infaction),
                new SymptomsModel(getResources().getString(R.string.bleeding),R.drawable.bleeding),
                new SymptomsModel(getResources().getString(R.string.Pain),R.drawable.pain),
                new SymptomsModel(getResources().getString(R.string.anemia),R.drawable.anemiaimage),
                new SymptomsModel(getResources().getString(R.string.Loss_of_appetite),R.drawable.loss_appetitle),
                new SymptomsModel(getResources().getString(R.string.Nausea),R.drawable.vomiting),
                new SymptomsModel(getResources().getString(R.string.Constipation),R.drawable.constpation),
                new SymptomsModel(getResources().getString(R.string.Diarrhea),R.drawable.diarrhea),
                new SymptomsModel(getResources().getString(R.string.Mouth_or_throat_ulcers),R.drawable.mouth_throat),
                new SymptomsModel(getResources().getString(R.string.Fatigue),R.drawable.fatigue),
                new SymptomsModel(getResources().getString(R.string.hairs),R.drawable.hairlossimage),
                new SymptomsModel(getResources().getString(R.string.Skin_problem),R.drawable.skin),
                new SymptomsModel(getResources().getString(R.string.swelling),R.drawable.swelling),
                new SymptomsModel(getResources().getString(R.string.Urinary_problems),R.drawable.urinary_problems),


        };

        CustomAdapter adapter = new CustomAdapter(myListData);
        symptomsRecycler.setAdapter(adapter);

    }


    /**
     * Bound as a click handler, it behaves like the system back key.
     */
    public void back(View view) {
        onBackPressed();
    }

}
