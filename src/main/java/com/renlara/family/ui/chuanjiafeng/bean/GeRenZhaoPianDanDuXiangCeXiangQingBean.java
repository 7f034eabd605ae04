/*
 * Holds one month's photos: a month string and a list of ListBean entries that extend
 * TuPianInFoBean with one selection flag.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.util.List;

/**
 * 个人相册详情  按月分组的照片
 */
public class GeRenZhaoPianDanDuXiangCeXiangQingBean {
    private String month;
    private List<ListBean> list;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一张照片（照片大图的信息），另有是否选中删除
     */
    public static class ListBean extends TuPianInFoBean {
        /**
         * Reads false by default, so every freshly built entry starts unselected; the flag lives
         * only on that entry object.
         */
        private boolean isshanchu;//是否选中删除

        public boolean isIsshanchu() {
            return isshanchu;
        }

        public void setIsshanchu(boolean isshanchu) {
            this.isshanchu = isshanchu;
        }
    }
}
