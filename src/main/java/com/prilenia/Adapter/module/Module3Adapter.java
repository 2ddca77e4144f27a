/*
 * Shows Module1Model entries as text rows and opens one of two content activities from the Mdule3
 * package when the first or second row is tapped. The Holder caches the row's text view once for
 * each inflated layout. onBindViewHolder fills that view and attaches a click handler that uses
 * the index captured at bind time.
 */
package com.prilenia.Adapter.module;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Activity.module.Mdule3.Module3Content1Activity;
import com.prilenia.Activity.module.Mdule3.Module3Content2Activity;
import com.prilenia.Model.module.Module1Model;
import com.prilenia.R;

public class Module3Adapter extends RecyclerView.Adapter<Module3Adapter.Holder> {

    Module1Model[] module1Models;

    public Module3Adapter(Module1Model[] module1Models) {
        this.module1Models = module1Models;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Module3Adapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_module1, null));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final Module1Model module1Model = module1Models[position];
        holder.text.setText(module1Model.getText());
        // Each bind installs a new listener, which replaces the one from the row's previous use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 starts Module3Content1Activity and index 1 starts
                // Module3Content2Activity, both with the row text under "tooltitle". Rows at index
                // 2 or later show text but start nothing.
                if(position==0)
                {
                    v.getContext().startActivity(new Intent(v.getContext(), Module3Content1Activity.class)
                            .putExtra("tooltitle",module1Model.getText()));
                }
                else if(position==1)
                {
                    v.getContext().startActivity(new Intent(v.getContext(), Module3Content2Activity.class)
                            .putExtra("tooltitle",module1Model.getText()));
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
