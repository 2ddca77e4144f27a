/*
 * Fetches the user's test results from the server and lists them, or shows the no_result text when
 * the list is empty. onCreate reads the stored user id, sets up the list and title, then calls
 * viewResult. viewResult shows a progress overlay, makes the asynchronous API call and fills the
 * screen from the callback.
 */
package com.prilenia.Activity.module.Module2;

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

public class ViewResult2Activity extends AppCompatActivity {
    TextView toolText,no_result;
    RecyclerView viewResultRecycler;
    public static final String SHARED_PREF = "C&N";
    SharedPreferences sharedPreferences;
    String userId;
    KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_result2);
        sharedPreferences = getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("userId",null);

        no_result = findViewById(R.id.no_result);
        viewResultRecycler = findViewById(R.id.viewResultRecycler);
        // A staggered grid with one span lays the rows out as a plain vertical list.
        viewResultRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        toolText = findViewById(R.id.toolText);

        String name = getIntent().getStringExtra("viewResult");
        toolText.setText(name);

        // Runs last, so the recycler, its layout manager and no_result all exist before the
        // callback can touch them.
        viewResult();

    }

    /**
     * Filled on success and handed to the adapter; it stays null until the first successful
     * response.
     */
    List<TestResult> testResultList;

    private void viewResult() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();
        // Retrofit 1 delivers callbacks on the Android main thread, so both handlers can update
        // views and dismiss the overlay directly.
        Api.getClient().viewResult(userId, new Callback<ViewResultModel>() {
            @Override
            public void success(ViewResultModel viewResultModel, Response response) {
                hud.dismiss();
                // If the response flags an error, the overlay closes but the screen keeps whatever
                // it showed before, with no message.
                if (!viewResultModel.getError()){
                    testResultList = viewResultModel.getTestResult();

                    // Example: an empty list shows no_result and hides the recycler, while three
                    // results hide no_result and show three rows; the adapter is set in both
                    // cases.
                    if (viewResultModel.getTestResult().size() == 0){
                        no_result.setVisibility(View.VISIBLE);
                        viewResultRecycler.setVisibility(View.GONE);
                    } else{
                        no_result.setVisibility(View.GONE);
                        viewResultRecycler.setVisibility(View.VISIBLE);
                    }
                    ViewResultAdapter viewResultAdapter = new ViewResultAdapter(ViewResult2Activity.this,testResultList);
                    viewResultRecycler.setAdapter(viewResultAdapter);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                hud.dismiss();
                Toast.makeText(ViewResult2Activity.this, "Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void back(View view) {
        onBackPressed();
    }
}
