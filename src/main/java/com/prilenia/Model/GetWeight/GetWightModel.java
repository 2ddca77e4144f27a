/*
 * Gson-mapped response holding an error flag and the list under the weight_chart key; both fields
 * carry Expose, so Gson also reads them when it is set to honour only exposed fields.
 */
package com.prilenia.Model.GetWeight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetWightModel {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("weight_chart")
    @Expose
    private List<WeightChart> weightChart = null;

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public List<WeightChart> getWeightChart() {
        return weightChart;
    }

    public void setWeightChart(List<WeightChart> weightChart) {
        this.weightChart = weightChart;
    }

}
