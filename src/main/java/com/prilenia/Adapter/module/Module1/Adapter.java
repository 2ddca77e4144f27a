/*
 * Shows an array of Model items in a RecyclerView, one row per element, rendering each item's
 * content string as HTML in a single text view. The array given to the constructor is held
 * directly: its length is the row count and each adapter position indexes into it.
 */
package com.prilenia.Adapter.module.Module1;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Model.module.Module1.Model;
import com.prilenia.R;

public class Adapter extends RecyclerView.Adapter<Adapter.Holder>{

    Model modules[];

    public Adapter(Model[] models) {
        this.modules=models;

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
       // Inflating with a null root means the row layout's own layout parameters from the XML are
       // not resolved against the parent.
       View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_layout,null);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        Model model = modules[i];
        holder.textView.setText(Html.fromHtml(model.getContent()));
    }

    @Override
    public int getItemCount() {
        return modules.length;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView textView;
        public Holder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.contentText);
        }
    }
}
