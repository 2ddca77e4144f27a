/*
 * One module's progress entry. Gson copies module_id, module_name, total_test and progress into
 * Strings, so neither the test count nor the percentage is numeric here.
 */
package com.prilenia.Model.Progress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one module's progress: tests taken and the best score in percent (e.g. "80%").
 */
public class Progress {

    @SerializedName("module_id")
    @Expose
    private String moduleId;
    @SerializedName("module_name")
    @Expose
    private String moduleName;
    /**
     * The count of tests as text, e.g. "3"; it needs Integer.parseInt before any comparison.
     */
    @SerializedName("total_test")
    @Expose
    private String totalTest;
    /**
     * Kept with its percent sign, e.g. "80%", so parsing must strip the trailing "%" first.
     */
    @SerializedName("progress")
    @Expose
    private String progress;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getTotalTest() {
        return totalTest;
    }

    public void setTotalTest(String totalTest) {
        this.totalTest = totalTest;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

}
