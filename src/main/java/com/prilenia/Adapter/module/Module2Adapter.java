/*
 * Shows Module1Model entries as plain text rows using the shared layout_module1 layout, with no
 * tap handling. RecyclerView inflates a row through onCreateViewHolder, whose Holder caches the
 * text view, and onBindViewHolder copies the model text at each position into it. getItemCount
 * returns the array length, so the list mirrors the array.
 */
package com.prilenia.Adapter.module;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Model.module.Module1Model;
import com.prilenia.R;

public class Module2Adapter extends RecyclerView.Adapter<Module2Adapter.Holder> {

    Module1Model[] module1Models;

    public Module2Adapter(Module1Model[] module1Models) {
        this.module1Models = module1Models;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_module1, null));


    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final Module1Model module1Model = module1Models[position];
        // No click listener is set, so rows here only display text.
        holder.text.setText(module1Model.getText());
    }

    @Override
    public int getItemCount() {
        return module1Models.length;
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView text;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }
}
