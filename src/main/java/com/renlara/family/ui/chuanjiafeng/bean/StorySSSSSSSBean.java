/*
 * Wraps one chosen story text, which is set only through the constructor.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 模版库  选中的故事内容
 */
public class StorySSSSSSSBean {
    private String name;

    public StorySSSSSSSBean(String name) {
        this.name = name;
    }
}
