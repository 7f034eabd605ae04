/*
 * Wraps one chosen member title; the name is fixed at construction because there is no setter.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 模版库  选中的家庭成员标题
 */
public class JiaTingChengYuanSSSSBean {
    private String name;

    public JiaTingChengYuanSSSSBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
