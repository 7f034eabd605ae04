package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 我的家风  点击播放音乐 (num 是页码)
 */
public class BofangYingYueBean {
    private int num;

    public BofangYingYueBean(int num) {
        this.num = num;
    }
}
