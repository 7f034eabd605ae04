/*
 * Holds one background option, an id and an image address, plus a local flag marking whether it is
 * picked.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 新建家风  可选的背景图
 */
public class Wjfv2indexbackgroundimagesBean {
    private int id;
    private String url;
    private boolean isxuazhong;//是否选中

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isIsxuazhong() {
        return isxuazhong;
    }

    /**
     * Each option keeps its own flag, so keeping just one picked means the caller must clear the
     * others.
     */
    public void setIsxuazhong(boolean isxuazhong) {
        this.isxuazhong = isxuazhong;
    }
}
