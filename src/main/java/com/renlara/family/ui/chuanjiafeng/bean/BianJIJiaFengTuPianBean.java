/*
 * Pairs a page number with an image path as plain mutable fields with no checks; num stays 0 and
 * path stays null until set.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 编辑家风  某一页 (num) 的图片换成 path
 */
public class BianJIJiaFengTuPianBean {
    private int num;
    private String path;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
