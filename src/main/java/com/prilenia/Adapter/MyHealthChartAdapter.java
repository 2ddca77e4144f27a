/*
 * Binds health-chart tiles, text and image, and routes taps by index. The first two indexes share
 * one target screen, which tells them apart by the "position" extra. Index 2 goes to a different
 * screen, and later indexes open nothing.
 */
package com.prilenia.Adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Activity.HealthActivity;
import com.prilenia.Activity.SymptomCheckerActivity;
import com.prilenia.Model.MyHealthChartModel;
import com.prilenia.R;

/**
 * Health-chart tiles: rows 0 and 1 open the weight and temperature forms of HealthActivity, row 2
 * the symptom checker; each gets the row index as "position" and the row text as "title".
 */
public class MyHealthChartAdapter extends RecyclerView.Adapter<MyHealthChartAdapter.Holder> {

    /**
     * Array order must follow this routing, since the index alone picks the screen.
     */
    MyHealthChartModel[] myHealthChartModels;

    public MyHealthChartAdapter(MyHealthChartModel[] myHealthChartModels) {
        this.myHealthChartModels = myHealthChartModels;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the item layout's own width and height attributes are not applied;
        // RecyclerView gives the view its default layout params instead.
        return new MyHealthChartAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_chart, null));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final MyHealthChartModel myHealthChartModel = myHealthChartModels[position];
        holder.text.setText(myHealthChartModel.getText());
        holder.image.setImageResource(myHealthChartModel.getImage());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the tile at index 1 opens HealthActivity with position 1 and that
                // tile's text as title, while index 0 sends position 0.
                if (position == 0 || position == 1) {
                    v.getContext().startActivity(new Intent(v.getContext(), HealthActivity.class)
                            .putExtra("position", position)
                            .putExtra("title", myHealthChartModel.getText()));
                } else if (position == 2) {
                    // Still sends "position", always 2 here, so the receiving screen can read it
                    // the same way.
                    v.getContext().startActivity(new Intent(v.getContext(), SymptomCheckerActivity.class)
                            .putExtra("position", position)
                            .putExtra("title", myHealthChartModel.getText()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return myHealthChartModels.length;
    }

    public class Holder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView text;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            text = itemView.findViewById(R.id.text);
        }
    }
}
