/*
 * Holds one page of the user's posts. Each entry carries its poster in UserinfoBean, three
 * counters, a list of tags and a list of images, where each image has a full url and a thumb url.
 */
package com.renlara.family.ui.myfamily.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's own posts.
 */
public class MyDynamicBean implements Serializable {

    /**
     * Entries of this page in the order given.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One post of the user, keyed by id.
     */
    public static class ListBean implements Serializable {

        private int id;
        /**
         * Nested object holding only the name and thumb_avatar of the poster.
         */
        private UserinfoBean userinfo;
        /**
         * Post time as text, stored unparsed.
         */
        private String datetime;
        private String summary;
        /**
         * count_share, comm_num and good_num are three separate int counters, each 0 unless set.
         */
        private int count_share;
        private int comm_num;
        private int good_num;
        /**
         * Tags as plain strings, in the order given.
         */
        private List<String> tags;
        /**
         * Each ImagesBean pairs a full url with a thumb url for the same image.
         */
        private List<ImagesBean> images;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getCount_share() {
            return count_share;
        }

        public void setCount_share(int count_share) {
            this.count_share = count_share;
        }

        public int getComm_num() {
            return comm_num;
        }

        public void setComm_num(int comm_num) {
            this.comm_num = comm_num;
        }

        public int getGood_num() {
            return good_num;
        }

        public void setGood_num(int good_num) {
            this.good_num = good_num;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        /**
         * Has the same two fields as MyImpressionBean's UserinfoBean but is a separate type, so
         * values cannot pass between the two without copying.
         */
        public static class UserinfoBean implements Serializable {

            private String name;
            private String thumb_avatar;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumb_avatar() {
                return thumb_avatar;
            }

            public void setThumb_avatar(String thumb_avatar) {
                this.thumb_avatar = thumb_avatar;
            }
        }

        /**
         * Same shape as MyImpressionBean's ImagesBean but a separate type.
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
