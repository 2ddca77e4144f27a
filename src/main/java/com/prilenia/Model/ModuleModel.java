package com.prilenia.Model;

/**
 * One learning module card: its title and a short description of its content.
 */
public class ModuleModel {
    String title;
    String content;

    public ModuleModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
