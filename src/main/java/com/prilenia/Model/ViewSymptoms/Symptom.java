/*
 * Gson-mapped symptom entry whose id, date, symptom text, other symptoms and bothering value are
 * all kept as strings under the JSON keys named in their annotations. Plain getters and setters
 * read and write the fields without any checks.
 */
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
    @SerializedName("other_symptoms")
    @Expose
    private String otherSymptoms;
    /**
     * Unlike the other fields, symptoms lacks Expose, so a Gson instance built to exclude fields
     * without that annotation skips it and getSymptoms returns null; default Gson maps it like the
     * rest.
     */
    @SerializedName("symptoms")
    private String symptoms;

    public String getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    /**
     * Declared after the symptoms accessors, but it maps the same way as the fields above it, from
     * the bothering key.
     */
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

    public String getOtherSymptoms() {
        return otherSymptoms;
    }

    public void setOtherSymptoms(String otherSymptoms) {
        this.otherSymptoms = otherSymptoms;
    }

    public String getBothering() {
        return bothering;
    }

    public void setBothering(String bothering) {
        this.bothering = bothering;
    }

}
