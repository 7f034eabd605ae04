/*
 * Serializable wrapper that carries one GanDongShunJianBean together with two int markers, pageid
 * and pager. Nothing is checked on set. The ints start at 0 and the bean at null.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

public class GanDongShunJianSSSSBean implements Serializable {
    private int pageid;
    private int pager;

    private GanDongShunJianBean ganDongShunJianBean;

    public int getPager() {
        return pager;
    }

    public GanDongShunJianBean getGanDongShunJianBean() {
        return ganDongShunJianBean;
    }

    public void setGanDongShunJianBean(GanDongShunJianBean ganDongShunJianBean) {
        this.ganDongShunJianBean = ganDongShunJianBean;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

    public int getPageid() {
        return pageid;
    }

    public void setPageid(int pageid) {
        this.pageid = pageid;
    }
}
