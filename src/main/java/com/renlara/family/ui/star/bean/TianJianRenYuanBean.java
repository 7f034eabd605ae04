/*
 * Groups people for the add-members page by generation: code and name label the group, and list
 * holds each person's username, avatar and gender code. There are no checks, as in the home tree
 * bean. These entries carry no invite id, online state or phone, unlike the home tree slots.
 */
package com.renlara.family.ui.star.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One generation on the add-members page. code 0 is the user's own generation.
 */
public class TianJianRenYuanBean implements Serializable {

    private int code;
    private String name;
    /**
     * Null until setList is called, so code that iterates over it must handle that case.
     */
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String username;
        private String avatar;
        private int gender;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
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
    }
}
