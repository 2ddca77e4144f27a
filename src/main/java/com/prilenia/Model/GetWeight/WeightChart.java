/*
 * One weight record read by Gson from the keys id, weight, date and time. All four stay Strings
 * exactly as sent, so any numeric use of weight needs parsing.
 */
package com.prilenia.Model.GetWeight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one weight record.
 */
public class WeightChart {

    /**
     * Identifies the record; edit-weight sends it back as its id field.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Left null if the answer omits the weight key.
     */
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
