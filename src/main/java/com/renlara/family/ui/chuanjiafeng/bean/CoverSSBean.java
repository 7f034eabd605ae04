/*
 * Carries one role string, fixed at construction and read-only afterwards.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 模版库  选中的封面家训
 */
public class CoverSSBean {
    private String role;

    public CoverSSBean(String role) {
        this.role = role;
    }

    public String getRole() {
        return role;
    }
}
