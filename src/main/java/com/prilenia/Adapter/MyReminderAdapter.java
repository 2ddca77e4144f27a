/*
 * Lists medicine reminders, showing medicine, timing, alarm and date range on each row. A tap
 * copies the row's values into extras so the edit screen can prefill its form, and the row index
 * goes along too.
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

import com.prilenia.Activity.EditReminderActivity;
import com.prilenia.Model.MedicineReminder.Reminder;
import com.prilenia.R;

import java.util.List;

/**
 * Medicine reminders; a tap opens EditReminderActivity with the reminder and its row position.
 */
public class MyReminderAdapter extends RecyclerView.Adapter<MyReminderAdapter.Holder> {

    Context context;
    /**
     * Held by reference, not copied; its size is the item count.
     */
    List<Reminder> reminderList;

    public MyReminderAdapter(Context context, List<Reminder> reminderList) {
        this.context = context;
        this.reminderList = reminderList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context and leaves attaching to RecyclerView.
        return new MyReminderAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_my_reminder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Captured by the click listener, so the extras carry the values as they were when this
        // row was bound.
        final Reminder reminder = reminderList.get(position);
        holder.medicine.setText(reminder.getMedicine());
        holder.timing.setText(reminder.getTiming());
        holder.alarm.setText(reminder.getAlarm());
        holder.startDate.setText(reminder.getStartDate());
        holder.endDate.setText(reminder.getEndDate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the stored context, not the tapped view's. The receiving screen
                // must read the same keys, including start_date and end_date with underscores.
                context.startActivity(new Intent(context, EditReminderActivity.class)
                        .putExtra("id", reminder.getId())
                        .putExtra("position", position)
                        .putExtra("medicine", reminder.getMedicine())
                        .putExtra("timing", reminder.getTiming())
                        .putExtra("start_date", reminder.getStartDate())
                        .putExtra("end_date", reminder.getEndDate())
                        .putExtra("alarm", reminder.getAlarm()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return reminderList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView medicine, timing, alarm, startDate, endDate;

        public Holder(@NonNull View itemView) {
            super(itemView);
            medicine = itemView.findViewById(R.id.medicine);
            timing = itemView.findViewById(R.id.timing);
            alarm = itemView.findViewById(R.id.alarm);
            startDate = itemView.findViewById(R.id.start_date);
            endDate = itemView.findViewById(R.id.end_date);
        }
    }
}
