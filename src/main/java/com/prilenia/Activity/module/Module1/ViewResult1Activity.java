/*
 * Fetches and lists the stored user's test results. onCreate reads the user id and the
 * "viewResult" title, sets up a one-column list, and calls viewResult. That method shows a HUD and
 * requests the results through Api.getClient(). A successful response switches between the
 * no_result text and the list before attaching a ViewResultAdapter. Back always goes to a new
 * Module1QuestionActivity.
 */
package com.prilenia.Activity.module.Module1;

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
import com.prilenia.utils.Pref;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewResult1Activity extends AppCompatActivity {
    TextView toolText,no_result;
    SharedPreferences sharedPreferences;
    public static final String SHARED_PREF ="C&N";
    String userId;
    RecyclerView viewResultRecycler;
    KProgressHUD hud;
    /**
     * Holds the list from the last response that carried no error flag, and that list is handed to
     * the adapter.
     */
    List<TestResult> testResultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String lang = Pref.getLanguage(this);
        Pref.setLanguage(this,lang);
        setContentView(R.layout.activity_view_result);
        sharedPreferences=getSharedPreferences(SHARED_PREF,MODE_PRIVATE);
        userId=sharedPreferences.getString("userId",null);
        no_result=findViewById(R.id.no_result);
        viewResultRecycler=findViewById(R.id.viewResultRecycler);
        // A StaggeredGridLayoutManager with a span count of 1 in the VERTICAL direction behaves as
        // a single-column list that scrolls vertically.
        viewResultRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        toolText=findViewById(R.id.toolText);
        String viewResult=getIntent().getStringExtra("viewResult");
        toolText.setText(viewResult);
        viewResult();
    }

    private void viewResult() {
        // The HUD stays on screen until one of the two callbacks dismisses it.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();
        // Retrofit 1 delivers these callbacks on the Android main thread, so they can change views
        // directly.
        Api.getClient().viewResult(userId, new Callback<ViewResultModel>() {
            @Override
            public void success(ViewResultModel viewResultModel, Response response) {
                hud.dismiss();
                // When the response's error flag is true, only the HUD is removed. The list and
                // no_result keep their layout state, and no message appears.
                if (!viewResultModel.getError()) {
                    testResultList=viewResultModel.getTestResult();
                    // An empty list shows no_result and hides the recycler. The adapter is still
                    // attached below with that empty list.
                    if (viewResultModel.getTestResult().size()==0){
                        no_result.setVisibility(View.VISIBLE);
                        viewResultRecycler.setVisibility(View.GONE);
                    }
                    else {
                        no_result.setVisibility(View.GONE);
                        viewResultRecycler.setVisibility(View.VISIBLE);
                    }
                    ViewResultAdapter viewResultAdapter = new ViewResultAdapter(ViewResult1Activity.this, testResultList);
                    viewResultRecycler.setAdapter(viewResultAdapter);

                }
            }
            @Override
            public void failure(RetrofitError error) {
                // On a network or parsing failure the HUD is removed and the user is asked to
                // try again.
                hud.dismiss();
                Toast.makeText(ViewResult1Activity.this, "Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void back(View view)
    {
        onBackPressed();
    }

    /**
     * This override does not call super. Instead it always starts Module1QuestionActivity and then
     * finishes, because that screen finished itself when it launched this one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this,Module1QuestionActivity.class));
        finish();
    }
}
