package com.prilenia.Model;

/**
 * One home tile: its label and drawable id, both fixed at construction.
 */
public class DashboardModel {
    String text;
    int image_logo;

    public DashboardModel(String text,int image_logo){
        this.text  =text;
        this.image_logo = image_logo;
    }

    public String getText() {
        return text;
    }

    public int getImage_logo() {
        return image_logo;
    }
}
