/*
 * Holds one photo from the photo library, its id and address, plus a picked flag that starts
 * false.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 新建家风  照片库里的照片
 */
public class Wjfv2picturelibraryBean {
    private int id;
    private String url;
    private boolean isxuanzhong;//是否选中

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

    public boolean isIsxuanzhong() {
        return isxuanzhong;
    }

    /**
     * The flag lives on each photo, so several photos may be picked at the same time.
     */
    public void setIsxuanzhong(boolean isxuanzhong) {
        this.isxuanzhong = isxuanzhong;
    }
}
