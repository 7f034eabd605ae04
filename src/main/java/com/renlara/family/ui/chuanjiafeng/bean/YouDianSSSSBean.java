/*
 * Wraps one chosen merit text, fixed at construction and read through getName.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 模版库  选中的优点内容
 */
public class YouDianSSSSBean {
    private String name;

    public YouDianSSSSBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
