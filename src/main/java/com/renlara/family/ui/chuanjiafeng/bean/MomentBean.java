/*
 * Holds a moving moment's title, date and text; the date is kept as a string, so its format is
 * whatever the setter receives.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 编辑家风  感动瞬间
 */
public class MomentBean {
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
