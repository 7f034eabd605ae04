/*
 * Holds one named group of family members, each ListBean with a name, avatar and int gender.
 * Unlike ChuanJiaFengBean.MemberBean it has no username or rex_name, so members are identified by
 * name alone.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.util.List;

/**
 * 传家风  家族成员  按辈分分组
 */
public class ChuanJiaFengChengYuanSBean {
    private String name;
    /**
     * Null until set, so a missing list and an empty group are different states.
     */
    private List<ListBean> list;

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

    public static class ListBean {
        private String name;
        private String avatar;
        private int gender;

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
    }
}
