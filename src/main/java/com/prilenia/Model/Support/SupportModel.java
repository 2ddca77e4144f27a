/*
 * Wraps one content string, fixed at construction and returned by getContent.
 */
package com.prilenia.Model.Support;

public class SupportModel {
    String content;

    public SupportModel(String content){
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
