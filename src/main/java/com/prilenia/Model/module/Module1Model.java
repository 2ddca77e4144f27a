package com.prilenia.Model.module;

/**
 * One row text of a module's topic list.
 */
public class Module1Model {
    String text;

    public Module1Model(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
