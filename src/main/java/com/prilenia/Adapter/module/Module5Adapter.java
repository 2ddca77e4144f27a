/*
 * Shows Module1Model entries as text rows and maps each of the first five rows to its own Module5
 * content activity. The Holder caches the row's text view. onBindViewHolder sets the text and
 * attaches a listener that, on tap, builds an intent for the activity matching the bound index and
 * adds the row text as the "tooltitle" extra.
 */
package com.prilenia.Adapter.module;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Activity.module.Module5.Module5Content1Activity;
import com.prilenia.Activity.module.Module5.Module5Content2Activity;
import com.prilenia.Activity.module.Module5.Module5Content3Activity;
import com.prilenia.Activity.module.Module5.Module5Content4Activity;
import com.prilenia.Activity.module.Module5.Module5Content5Activity;
import com.prilenia.Model.module.Module1Model;
import com.prilenia.R;

public class Module5Adapter extends RecyclerView.Adapter<Module5Adapter.Holder> {

    /**
     * Backing array. Its order fixes which content activity each row opens.
     */
    Module1Model[] module1Models;

    public Module5Adapter(Module1Model[] module1Models) {
        this.module1Models = module1Models;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Module5Adapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_module1, null));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The listener below captures the model read here, so the extra carries the text of the
        // bound row.
        final Module1Model module1Model = module1Models[position];
        holder.text.setText(module1Model.getText());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Indexes 0 through 4 map in order to Module5Content1Activity through
                // Module5Content5Activity; for example, index 3 starts Module5Content4Activity. If
                // the array holds more than five entries, rows from index 5 show text but start
                // nothing.
                if(position==0) {
                    v.getContext().startActivity(new Intent(v.getContext(), Module5Content1Activity.class)
                            .putExtra("tooltitle",module1Model.getText()));
                }
                else if(position==1) {
                    v.getContext().startActivity(new Intent(v.getContext(), Module5Content2Activity.class)
                            .putExtra("tooltitle",module1Model.getText()));
                }
                else if(position==2) {
                    v.getContext().startActivity(new Intent(v.getContext(), Module5Content3Activity.class)
                            .putExtra("tooltitle",module1Model.getText()));
                }
                else if(position==3) {
                    v.getContext().startActivity(new Intent(v.getContext(), Module5Content4Activity.class)
                            .putExtra("tooltitle",module1Model.getText()));
                }
                else if(position==4) {
                    v.getContext().startActivity(new Intent(v.getContext(), Module5Content5Activity.class)
                            .putExtra("tooltitle",module1Model.getText()));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return module1Models.length;
    }

    /**
     * Caches the text view found by R.id.text in layout_module1, the layout that each module
     * adapter here inflates.
     */
    public class Holder extends RecyclerView.ViewHolder {

        TextView text;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }
}
