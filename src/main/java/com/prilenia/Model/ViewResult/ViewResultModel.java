/*
 * Holds the view-result answer; Gson fills error, msg and the array under test_result, turning
 * each element into a TestResult.
 */
package com.prilenia.Model.ViewResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the server's list of the user's test results.
 */
public class ViewResultModel {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * The JSON key test_result maps onto this camelCase field; if the key is absent, the list
     * stays null rather than empty.
     */
    @SerializedName("test_result")
    @Expose
    private List<TestResult> testResult = null;

    /**
     * Null when it is missing from the answer.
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

    public List<TestResult> getTestResult() {
        return testResult;
    }

    public void setTestResult(List<TestResult> testResult) {
        this.testResult = testResult;
    }

}
