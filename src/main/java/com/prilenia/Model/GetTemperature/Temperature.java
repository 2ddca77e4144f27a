/*
 * One temperature record as Gson reads it. Every value, the reading included, arrives as a String,
 * so any arithmetic or sorting needs the caller to parse it first.
 */
package com.prilenia.Model.GetTemperature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one temperature record: the reading and its unit (type, e.g. " °F ").
 */
public class Temperature {

    /**
     * Record id; the same value goes back as the id field of edit-temperature to pick which record
     * changes.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("temperature")
    @Expose
    private String temperature;
    /**
     * The unit is kept apart from the reading, so showing a reading such as "98.6" with type " °F
     * " needs both strings joined.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * A key missing from the JSON leaves its field null.
     */
    @SerializedName("time")
    @Expose
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
