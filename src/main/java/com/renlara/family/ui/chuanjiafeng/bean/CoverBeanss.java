/*
 * Serializable holder that pairs a CoverBean with two int markers, pager and pagerid. The ints
 * start at 0 and the CoverBean at null until their setters are called.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

public class CoverBeanss implements Serializable {
    private CoverBean coverBean;
    private int pager;
    private int pagerid;

    public int getPagerid() {
        return pagerid;
    }

    public void setPagerid(int pagerid) {
        this.pagerid = pagerid;
    }

    public CoverBean getCoverBean() {
        return coverBean;
    }

    public void setCoverBean(CoverBean coverBean) {
        this.coverBean = coverBean;
    }

    public int getPager() {
        return pager;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

}
