/*
 * Holds the family motto text and a cover string, both null until their setters run.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 家训  返回的 model
 */
public class JiaXunBean {
    private String content;
    /**
     * A plain String, so this class does not check what form the cover value takes.
     */
    private String cover;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
