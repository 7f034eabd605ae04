/*
 * Holds a title and a conts string as plain mutable fields; both stay null until set, and neither
 * is checked.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 编辑家风  优点封面 (也用来带回选中的优点)
 */
public class GoodCoverBean {
    private String title;
    private String conts;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConts() {
        return conts;
    }

    public void setConts(String conts) {
        this.conts = conts;
    }
}
