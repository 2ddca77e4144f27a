/*
 * Lists weight entries with date, time and weight, and a tap starts the edit screen with those
 * values as extras for prefilling. The constructor also takes an AdapterCallback and keeps it
 * alongside the list.
 */
package com.prilenia.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Activity.EditWeightActivity;
import com.prilenia.Model.GetWeight.WeightChart;
import com.prilenia.R;

import java.util.List;

/**
 * Weight records; a tap opens EditWeightActivity with the record.
 */
public class ViewWeightAdapter extends RecyclerView.Adapter<ViewWeightAdapter.Holder> {

    Context context;
    /**
     * Held by reference; its size is the item count.
     */
    List<WeightChart> weightChartList;
    AdapterCallback adapterCallback;

    public ViewWeightAdapter(Context context, List<WeightChart> weightChartList, AdapterCallback adapterCallback) {
        this.context = context;
        this.weightChartList = weightChartList;
        this.adapterCallback = adapterCallback;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context and leaves attaching to RecyclerView.
        return new ViewWeightAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_view_weight, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Captured by the listener, so the extras carry the values as bound; later list edits show
        // only after a rebind.
        final WeightChart weightChart = weightChartList.get(position);
        holder.date.setText(weightChart.getDate());
        holder.time.setText(weightChart.getTime());
        holder.weight.setText(weightChart.getWeight());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the stored context; the edit screen must read id, date, time and
                // weight under exactly these keys. No row position is sent, so the screen knows
                // the entry only by its id.
                context.startActivity(new Intent(context, EditWeightActivity.class)
                        .putExtra("id", weightChart.getId())
                        .putExtra("date", weightChart.getDate())
                        .putExtra("time", weightChart.getTime())
                        .putExtra("weight", weightChart.getWeight()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return weightChartList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView date, time, weight;

        public Holder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            time = itemView.findViewById(R.id.time);
            weight = itemView.findViewById(R.id.weight);
        }
    }
}
