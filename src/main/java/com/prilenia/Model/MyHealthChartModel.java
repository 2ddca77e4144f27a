package com.prilenia.Model;

/**
 * One health-chart tile: its label and its drawable resource id.
 */
public class MyHealthChartModel {
    String text;
    int image;

    public MyHealthChartModel(String text, int image) {
        this.text = text;
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }
}
