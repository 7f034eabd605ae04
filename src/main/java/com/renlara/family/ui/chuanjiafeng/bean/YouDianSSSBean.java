/*
 * Serializable wrapper that carries one YouDianNewBean, through the field youDianBean and the
 * getYouDianBean accessor, plus two ints, pageid and pager. The ints start at 0 and the bean at
 * null until set.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

public class YouDianSSSBean implements Serializable {
    private int pageid;
    private int pager;
    private YouDianNewBean youDianBean;

    public int getPageid() {
        return pageid;
    }

    public void setPageid(int pageid) {
        this.pageid = pageid;
    }

    public int getPager() {
        return pager;
    }

    public YouDianNewBean getYouDianBean() {
        return youDianBean;
    }

    public void setYouDianBean(YouDianNewBean youDianBean) {
        this.youDianBean = youDianBean;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }
}
