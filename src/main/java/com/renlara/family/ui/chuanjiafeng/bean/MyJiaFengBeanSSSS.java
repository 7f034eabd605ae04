/*
 * Serializable wrapper that pairs one MyJiaFengBean.ItemsBean with an int pager. The item starts
 * at null and pager at 0.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

public class MyJiaFengBeanSSSS implements Serializable {
    private MyJiaFengBean.ItemsBean itemsBean;
    private int pager;

    public int getPager() {
        return pager;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

    public MyJiaFengBean.ItemsBean getItemsBean() {
        return itemsBean;
    }

    public void setItemsBean(MyJiaFengBean.ItemsBean itemsBean) {
        this.itemsBean = itemsBean;
    }
}
