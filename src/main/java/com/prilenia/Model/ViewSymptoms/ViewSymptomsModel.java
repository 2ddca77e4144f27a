/*
 * Holds the view-symptoms answer; Gson fills error, msg and the symptoms array, with each element
 * a Symptom.
 */
package com.prilenia.Model.ViewSymptoms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the server's list of symptom records.
 */
public class ViewSymptomsModel {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null if the server leaves out symptoms, so callers check it before looping.
     */
    @SerializedName("symptoms")
    @Expose
    private List<Symptom> symptoms = null;

    /**
     * Boxed and null when absent; unboxing it then throws NullPointerException.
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

    public List<Symptom> getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(List<Symptom> symptoms) {
        this.symptoms = symptoms;
    }

}
