/*
 * Describes one generation group of the home family tree: a numeric code, a display name and the
 * member slots in it. The group and each ListBean are serializable holders that store what they
 * are given. No ordering, range or null checks are made, so list may be null and int fields
 * default to 0. A slot can stand for an invitation that no user has joined yet. Check has_user
 * before relying on the user fields of a slot.
 */
package com.renlara.family.ui.star.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One generation of the family tree. code 0 is the user's own generation.
 */
public class ShouYeChengYuanBean implements Serializable {

    private int code;
    private String name;
    /**
     * The slots of this generation, in the order they were set. It is null until setList is
     * called.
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

    /**
     * One member slot. has_user false means an invited person who has not joined yet.
     * online_status 1 is online.
     */
    public static class ListBean implements Serializable {

        /**
         * The invitation behind this slot. It stays 0 when never set.
         */
        private int invite_id;
        /**
         * The getter for this boolean is isHas_user, which follows the is-prefix rule while
         * keeping the field's underscore.
         */
        private boolean has_user;
        private String rex_name;
        private String username;
        private String avatar;
        /**
         * A plain int code with no values defined in this class.
         */
        private int gender;
        /**
         * An int rather than a boolean, so values other than 0 and 1 can be stored. Only 1 has a
         * stated meaning.
         */
        private int online_status;
        private String phone;

        public int getInvite_id() {
            return invite_id;
        }

        public void setInvite_id(int invite_id) {
            this.invite_id = invite_id;
        }

        public boolean isHas_user() {
            return has_user;
        }

        public void setHas_user(boolean has_user) {
            this.has_user = has_user;
        }

        public String getRex_name() {
            return rex_name;
        }

        public void setRex_name(String rex_name) {
            this.rex_name = rex_name;
        }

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

        public int getOnline_status() {
            return online_status;
        }

        public void setOnline_status(int online_status) {
            this.online_status = online_status;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
