/*
 * Holds one merit's display name for the merit page; the name stays null until setName is called.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 新建家风  优点页的一个优点
 */
public class GoodNewBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
