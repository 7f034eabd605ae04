/*
 * Holds the title, date and text for a story cover page, with the same three strings as a story
 * but kept as a separate type.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 编辑家风  故事封面
 */
public class StoryCoverBean {
    private String title;
    private String date;
    private String conts;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getConts() {
        return conts;
    }

    public void setConts(String conts) {
        this.conts = conts;
    }
}
