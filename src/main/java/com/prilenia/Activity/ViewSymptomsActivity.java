/*
 * Lists the stored user's symptoms fetched from the server. onCreate reads userId from private
 * preferences, sets up the list and starts one request with a progress overlay showing. The
 * success callback fills the RecyclerView through ViewSymptomsAdapter, or swaps in the empty-state
 * text when the list is empty. Both callbacks dismiss the overlay.
 */
package com.prilenia.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prilenia.Adapter.ViewSymptomsAdapter;
import com.prilenia.Model.ViewSymptoms.Symptom;
import com.prilenia.Model.ViewSymptoms.ViewSymptomsModel;
import com.prilenia.R;
import com.prilenia.Service.Api;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewSymptomsActivity extends AppCompatActivity {

    /**
     * This is the preference file name read here; the userId key is expected to have been written
     * into it elsewhere.
     */
    public static final String SHARED_PREF = "C&N";

    SharedPreferences sharedPreferences;

    String
            userId;

    RecyclerView symptomsRecycler;
    TextView
            not_symptoms;

    List<Symptom> symptomList;

    TextView toolTitle;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_symptoms);

        toolTitle = findViewById(R.id.title);
        toolTitle.setText(getString(R.string.view_symptoms));

        symptomsRecycler = findViewById(R.id.symptomsRecycler);
        not_symptoms = findViewById(R.id.not_symptoms);


        sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        // getString returns null when no userId is stored, and that null is passed to the request
        // unchanged.
        userId = sharedPreferences.getString("userId", null);


        // A staggered grid with one vertical span lays items out as a single-column scrolling
        // list.
        symptomsRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));


        viewSymptoms(userId);
    }




    private void viewSymptoms(String userId) {

        // The overlay is final so the anonymous callback can capture it. It is shown before the
        // request starts and dismissed on success and on failure.
        final KProgressHUD hud = new KProgressHUD(ViewSymptomsActivity.this)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();

        Api.getClient().viewSymptoms(userId, new Callback<ViewSymptomsModel>() {
            @Override
            public void success(ViewSymptomsModel viewSymptomsModel, Response response) {
                hud.dismiss();

                // When the response sets its error flag, nothing below runs. No adapter is
                // attached, and both views keep their layout visibility.
                if (!viewSymptomsModel.getError()) {

                    symptomList = viewSymptomsModel.getSymptoms();

                    // With zero symptoms, the not_symptoms text shows and the list is hidden. An
                    // adapter is still attached, holding the empty list.
                    if (viewSymptomsModel.getSymptoms().size()==0){
                        not_symptoms.setVisibility(View.VISIBLE);
                        symptomsRecycler.setVisibility(View.GONE);
                    }else {
                        not_symptoms.setVisibility(View.GONE);
                        symptomsRecycler.setVisibility(View.VISIBLE);
                    }

                    ViewSymptomsAdapter symptomsAdapter = new ViewSymptomsAdapter(ViewSymptomsActivity.this, symptomList);
                    symptomsRecycler.setAdapter(symptomsAdapter);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On a network or conversion failure, only the overlay goes away. No message is
                // shown and the list stays empty.
                hud.dismiss();
            }
        });

    }


    /**
     * This has the click-handler signature; it routes through onBackPressed, so normal back
     * handling applies.
     */
    public void back(View view) {
        onBackPressed();
    }
}
