/*
 * Serializable wrapper for one JiaTingChengYuanBean plus two ints, pager and pageid.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 * 家庭成员   增加页面用的实体bean
 */
public class JiaTingChengYuanSSSBean implements Serializable {
    private JiaTingChengYuanBean jiaTingChengYuanBean;
    private int pager;

    public JiaTingChengYuanBean getJiaTingChengYuanBean() {
        return jiaTingChengYuanBean;
    }

    public void setJiaTingChengYuanBean(JiaTingChengYuanBean jiaTingChengYuanBean) {
        this.jiaTingChengYuanBean = jiaTingChengYuanBean;
    }

    public int getPager() {
        return pager;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

    /**
     * Declared below the methods, but it behaves like the other fields and stays 0 until setPageid
     * is called.
     */
    private int pageid;

    public int getPageid() {
        return pageid;
    }

    public void setPageid(int pageid) {
        this.pageid = pageid;
    }
}
