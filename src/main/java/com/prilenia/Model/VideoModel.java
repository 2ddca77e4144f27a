/*
 * Holds one title string, set in the constructor and returned by getTitle.
 */
package com.prilenia.Model;

public class VideoModel {
    String title;

    public VideoModel(String title){
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
