/*
 * Holds a newly added rule's id and text; unlike the rule list model, it has no display number and
 * is not Serializable.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 新增家规  返回的 model
 */
public class XinZengJiaGuiBean {
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
