/*
 * Wraps the list of photos for the old-photo detail view; the list is null until setList runs, and
 * getList returns that same list, not a copy.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.util.List;

/**
 * 老照片详情  返回的 model
 */
public class JiangLaoZhaoPianXiangQingBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一张家庭老照片，与传家风首页的老照片同一形状
     */
    public static class ListBean extends ChuanJiaFengBean.PhotoBean {
    }
}
