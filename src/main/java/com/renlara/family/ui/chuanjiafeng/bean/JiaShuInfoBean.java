/*
 * Carries one family letter's detail (id, title, body text and two int flags, one for the family
 * and one for public visibility) and supports Java serialization.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 * 家书详情  返回的 model
 */
public class JiaShuInfoBean implements Serializable {
    private int id;
    private String title;
    private String content;
    /**
     * Both flags are plain ints, not booleans, so any value the setter receives is kept as is; an
     * unset flag reads as 0.
     */
    private int is_family;
    private int is_public;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_family() {
        return is_family;
    }

    public void setIs_family(int is_family) {
        this.is_family = is_family;
    }

    public int getIs_public() {
        return is_public;
    }

    public void setIs_public(int is_public) {
        this.is_public = is_public;
    }
}
