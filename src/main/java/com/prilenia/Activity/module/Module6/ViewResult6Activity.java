/*
 * Fetches and lists the user's test results, reusing the activity_view_result5 layout. onCreate
 * pulls the user id from the "C&N" preferences, configures a one-column vertical list, sets the
 * toolbar title from the "viewResult" extra and calls viewResult. That method shows a progress
 * HUD, requests results through the Api client, and on reply either binds them with
 * ViewResultAdapter or reveals the no_result text.
 */
package com.prilenia.Activity.module.Module6;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prilenia.Adapter.ViewResultAdapter;
import com.prilenia.Model.ViewResult.TestResult;
import com.prilenia.Model.ViewResult.ViewResultModel;
import com.prilenia.R;
import com.prilenia.Service.Api;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewResult6Activity extends AppCompatActivity {
    RecyclerView viewResultRecycler;
    SharedPreferences sharedPreferences;
    public static final String SHARED_PREF = "C&N";
    String userId;
    TextView toolText;
    KProgressHUD hud;
    List<TestResult> testResultList;
    TextView no_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_result5);
        sharedPreferences = getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("userId", null);
        no_result = findViewById(R.id.no_result);
        viewResultRecycler = findViewById(R.id.viewResultRecycler);
        viewResultRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        toolText = findViewById(R.id.toolText);
        String viewResult = getIntent().getStringExtra("viewResult");
        toolText.setText(viewResult);
        viewResult();

    }

    private void viewResult() {
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.BAR_DETERMINATE).setLabel("Please wait")
                .show();
        // Only userId is sent, so this screen makes the same results call as the module 5 result
        // screen.
        Api.getClient().viewResult(userId,new Callback<ViewResultModel>() {
            @Override
            public void success(ViewResultModel viewResultModel, Response response) {
                // Dismissing the HUD first in each callback keeps it from staying on screen
                // whatever the outcome.
                hud.dismiss();
                // An error flag from the server leaves the screen unchanged apart from the HUD,
                // with no toast.
                if (!viewResultModel.getError()) {
                    testResultList = viewResultModel.getTestResult();
                    // Example: 3 results show the list and hide no_result; 0 results reverse that,
                    // though the adapter is attached with the empty list anyway.
                    if (viewResultModel.getTestResult().size() == 0) {
                        no_result.setVisibility(View.VISIBLE);
                        viewResultRecycler.setVisibility(View.GONE);
                    } else {
                        no_result.setVisibility(View.GONE);
                        viewResultRecycler.setVisibility(View.VISIBLE);
                    }
                    ViewResultAdapter viewResultAdapter = new ViewResultAdapter(ViewResult6Activity.this, testResultList);
                    viewResultRecycler.setAdapter(viewResultAdapter);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                hud.dismiss();
                // Any RetrofitError, whether from the network, an HTTP status or conversion, ends
                // in a short "Try Again!" toast with no retry.
                Toast.makeText(ViewResult6Activity.this, "Try Again!", Toast.LENGTH_SHORT).show();
            }

        });
    }

    public void back(View view) {
        onBackPressed();
    }
}
