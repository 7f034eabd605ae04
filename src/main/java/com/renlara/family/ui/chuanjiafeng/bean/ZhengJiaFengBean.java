/*
 * Holds one category's name, a tips text and an icon string, each null until set through its
 * setter; nothing here checks or formats them.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 征家风  分类
 */
public class ZhengJiaFengBean {
    private String name;
    private String tips;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
