/*
 * The state code is fixed by the constructor and can only be read back afterwards.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 我的家风  音乐播放状态  1 播放  2 暂停
 */
public class BofangYingYueSBean {
    private int num;

    public BofangYingYueSBean(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
