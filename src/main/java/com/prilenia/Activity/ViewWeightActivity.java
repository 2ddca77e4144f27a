/*
 * Lists the stored user's weight entries from the server. onCreate finds the views, sets a
 * one-column vertical list and calls viewWeight. viewWeight shows a progress overlay, reads userId
 * from private preferences and requests the entries. On success it binds them through
 * ViewWeightAdapter and toggles the no_record text for an empty list. The activity also implements
 * AdapterCallback and passes itself to the adapter as that callback.
 */
package com.prilenia.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prilenia.Adapter.AdapterCallback;
import com.prilenia.Adapter.ViewWeightAdapter;
import com.prilenia.Model.GetWeight.GetWightModel;
import com.prilenia.Model.GetWeight.WeightChart;
import com.prilenia.R;
import com.prilenia.Service.Api;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewWeightActivity extends AppCompatActivity implements AdapterCallback {

    public static final String SHARED_PREF = "C&N";

    SharedPreferences sharedPreferences;

    RecyclerView viewWeightRecycler;

    KProgressHUD hud;

    /**
     * This starts as null and is set only when a successful, error-free response arrives.
     */
    List<WeightChart> weightChartList = null;


    Toolbar toolbar;

    TextView no_record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_weight);


        toolbar = findViewById(R.id.toolbar);
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {




            }
        });

        viewWeightRecycler = findViewById(R.id.viewWeightRecycler);

        no_record = findViewById(R.id.no_record);

        viewWeightRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));


        viewWeight();
    }




    private void viewWeight() {

        hud = KProgressHUD.create(ViewWeightActivity.this)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();

        // The preference file is the same C&N store the other list screens read; a missing userId
        // yields null.
        sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);

        String userId = sharedPreferences.getString("userId", null);

        Api.getClient().getWeight(userId, new Callback<GetWightModel>() {
            @Override
            public void success(GetWightModel getWightModel, Response response) {

                hud.dismiss();


                // When the error flag is set, no adapter is attached and the overlay is simply
                // removed.
                if (!getWightModel.getError()) {

                    weightChartList = getWightModel.getWeightChart();

                    // With zero entries, no_record replaces the list. Otherwise the list is shown
                    // and no_record is hidden.
                    if (getWightModel.getWeightChart().size() == 0){
                        no_record.setVisibility(View.VISIBLE);
                        viewWeightRecycler.setVisibility(View.GONE);
                    }else {
                        no_record.setVisibility(View.GONE);
                        viewWeightRecycler.setVisibility(View.VISIBLE);
                    }

                    // The activity is passed twice, first as the Context and then as the
                    // AdapterCallback the adapter can invoke.
                    ViewWeightAdapter chartAdapter = new ViewWeightAdapter(ViewWeightActivity.this, weightChartList, ViewWeightActivity.this);
                    viewWeightRecycler.setAdapter(chartAdapter);

                }


            }


            @Override
            public void failure(RetrofitError error) {

                // On failure, only the overlay is dismissed; no message is shown and the screen
                // keeps its layout state.
                hud.dismiss();

            }
        });
    }


    /**
     * This has the click-handler signature; finish closes this screen directly rather than going
     * through onBackPressed.
     */
    public void back(View view) {

        finish();
    }


    @Override
    public void onMethodCallback() {
    }
}
