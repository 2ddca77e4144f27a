/*
 * Holds the view-appointment answer; Gson fills error, msg and the appointment array, turning each
 * element into this package's Appointment rather than the past-appointment subclass.
 */
package com.prilenia.Model.ViewAppointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the server's list of upcoming appointments.
 */
public class ViewAppointmentModel {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null if the key is missing; an empty JSON array gives an empty list.
     */
    @SerializedName("appointment")
    @Expose
    private List<Appointment> appointment = null;

    /**
     * Null when absent, so unboxing it without a check throws.
     */
    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Appointment> getAppointment() {
        return appointment;
    }

    public void setAppointment(List<Appointment> appointment) {
        this.appointment = appointment;
    }

}
