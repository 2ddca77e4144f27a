/*
 * Pairs a text string with an int value; both are set only in the constructor and read through
 * getters.
 */
package com.prilenia.Model;

public class SymptomsModel {
    String text;
    int image_logo;

    public SymptomsModel(String text,int image_logo){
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
