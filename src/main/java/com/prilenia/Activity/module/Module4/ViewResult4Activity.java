/*
 * Lists the stored user's test results. onCreate reads userId from the "C&N" preferences, sets up
 * a single-column list, titles the screen from the "viewResult" extra and then calls viewResult.
 * viewResult shows a progress HUD while the Api client fetches results for that user. On a success
 * without the error flag it switches between the empty message and the list and attaches a
 * ViewResultAdapter; on failure it shows a short retry toast.
 */
package com.prilenia.Activity.module.Module4;

import android.content.Intent;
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

public class ViewResult4Activity extends AppCompatActivity {

    TextView toolText, no_result;
    RecyclerView viewResultRecycler;
    public static final String SHARED_PREF = "C&N";
    SharedPreferences sharedPreferences;
    String userId;
    KProgressHUD hud;
    /**
     * Filled from the response on success, and the adapter is built over this same list.
     */
    List<TestResult> testResultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_result4);
        sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        userId = sharedPreferences.getString("userId", null);
        no_result = findViewById(R.id.no_result);

        viewResultRecycler = findViewById(R.id.viewResultRecycler);
        // A staggered grid with one vertical span acts as a plain vertical list.
        viewResultRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        toolText = findViewById(R.id.toolText);

        Intent intent = getIntent();
        String viewResult = intent.getStringExtra("viewResult");
        toolText.setText(viewResult);

        viewResult();
    }

    private void viewResult() {
        // Shown before the request so it covers the wait; both callbacks dismiss it.
        hud = KProgressHUD.create(ViewResult4Activity.this).
                setStyle(KProgressHUD.Style.BAR_DETERMINATE).
                setLabel("Please wait").
                show();

        Api.getClient().viewResult(userId, new Callback<ViewResultModel>() {

            @Override
            public void success(ViewResultModel model, Response response) {
                hud.dismiss();
                // When the response reports an error, the HUD goes away but neither the visibility
                // nor the adapter changes, so the screen stays as the layout set it.
                if (!model.getError()){
                    testResultList = model.getTestResult();

                    // Zero results show the no_result message and hide the list, and any other
                    // count does the reverse; the adapter is attached in both cases.
                    if (model.getTestResult().size()==0){
                        no_result.setVisibility(View.VISIBLE);
                        viewResultRecycler.setVisibility(View.GONE);
                    }else {
                        no_result.setVisibility(View.GONE);
                        viewResultRecycler.setVisibility(View.VISIBLE);

                    }


                    ViewResultAdapter viewResultAdapter = new ViewResultAdapter(ViewResult4Activity.this, testResultList);
                    viewResultRecycler.setAdapter(viewResultAdapter);

                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failure removes the HUD and asks for another try; the screen keeps its layout
                // defaults.
                hud.dismiss();
                Toast.makeText(ViewResult4Activity.this, "Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void back(View view) {
        onBackPressed();
    }
}
