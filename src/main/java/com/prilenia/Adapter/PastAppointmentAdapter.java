package com.prilenia.Adapter;

import android.content.Context;

import com.prilenia.Model.PastAppointment.Appointment;

import java.util.List;

/**
 * Past appointments: rows shown as MyAppointmentAdapter shows upcoming ones.
 */
public class PastAppointmentAdapter extends MyAppointmentAdapter {

    public PastAppointmentAdapter(Context context, List<Appointment> appointmentList) {
        super(context, appointmentList);
    }
}
