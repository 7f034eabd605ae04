/*
 * Groups family-history entries under one year label, with each entry in the list being a
 * date-time string paired with its text.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.util.List;

/**
 * 家史  按年分组
 */
public class JiaShiBean {
    private String year;
    /**
     * Null until setList runs; getList hands back the stored list itself, not a copy, so changes
     * made to it show in this object.
     */
    private List<ListBean> list;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String datetime;
        private String conts;

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getConts() {
            return conts;
        }

        public void setConts(String conts) {
            this.conts = conts;
        }
    }
}
