/*
 * Serializable bean with four String fields: type, virtue, conts and member. Each is null until
 * set, and GoodBean declares the same four fields and accessors.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

public class MemberBean implements Serializable {
    private String type;
    private String virtue;
    private String conts;
    private String member;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConts() {
        return conts;
    }

    public void setConts(String conts) {
        this.conts = conts;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getVirtue() {
        return virtue;
    }

    public void setVirtue(String virtue) {
        this.virtue = virtue;
    }
}
