/*
 * Serializable bean for one entry, with an id, title and summary, a boolean isshanchu flag, and
 * four int fields: meeting_id, meeting_status, is_family and is_public. The flags named is_family
 * and is_public are held as ints rather than booleans, so callers compare numbers. Every int
 * starts at 0 and every String at null until set.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 *     家族家风  家树   返回的 model
 */
public class JiaShuBean implements Serializable {
    private int id;
    private String title;
    private String summary;
    /**
     * Following the bean rule for boolean getters, its accessor is isIsshanchu rather than
     * getIsshanchu.
     */
    private boolean isshanchu;//是否选中删除
    private int meeting_id;
    private int meeting_status;//开会状态
    private int is_family;
    private int is_public;//是否公开

    public int getIs_public() {
        return is_public;
    }

    public void setIs_public(int is_public) {
        this.is_public = is_public;
    }

    public int getIs_family() {
        return is_family;
    }

    public void setIs_family(int is_family) {
        this.is_family = is_family;
    }

    public int getMeeting_id() {
        return meeting_id;
    }

    public void setMeeting_id(int meeting_id) {
        this.meeting_id = meeting_id;
    }

    public int getMeeting_status() {
        return meeting_status;
    }

    public void setMeeting_status(int meeting_status) {
        this.meeting_status = meeting_status;
    }

    public boolean isIsshanchu() {
        return isshanchu;
    }

    public void setIsshanchu(boolean isshanchu) {
        this.isshanchu = isshanchu;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
