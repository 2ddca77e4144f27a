/*
 * Lists temperature readings, each with date, time, value and unit. A tap starts the edit screen
 * with those values as extras so it can prefill its form.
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

import com.prilenia.Activity.EditTemperatureActivity;
import com.prilenia.Model.GetTemperature.Temperature;
import com.prilenia.R;

import java.util.List;

/**
 * Temperature records; a tap opens EditTemperatureActivity with the reading under "degree" and
 * the unit under "temperature".
 */
public class ViewTemperatureAdapter extends RecyclerView.Adapter<ViewTemperatureAdapter.Holder> {

    Context context;
    /**
     * Held by reference; its size is the item count.
     */
    List<Temperature> temperatureList;

    public ViewTemperatureAdapter(Context context, List<Temperature> temperatureList) {
        this.context = context;
        this.temperatureList = temperatureList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context and leaves attaching to RecyclerView.
        return new ViewTemperatureAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_view_temperature, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Captured by the listener, so the extras carry the values as bound.
        final Temperature temperature = temperatureList.get(position);
        holder.date.setText(temperature.getDate());
        holder.time.setText(temperature.getTime());
        // The view named temperature shows the reading, and the view named type shows the unit.
        holder.temperature.setText(temperature.getTemperature());
        holder.type.setText(temperature.getType());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the stored context rather than the tapped view's. The keys are the
                // contract with the edit screen and differ from the getter names for the reading
                // and unit, so renaming a getter does not rename its key.
                context.startActivity(new Intent(context, EditTemperatureActivity.class)
                        .putExtra("id", temperature.getId())
                        .putExtra("date", temperature.getDate())
                        .putExtra("time", temperature.getTime())
                        .putExtra("degree", temperature.getTemperature())
                        .putExtra("temperature", temperature.getType()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return temperatureList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView date, time, temperature, type;

        public Holder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            time = itemView.findViewById(R.id.time);
            temperature = itemView.findViewById(R.id.temperature);
            type = itemView.findViewById(R.id.type);
        }
    }
}
