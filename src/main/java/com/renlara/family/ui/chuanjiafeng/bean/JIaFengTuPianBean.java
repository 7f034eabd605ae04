package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 我的家风  点击编辑第 num 页
 */
public class JIaFengTuPianBean {
    private int num;

    public JIaFengTuPianBean(int num) {
        this.num = num;
    }
}
