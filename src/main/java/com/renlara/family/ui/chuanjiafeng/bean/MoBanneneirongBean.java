/*
 * Holds one template text, the page number it belongs to, and whether it is currently picked in
 * the template list.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 模版库  一条模版内容 (pager 是要填入的页码)
 */
public class MoBanneneirongBean {
    private String content;
    private int pager;
    /**
     * Defaults to false, so a new entry starts unpicked until setIsxuanzhong(true) is called.
     */
    private boolean isxuanzhong;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPager() {
        return pager;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

    public boolean isIsxuanzhong() {
        return isxuanzhong;
    }

    public void setIsxuanzhong(boolean isxuanzhong) {
        this.isxuanzhong = isxuanzhong;
    }
}
