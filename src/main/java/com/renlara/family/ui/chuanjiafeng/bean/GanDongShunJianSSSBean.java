/*
 * Carries one name string, set once in the constructor and only read afterwards.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 模版库  选中的感动瞬间内容
 */
public class GanDongShunJianSSSBean {
    private String name;

    public GanDongShunJianSSSBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
