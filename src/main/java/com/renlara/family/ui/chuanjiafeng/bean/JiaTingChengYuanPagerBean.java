/*
 * Serializable pair of int markers, index and pager, each 0 until its setter is called.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

public class JiaTingChengYuanPagerBean implements Serializable {
    private int index;//位置标记
    private int pager;//页面标记

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPager() {
        return pager;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }
}
