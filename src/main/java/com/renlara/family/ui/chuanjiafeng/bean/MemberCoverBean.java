/*
 * Holds the title and body text of a member cover page; both are plain strings that stay null
 * until set.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 编辑家风  成员封面
 */
public class MemberCoverBean {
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
