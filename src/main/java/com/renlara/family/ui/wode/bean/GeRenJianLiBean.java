/*
 * Holds one resume response as a tree. The outer object carries the user card, the album text and
 * two lists, and each list element is its own nested type. Every type implements Serializable,
 * which Java requires of each object reachable from a serialized field, so the whole tree can be
 * serialized at once. No field has a default, so lists and objects stay null until set.
 */
package com.renlara.family.ui.wode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's resume: card, honours and recent events. album is the JSON text of the user's
 * photo album (a GeRenXiangCeBean.ListBean), empty when there is none.
 */
public class GeRenJianLiBean implements Serializable {

    private UserinfoBean userinfo;
    private String album;
    /**
     * Both lists are returned as stored, not copied. A caller that edits a list changes this bean,
     * and a list that was never set comes back as null.
     */
    private List<HonorsBean> honors;
    private List<EventsBean> events;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public List<HonorsBean> getHonors() {
        return honors;
    }

    public void setHonors(List<HonorsBean> honors) {
        this.honors = honors;
    }

    public List<EventsBean> getEvents() {
        return events;
    }

    public void setEvents(List<EventsBean> events) {
        this.events = events;
    }

    /**
     * The user's own details. label is a single string, and is_vip is read through isIs_vip, the
     * getter name formed from the field name.
     */
    public static class UserinfoBean implements Serializable {

        private String name;
        private String phone;
        private String label;
        private String avatar;
        /**
         * gender is an int code and reads 0 if it was never set.
         */
        private int gender;
        private boolean is_vip;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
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

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }
    }

    /**
     * An honour as a pair of image addresses, url and thumb. It has the same shape as
     * EventsBean.ImagesBean but is a separate class, so neither can stand in for the other.
     */
    public static class HonorsBean implements Serializable {

        private String url;
        private String thumb;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * One recent event with its author's name, avatar and gender, a single thumb and a list of
     * images. segment_title is a separate field from title.
     */
    public static class EventsBean implements Serializable {

        private String title;
        private String segment_title;
        private String desc;
        private String username;
        private String avatar;
        private String thumb;
        private int gender;
        /**
         * images may be null or empty; nothing here guarantees a first element.
         */
        private List<ImagesBean> images;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSegment_title() {
            return segment_title;
        }

        public void setSegment_title(String segment_title) {
            this.segment_title = segment_title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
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

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        /**
         * Nested inside EventsBean, so its full name is GeRenJianLiBean.EventsBean.ImagesBean. It
         * is distinct from the ImagesBean of GeRenJianLiDaShiJiMoreBean.
         */
        public static class ImagesBean implements Serializable {

            private String url;
            private String thumb;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }
}
