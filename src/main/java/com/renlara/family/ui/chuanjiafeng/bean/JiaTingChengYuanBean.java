/*
 * Describes the family-members page of a new family-style book: a title name, a member count, the
 * member list and a background image. The outer class and all three nested types implement
 * Serializable, which Java serialization needs from every non-null object it writes, so the whole
 * tree can be serialized together; a nested type without it would make serializing the outer
 * object throw NotSerializableException.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新建家风  家庭成员页的内容
 */
public class JiaTingChengYuanBean implements Serializable {
    private String name;
    /**
     * Null until set, so a caller reading getCount().getMax() must check for null first.
     */
    private CountBean count;
    private List<MembersBean> members;
    private BackgroundImageBean background_image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    public BackgroundImageBean getBackground_image() {
        return background_image;
    }

    public void setBackground_image(BackgroundImageBean background_image) {
        this.background_image = background_image;
    }

    /**
     * Pairs a current count with a maximum; nothing here checks that current stays at or below
     * max, and both read 0 when unset.
     */
    public static class CountBean implements Serializable {
        private int current;
        private int max;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }

    /**
     * One member: a user id, a name, an avatar address and a gender code; gender is a bare int
     * whose values are not defined here.
     */
    public static class MembersBean implements Serializable {
        private int user_id;
        private String name;
        private String avatar;
        private int gender;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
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
    }

    /**
     * Identifies the chosen background by its id together with its image address; url is null and
     * id is 0 until set.
     */
    public static class BackgroundImageBean implements Serializable {
        private String url;
        private int id;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
