/*
 * Lists symptom records, showing the date, the symptoms and how much they bother. A tap starts the
 * edit screen with the record's values as extras, so it can prefill its form.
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

import com.prilenia.Activity.SymptomsEditActivity;
import com.prilenia.Model.ViewSymptoms.Symptom;
import com.prilenia.R;

import java.util.List;

/**
 * Symptom records; a tap opens SymptomsEditActivity with the record.
 */
public class ViewSymptomsAdapter extends RecyclerView.Adapter<ViewSymptomsAdapter.Holder> {

    Context context;
    /**
     * Held by reference; its size is the item count.
     */
    List<Symptom> symptomList;

    public ViewSymptomsAdapter(Context context, List<Symptom> symptomList) {
        this.context = context;
        this.symptomList = symptomList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context and leaves attaching to RecyclerView.
        return new ViewSymptomsAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_view_symptoms, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Captured by the listener, so the extras hold the values as bound; later list edits show
        // only after a rebind.
        final Symptom symptom = symptomList.get(position);
        holder.date.setText(symptom.getDate());
        holder.symptoms.setText(symptom.getSymptoms());
        holder.bothering.setText(symptom.getBothering());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the stored context; the edit screen must read the keys id,
                // symptoms, bothering and date. Unlike the reminder list, no row position is
                // passed.
                context.startActivity(new Intent(context, SymptomsEditActivity.class)
                        .putExtra("id", symptom.getId())
                        .putExtra("symptoms", symptom.getSymptoms())
                        .putExtra("bothering", symptom.getBothering())
                        .putExtra("date", symptom.getDate()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return symptomList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView date, symptoms, bothering;

        public Holder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            symptoms = itemView.findViewById(R.id.symptoms);
            bothering = itemView.findViewById(R.id.bothering);
        }
    }
}
