package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 编辑家风  点击第 num 页的图片  去选择要上传的图片
 */
public class BigBean {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
