/*
 * One medicine reminder as Gson reads it. @SerializedName maps the snake_case keys onto the
 * camelCase fields, so renaming a field leaves reading intact, but changing a key string stops
 * that value from being read. All values are kept as raw Strings.
 */
package com.prilenia.Model.MedicineReminder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one medicine reminder.
 */
public class Reminder {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("medicine")
    @Expose
    private String medicine;
    /**
     * The time as text. The add-reminder-time call sends this kind of value under the key time,
     * not timing.
     */
    @SerializedName("timing")
    @Expose
    private String timing;
    /**
     * Read from start_date; only the annotation binds it, so the Java name can change freely.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * Alarm state kept as the server's string; Gson does not turn it into a boolean.
     */
    @SerializedName("alarm")
    @Expose
    private String alarm;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMedicine() {
        return medicine;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public String getTiming() {
        return timing;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getAlarm() {
        return alarm;
    }

    public void setAlarm(String alarm) {
        this.alarm = alarm;
    }

}
