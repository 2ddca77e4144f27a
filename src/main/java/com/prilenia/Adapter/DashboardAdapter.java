/*
 * Binds an array of DashboardModel tiles to a RecyclerView, showing each tile's text and image. On
 * tap, the tile's index picks a target class through a fixed chain of checks. That class is
 * started through the tapped view's context with the tile text as an extra. The array order
 * therefore decides which screen each tile opens.
 */
package com.prilenia.Adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Activity.ContactUsActivity;
import com.prilenia.Activity.LabReportActivity;
import com.prilenia.Activity.MedicationReminderActivity;
import com.prilenia.Activity.ModuleActivity;
import com.prilenia.Activity.MyAppointmentActivity;
import com.prilenia.Activity.MyHealthChartActivity;
import com.prilenia.Activity.NotFeelingWellActivity;
import com.prilenia.Activity.VideoActivity;
import com.prilenia.Model.DashboardModel;
import com.prilenia.R;
import com.prilenia.ui.Resource.ResourceFragment;
import com.prilenia.ui.support.SupportFragment;

/**
 * Home tiles. A tap opens the screen at the tile's index and passes the tile text under "title".
 */
public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.Holder> {

    /**
     * Held as given. Its length is the item count, and its order must match the index chain in the
     * click handler.
     */
    DashboardModel[] dashboardModels;

    public DashboardAdapter(DashboardModel[] dashboardModels) {
        this.dashboardModels = dashboardModels;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the item root's layout params, and
        // RecyclerView adds the view itself.
        return new DashboardAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dashboard, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The bind-time position is captured here and reused by the click handler below.
        final DashboardModel dashboardModel = dashboardModels[position];
        holder.text.setText(dashboardModel.getText());
        holder.image.setImageResource(dashboardModel.getImage_logo());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null for any index past 9, so extra tiles are shown but open nothing.
                Class<?> screen = null;
                // Example: the tile at index 3 opens MyHealthChartActivity with that tile's text
                // as "title".
                if (position == 0) {
                    screen = ModuleActivity.class;
                } else if (position == 1) {
                    screen = VideoActivity.class;
                } else if (position == 2) {
                    screen = NotFeelingWellActivity.class;
                } else if (position == 3) {
                    screen = MyHealthChartActivity.class;
                } else if (position == 4) {
                    screen = MedicationReminderActivity.class;
                } else if (position == 5) {
                    screen = MyAppointmentActivity.class;
                } else if (position == 6) {
                    screen = LabReportActivity.class;
                } else if (position == 7) {
                    screen = ContactUsActivity.class;
                } else if (position == 8) {
                    screen = SupportFragment.class;
                } else if (position == 9) {
                    screen = ResourceFragment.class;
                }
                if (screen != null) {
                    // The tapped view's own context is used because the adapter stores no context.
                    v.getContext().startActivity(new Intent(v.getContext(), screen)
                            .putExtra("title", dashboardModel.getText()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dashboardModels.length;
    }

    public class Holder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView text;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            text = itemView.findViewById(R.id.text);
        }
    }
}
