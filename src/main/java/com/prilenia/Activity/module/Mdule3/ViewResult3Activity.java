/*
 * Fetches the user's test results from the server and lists them in a single-column RecyclerView.
 * onCreate reads userId from preferences, sets the title from the "viewResult" extra and calls
 * viewResult. viewResult shows a progress HUD, requests the results for that user and, on a
 * response without an error, toggles between the list and the no-result text before setting a
 * ViewResultAdapter. On failure it shows a retry toast.
 */
package com.prilenia.Activity.module.Mdule3;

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

public class ViewResult3Activity extends AppCompatActivity {
    RecyclerView viewResultRecycler;
    List<TestResult> testResultList;
    String userId;
    SharedPreferences sharedPreferences;
    /**
     * Same preferences file name as StartTest3Activity, so the userId here is the one the test
     * page was built with.
     */
    public static final String SHARED_PREF = "C&N";
    TextView no_result,toolText;
    KProgressHUD hud;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_result3);
        sharedPreferences = getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        // Null when not stored, and passed to the request as is.
        userId = sharedPreferences.getString("userId", null);
        no_result = findViewById(R.id.no_result);
        viewResultRecycler = findViewById(R.id.viewResultRecycler);
        // One vertical span, so results form a single column.
        viewResultRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        toolText = findViewById(R.id.toolText);
        String stringExtra = getIntent().getStringExtra("viewResult");
        toolText.setText(stringExtra);
        viewResult();

    }
    private void viewResult() {
        // Kept in a field so each callback can dismiss it; it stays on screen until one of them
        // does.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();
        // The request is asynchronous. Both callbacks change views directly, so they must be
        // delivered on the main thread.
        Api.getClient().viewResult(userId, new Callback<ViewResultModel>() {
            @Override
            public void success(ViewResultModel viewResultModel, Response response) {
                hud.dismiss();
                // When the response flags an error, only the HUD is dismissed; the list, adapter
                // and no-result text stay as they were.
                if (!viewResultModel.getError()) {
                    testResultList = viewResultModel.getTestResult();
                    // An empty list shows no_result and hides the RecyclerView; the adapter below
                    // is still set, with zero rows.
                    if (viewResultModel.getTestResult().size() == 0) {
                        no_result.setVisibility(View.VISIBLE);
                        viewResultRecycler.setVisibility(View.GONE);
                    } else {
                        no_result.setVisibility(View.GONE);
                        viewResultRecycler.setVisibility(View.VISIBLE);
                    }
                    // A new adapter is built on each successful call, holding the fetched list.
                    ViewResultAdapter viewResultAdapter = new ViewResultAdapter(ViewResult3Activity.this, testResultList);
                    viewResultRecycler.setAdapter(viewResultAdapter);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                // The indicator is removed and the user is asked to try again; the views are
                // not changed.
                hud.dismiss();
                Toast.makeText(ViewResult3Activity.this, "Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Takes a View so a layout click handler can call it.
     */
    public void back(View view) {
        onBackPressed();
    }
}
