/*
 * Holds two int flags, public and family; each reads 0 until its setter runs, and any int value is
 * stored as given.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 照片同步到广场 / 家庭  之后的 返回数据
 */
public class SyncPlazzaBean {
    private int is_public;
    private int is_family;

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
}
