/*
 * Lists the stored user's temperature records from the server. onCreate finds the list and
 * empty-state views, sets a one-column vertical layout and calls viewTemperature. viewTemperature
 * shows a progress overlay, reads userId from private preferences and requests the records. On
 * success it binds them through ViewTemperatureAdapter or shows the no_record text when the list
 * is empty; both callbacks dismiss the overlay.
 */
package com.prilenia.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prilenia.Adapter.ViewTemperatureAdapter;
import com.prilenia.Model.GetTemperature.GetTemperatureModel;
import com.prilenia.Model.GetTemperature.Temperature;
import com.prilenia.R;
import com.prilenia.Service.Api;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewTemperatureActivity extends AppCompatActivity {


    public static final String SHARED_PREF = "C&N";

    SharedPreferences sharedPreferences;

    RecyclerView viewTemperatureRecycler;

    /**
     * This is kept as a field so the anonymous callback can reach it and dismiss it when the
     * request ends.
     */
    KProgressHUD hud;

    List<Temperature> temperatureList;

    TextView no_record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_temperature);


        viewTemperatureRecycler = findViewById(R.id.viewTemperatureRecycler);

        no_record = findViewById(R.id.no_record);

        viewTemperatureRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));


        viewTemperature();
    }


    private void viewTemperature() {

         // The overlay appears before the request is sent and stays up until success or failure
         // dismisses it.
         hud = KProgressHUD.create(ViewTemperatureActivity.this)

                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();

        sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        // This is read on every call; it is null when no userId is stored, and null is then sent
        // as is.
        String userId = sharedPreferences.getString("userId", null);

        Api.getClient().getTemperature(userId, new Callback<GetTemperatureModel>() {
            @Override
            public void success(GetTemperatureModel temperatureModel, Response response) {

                hud.dismiss();

                // A response with its error flag set changes nothing on screen apart from removing
                // the overlay.
                if (!temperatureModel.getError()) {
                    temperatureList = temperatureModel.getTemperature();



                    // An empty list shows no_record and hides the list. Otherwise the reverse
                    // happens. In both cases an adapter is then attached.
                    if (temperatureModel.getTemperature().size()==0){
                        no_record.setVisibility(View.VISIBLE);
                        viewTemperatureRecycler.setVisibility(View.GONE);
                    }else {
                        no_record.setVisibility(View.GONE);
                        viewTemperatureRecycler.setVisibility(View.VISIBLE);
                    }
                    ViewTemperatureAdapter adapter = new ViewTemperatureAdapter(ViewTemperatureActivity.this, temperatureList);
                    viewTemperatureRecycler.setAdapter(adapter);

                }


            }


            @Override
            public void failure(RetrofitError error) {
                // A failed request only removes the overlay; no error is shown to the user.
                hud.dismiss();
            }
        });

    }


    /**
     * This has the click-handler signature and goes through onBackPressed.
     */
    public void back(View view) {

        onBackPressed();
    }


}
