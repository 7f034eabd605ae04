/*
 * Holds one profile response in three nested parts plus a follow flag, each reached through a
 * plain getter and setter with no conversion. Every nested class is Serializable as well, so the
 * whole object can go into a Bundle or Intent extra; if any nested class dropped Serializable,
 * serializing the parent would fail.
 */
package com.renlara.family.ui.guangchang.bean;

import java.io.Serializable;

/**
 * Another user's public profile: who they are, how often they were commented on and liked, and
 * what their family style holds.
 */
public class GeRenXiangQingBean implements Serializable {

    /**
     * 1 when the current user follows this user; any other value means not followed.
     */
    private int followable;
    /**
     * Null until set; a caller must check it before reading the name, avatar or VIP flag.
     */
    private UserinfoBean userinfo;
    /**
     * Null until set like userinfo; inside it each tally is an int that reads 0 if never set.
     */
    private CountBean count;
    private StyleBean style;

    /**
     * Returns the raw int, with no mapping to a boolean, so callers compare it with 1 themselves.
     */
    public int getFollowable() {
        return followable;
    }

    public void setFollowable(int followable) {
        this.followable = followable;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public StyleBean getStyle() {
        return style;
    }

    public void setStyle(StyleBean style) {
        this.style = style;
    }

    /**
     * The user's identity fields; gender is kept as an int code and avatar as a string.
     */
    public static class UserinfoBean implements Serializable {

        private String avatar;
        private int gender;
        private boolean is_vip;
        private String name;
        private String account;
        private String family_label;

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

        /**
         * Named isIs_vip because the field already starts with is and the JavaBeans boolean prefix
         * is added on top; renaming the field changes the accessor names.
         */
        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getFamily_label() {
            return family_label;
        }

        public void setFamily_label(String family_label) {
            this.family_label = family_label;
        }
    }

    /**
     * Three independent tallies; a field never set reads as 0, so a missing tally cannot be told
     * apart from a real zero.
     */
    public static class CountBean implements Serializable {

        private int comment;
        private int like;
        private int style_like;

        public int getComment() {
            return comment;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }

        /**
         * style_like is kept apart from like; nothing here derives one from the other or adds
         * them.
         */
        public int getStyle_like() {
            return style_like;
        }

        public void setStyle_like(int style_like) {
            this.style_like = style_like;
        }
    }

    /**
     * Text of the family style. All are strings because each goes straight into a TextView;
     * an int there would be taken for a resource id.
     */
    public static class StyleBean implements Serializable {

        private String warning;
        private String rule;
        private String member;
        private String event;
        /**
         * photos is a single String here, not a list of images.
         */
        private String photos;
        private String letter;

        public String getWarning() {
            return warning;
        }

        public void setWarning(String warning) {
            this.warning = warning;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getMember() {
            return member;
        }

        public void setMember(String member) {
            this.member = member;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getPhotos() {
            return photos;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }
    }
}
