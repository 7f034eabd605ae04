/*
 * An immutable holder for a page number: it is set once in the constructor and read through
 * getNum.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 新建家风  在第 num 页后面添加模块
 */
public class TianJiaMoKuaiBean {
    private int num;

    public TianJiaMoKuaiBean(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
