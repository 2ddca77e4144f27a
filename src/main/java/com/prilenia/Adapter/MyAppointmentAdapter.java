/*
 * Shows a list of appointments, one row each with kind, date, time and room number, and handles no
 * taps.
 */
package com.prilenia.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Model.ViewAppointment.Appointment;
import com.prilenia.R;

import java.util.List;

/**
 * Upcoming (and, through PastAppointmentAdapter, past) appointments: kind, date, time and room
 * of each.
 */
public class MyAppointmentAdapter extends RecyclerView.Adapter<MyAppointmentAdapter.Holder> {

    Context context;
    /**
     * The wildcard lets a subclass pass a list of any Appointment subtype. The adapter only reads
     * from it, and its size is the item count.
     */
    List<? extends Appointment> appointmentList;

    public MyAppointmentAdapter(Context context, List<? extends Appointment> appointmentList) {
        this.context = context;
        this.appointmentList = appointmentList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's. The row is not attached here
        // because RecyclerView adds it.
        return new MyAppointmentAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_appointment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The list is held by reference, not copied, so later changes to it appear only after one
        // of RecyclerView's notify methods is called.
        final Appointment appointment = appointmentList.get(position);
        holder.appointment.setText(appointment.getAppointment());
        holder.date.setText(appointment.getDate());
        holder.time.setText(appointment.getTime());
        holder.roomNo.setText(appointment.getRoomNo());
    }

    @Override
    public int getItemCount() {
        return appointmentList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView appointment, date, time, roomNo;

        public Holder(@NonNull View itemView) {
            super(itemView);
            appointment = itemView.findViewById(R.id.appointment);
            date = itemView.findViewById(R.id.date);
            time = itemView.findViewById(R.id.time);
            roomNo = itemView.findViewById(R.id.room_no);
        }
    }
}
