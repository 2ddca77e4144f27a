/*
 * An activity that shows a title taken from the launching intent and a two-column grid of six
 * support texts read from string resources. onCreate binds the layout views and sets up the grid's
 * layout manager before viewModule builds the entries and attaches the adapter, so the grid is
 * laid out when the data arrives. back lets a view close the screen.
 */
package com.prilenia.ui.support;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prilenia.Adapter.NotFeelingWell.SupportAdapter;
import com.prilenia.Model.Support.SupportModel;
import com.prilenia.R;

public class SupportFragment extends AppCompatActivity {
    RecyclerView supportRecycler;
    TextView titleT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_support);
        titleT = findViewById(R.id.title);
        // The title comes from the "title" extra of the launching intent; if the extra is missing,
        // this is null.
        String title = getIntent().getStringExtra("title");
        titleT.setText(title);
        supportRecycler = findViewById(R.id.moduleRecycler);
        // Two columns, scrolling vertically; items of different heights pack under one another
        // instead of sharing fixed row heights.
        supportRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewModule();

    }

    private void viewModule() {
        // The order of this array is the order the texts appear in the grid.
        SupportModel[] supportModels = {
                new SupportModel(getResources().getString(R.string.support_content)),
                new SupportModel(getResources().getString(R.string.support_content1)),
                new SupportModel(getResources().getString(R.string.support2_content)),
                new SupportModel(getResources().getString(R.string.support3_content)),
                new SupportModel(getResources().getString(R.string.support4_content)),
                new SupportModel(getResources().getString(R.string.support5_content)),


        };
        SupportAdapter supportAdapter = new SupportAdapter(supportModels);
        supportRecycler.setAdapter(supportAdapter);

    }


    /**
     * Takes a View so it can serve as a click handler; it only delegates to the normal back
     * navigation.
     */
    public void back(View view) {
        onBackPressed();
    }
}
