/*
 * Groups old family photos under a year and a month label, holding that period's photos as entries
 * that each add a delete-selection flag to the photo fields; the entries inherit Serializable from
 * the photo type, while this outer group type does not implement it.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.util.ArrayList;

/**
 * 家庭老照片  按年月分组
 */
public class JiaTIngLaoZhaoPianBean {
    private String year;
    private String month;
    /**
     * Typed as ArrayList rather than List, so only an ArrayList can be set; it is null until set.
     */
    private ArrayList<ListBean> list;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * 一张照片（照片大图的信息），另有是否选中删除
     */
    public static class ListBean extends TuPianInFoBean {
        private boolean isshanchu;//是否选中删除

        public boolean isIsshanchu() {
            return isshanchu;
        }

        public void setIsshanchu(boolean isshanchu) {
            this.isshanchu = isshanchu;
        }
    }
}
