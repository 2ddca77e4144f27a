/*
 * Holds the track-progress answer: Gson fills error, msg and the progress array, with each element
 * a Progress entry for one module.
 */
package com.prilenia.Model.Progress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the server's per-module progress list.
 */
public class ProgressModel {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null, not empty, if the server omits progress; check it before iterating.
     */
    @SerializedName("progress")
    @Expose
    private List<Progress> progress = null;

    /**
     * Boxed, so it is null when the key is missing.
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

    public List<Progress> getProgress() {
        return progress;
    }

    public void setProgress(List<Progress> progress) {
        this.progress = progress;
    }

}
