/*
 * Shows one row of module progress per Progress entry, formatting the numbers through string
 * resources; rows take no taps.
 */
package com.prilenia.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Model.Progress.Progress;
import com.prilenia.R;

import java.util.List;

/**
 * One row per module: its name, the tests taken and the progress the server computed.
 */
public class ProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.Holder> {

    Context context;
    /**
     * Held by reference; its size is the item count.
     */
    List<Progress> progressList;

    public ProgressAdapter(Context context, List<Progress> progressList) {
        this.context = context;
        this.progressList = progressList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the stored context to inflate and leaves attaching to RecyclerView.
        return new ProgressAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.layout_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Progress progress = progressList.get(position);
        // The module name is shown as given, without a format string.
        holder.moduleName.setText(progress.getModuleName());
        // Each value fills the placeholder of its format string, so the wording around it comes
        // from the resource, and that placeholder must match the value's type.
        holder.totalTest.setText(context.getString(R.string.nav_total_test, progress.getTotalTest()));
        holder.progress.setText(context.getString(R.string.nav_progress, progress.getProgress()));
    }

    @Override
    public int getItemCount() {
        return progressList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView moduleName, totalTest, progress;

        public Holder(@NonNull View itemView) {
            super(itemView);
            moduleName = itemView.findViewById(R.id.moduleName);
            totalTest = itemView.findViewById(R.id.totalTest);
            progress = itemView.findViewById(R.id.progress);
        }
    }
}
