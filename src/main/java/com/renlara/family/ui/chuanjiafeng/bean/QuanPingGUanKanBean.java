package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 我的家风  点击全屏观看 (num 是页码)
 */
public class QuanPingGUanKanBean {
    private int num;

    public QuanPingGUanKanBean(int num) {
        this.num = num;
    }
}
