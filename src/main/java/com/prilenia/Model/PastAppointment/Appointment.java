package com.prilenia.Model.PastAppointment;

/**
 * Gson model for one past appointment: the same row as an upcoming one (kind, date, time, room).
 */
public class Appointment extends com.prilenia.Model.ViewAppointment.Appointment {
}
