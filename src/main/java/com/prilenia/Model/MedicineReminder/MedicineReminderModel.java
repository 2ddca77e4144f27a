/*
 * Holds the server's view-reminder answer; Gson fills error, msg and the reminder array, turning
 * each element into a Reminder.
 */
package com.prilenia.Model.MedicineReminder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the server's list of medicine reminders.
 */
public class MedicineReminderModel {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null, not empty, when the answer omits the reminder key; an empty JSON array gives an empty
     * list instead.
     */
    @SerializedName("reminder")
    @Expose
    private List<Reminder> reminder = null;

    /**
     * Null if the key is missing, so compare with Boolean.TRUE rather than unboxing.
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

    public List<Reminder> getReminder() {
        return reminder;
    }

    public void setReminder(List<Reminder> reminder) {
        this.reminder = reminder;
    }

}
