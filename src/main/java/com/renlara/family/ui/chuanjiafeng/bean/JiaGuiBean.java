/*
 * Carries one family rule with a numeric id, its text and a display number, and can go through
 * Java serialization.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 * 家规  返回的 model (num 是显示的序号)
 */
public class JiaGuiBean implements Serializable {
    private int id;
    private String content;
    /**
     * Kept as a String rather than an int, so the shown number is whatever text is set, such as
     * "1"; it stays null until set.
     */
    private String num;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
