/*
 * Holds one family member offered for choice (id, name, avatar address and gender code) together
 * with a picked flag, and supports Java serialization.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 * 新建家风  可选的家庭成员
 */
public class Wjfv2indexfamilymembersBean implements Serializable {
    private int id;
    private String name;
    private String avatar;
    /**
     * Gender is a bare int; its codes are not defined in this class.
     */
    private int gender;
    private boolean isxuanzhong;//是否选中

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isIsxuanzhong() {
        return isxuanzhong;
    }

    /**
     * Several members can be flagged at once, since each instance keeps its own flag and nothing
     * here clears the others.
     */
    public void setIsxuanzhong(boolean isxuanzhong) {
        this.isxuanzhong = isxuanzhong;
    }
}
