package com.example.xxmdb.bean;

/**
 * One question of the printer guide and its answer.
 */
public class PrintGuideBean {

    private String title;
    private String content;

    public PrintGuideBean(String title, String content) {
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
