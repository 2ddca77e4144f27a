/*
 * Shows Module1Model entries as text rows from layout_module1 and opens one of three content
 * activities when the row at index 0, 1 or 2 is tapped. onCreateViewHolder inflates the row, and
 * the Holder caches its text view. onBindViewHolder fills that view and attaches a click handler
 * keyed on the bound index.
 */
package com.prilenia.Adapter.module;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Activity.module.Module1.Module1Content1Activity;
import com.prilenia.Activity.module.Module1.Module1Content2Activity;
import com.prilenia.Activity.module.Module1.Module1Content3Activity;
import com.prilenia.Model.module.Module1Model;
import com.prilenia.R;

public class Module1Adapter extends RecyclerView.Adapter<Module1Adapter.Holder> {

    Module1Model[] module1Models;

    public Module1Adapter(Module1Model[] module1Models) {
        this.module1Models = module1Models;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Module1Adapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_module1, null));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // position must be below module1Models.length. getItemCount keeps RecyclerView within that
        // bound.
        final Module1Model module1Model = module1Models[position];
        holder.text.setText(module1Model.getText());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch passes the row's text under the "tooltitle" key, so the opened
                // activity receives the label it was launched from. For example, tapping index 1
                // starts Module1Content2Activity with that row's text. Indexes of 3 or more start
                // nothing.
                if (position == 0) {
                    v.getContext().startActivity(new Intent(v.getContext(), Module1Content1Activity.class)
                            .putExtra("tooltitle", module1Model.getText()));
                } else if (position == 1) {
                    v.getContext().startActivity(new Intent(v.getContext(), Module1Content2Activity.class)
                            .putExtra("tooltitle", module1Model.getText()));
                } else if (position == 2) {
                    v.getContext().startActivity(new Intent(v.getContext(), Module1Content3Activity.class)
                            .putExtra("tooltitle", module1Model.getText()));
                }

            }
        });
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
