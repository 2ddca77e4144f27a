package com.prilenia.Model.module.Module1;

/**
 * One block of module content, held as HTML text.
 */
public class Model {
    String content;

    public Model(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
