package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 家庭成员  点击添加成员模块 (num 是模块序号)
 */
public class ChengYuanMoKuaiBean {
    private int num;

    public void setNum(int num) {
        this.num = num;
    }
}
