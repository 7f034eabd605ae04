/*
 * Holds what the my-family page needs as a serializable pair: a nested profile object and a list
 * of members. Both levels only store and return what they are given, with no checks. Any field
 * never set stays null, and gender stays 0. Serializing the outer object also writes the nested
 * profile and every element of members, so those elements must be serializable too or writing
 * fails at run time.
 */
package com.renlara.family.ui.myfamily.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's card on the my-family page and the family's members (only their count is shown).
 */
public class WojiaUserinfoBean implements Serializable {

    private UserinfoBean userinfo;
    /**
     * Elements are typed as Object, so nothing here fixes their shape. Callers can only rely on
     * the list itself, such as its size, and it is null until setMembers is called.
     */
    private List<Object> members;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public List<Object> getMembers() {
        return members;
    }

    public void setMembers(List<Object> members) {
        this.members = members;
    }

    /**
     * A static nested class, so a profile can be built and serialized without an outer
     * WojiaUserinfoBean.
     */
    public static class UserinfoBean implements Serializable {

        private String name;
        private String nikename;
        private String autograph;
        private String family;
        private String avatar;
        /**
         * A plain int code. This class gives its values no meaning, and it defaults to 0 when
         * unset.
         */
        private int gender;
        /**
         * The field keeps its underscore while its siblings are camel case, so its accessors are
         * getBg_avatar and setBg_avatar as spelled.
         */
        private String bg_avatar;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNikename() {
            return nikename;
        }

        public void setNikename(String nikename) {
            this.nikename = nikename;
        }

        public String getAutograph() {
            return autograph;
        }

        public void setAutograph(String autograph) {
            this.autograph = autograph;
        }

        public String getFamily() {
            return family;
        }

        public void setFamily(String family) {
            this.family = family;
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

        public String getBg_avatar() {
            return bg_avatar;
        }

        public void setBg_avatar(String bg_avatar) {
            this.bg_avatar = bg_avatar;
        }
    }
}
