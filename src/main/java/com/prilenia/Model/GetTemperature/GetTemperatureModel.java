/*
 * Holds the server's temperature-list answer, which Gson fills from the JSON keys error, msg and
 * temperature; each element of the temperature array becomes one Temperature.
 */
package com.prilenia.Model.GetTemperature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the server's list of temperature records.
 */
public class GetTemperatureModel {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Stays null when the answer has no temperature key, so readers must check for null before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("temperature")
    @Expose
    private List<Temperature> temperature = null;

    /**
     * Boxed Boolean that is null when the key is absent, so unboxing it directly throws.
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

    public List<Temperature> getTemperature() {
        return temperature;
    }

    public void setTemperature(List<Temperature> temperature) {
        this.temperature = temperature;
    }

}
