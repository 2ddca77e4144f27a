/*
 * Binds ModuleModel cards to a RecyclerView, showing each card's title and content text. A tap
 * starts one of six module screens, chosen only by the card's index. No extras go with the intent,
 * so each module screen knows what to show from its own class.
 */
package com.prilenia.Adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Activity.module.Module1Activity;
import com.prilenia.Activity.module.Module2Activity;
import com.prilenia.Activity.module.Module3Activity;
import com.prilenia.Activity.module.Module4Activity;
import com.prilenia.Activity.module.Module5Activity;
import com.prilenia.Activity.module.Module6Activity;
import com.prilenia.Model.ModuleModel;
import com.prilenia.R;

/**
 * Cards of the learning modules; card n opens the screen of module n+1.
 */
public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.Holder> {

    /**
     * Array order must follow the module screens: index 0 maps to the first module screen.
     */
    ModuleModel[] moduleModels;

    public ModuleAdapter(ModuleModel[] moduleModels) {
        this.moduleModels = moduleModels;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the card keeps its layout params;
        // RecyclerView attaches it.
        return new ModuleAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_module_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The bind-time position is captured by the click listener and decides the target screen.
        final ModuleModel moduleModel = moduleModels[position];
        holder.title.setText(moduleModel.getTitle());
        holder.content.setText(moduleModel.getContent());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping the card at index 2 starts Module3Activity. Index 6 or higher
                // matches no branch and does nothing.
                if (position == 0) {
                    // The tapped view's context starts the screen, since the adapter keeps no
                    // context of its own.
                    v.getContext().startActivity(new Intent(v.getContext(), Module1Activity.class));
                } else if (position == 1) {
                    v.getContext().startActivity(new Intent(v.getContext(), Module2Activity.class));
                } else if (position == 2) {
                    v.getContext().startActivity(new Intent(v.getContext(), Module3Activity.class));
                } else if (position == 3) {
                    v.getContext().startActivity(new Intent(v.getContext(), Module4Activity.class));
                } else if (position == 4) {
                    v.getContext().startActivity(new Intent(v.getContext(), Module5Activity.class));
                } else if (position == 5) {
                    v.getContext().startActivity(new Intent(v.getContext(), Module6Activity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return moduleModels.length;
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView title, content;

        public Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.moduleTitle);
            content = itemView.findViewById(R.id.moduleContent);
        }
    }
}
