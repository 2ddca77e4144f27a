package com.prilenia.Model.ViewSymptoms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Symptom {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The JSON key "other_symptoms" fills the field read by getSymptoms, and "symptoms" fills the
     * one read by getOther.
     */
    @SerializedName("other_symptoms")
    @Expose
    private String symptoms;
    @SerializedName("symptoms")
    private String other;

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    @SerializedName("bothering")
    @Expose
    private String bothering;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public String getBothering() {
        return bothering;
    }

    public void setBothering(String bothering) {
        this.bothering = bothering;
    }

}
