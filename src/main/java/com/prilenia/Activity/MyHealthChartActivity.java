/*
 * Lists three health-chart entries, each a label string from resources paired with a drawable, in
 * a single vertical column. onCreate sets the heading from the "title" extra. viewMyHealthChart
 * then hands the fixed array to MyHealthChartAdapter.
 */
package com.prilenia.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prilenia.Adapter.MyHealthChartAdapter;
import com.prilenia.Model.MyHealthChartModel;
import com.prilenia.R;

public class MyHealthChartActivity extends AppCompatActivity {

    RecyclerView myHealthChartRecycler;
    TextView titleT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_health_chart);

        titleT = findViewById(R.id.title);
        myHealthChartRecycler = findViewById(R.id.myHealthChartRecycler);

        String title = getIntent().getStringExtra("title");
        titleT.setText(title);

        // A staggered grid with one span lays the entries out as a plain vertical list.
        myHealthChartRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        viewMyHealthChart();
    }

    private void viewMyHealthChart() {
        MyHealthChartModel[] myListData = new MyHealthChartModel[]{
                new MyHealthChartModel(getResources().getString(R.string.weight_date_time), R.drawable.baby_weight),
                new MyHealthChartModel(getResources().getString(R.string.temperature_date_time), R.drawable.thr),
                new MyHealthChartModel(getResources().getString(R.string.symptom_checker), R.drawable.symptoms_checker),

        };

        MyHealthChartAdapter adapter = new MyHealthChartAdapter(myListData);
        myHealthChartRecycler.setAdapter(adapter);
    }


    /**
     * Unlike the back handlers on the other screens, this one calls finish directly and closes the
     * activity without going through back-press handling.
     */
    public void back(View view) {
        finish();
    }
}
