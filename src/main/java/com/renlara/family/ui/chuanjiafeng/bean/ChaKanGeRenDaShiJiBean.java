/*
 * Holds one group of personal milestone events: a list of ListBean entries, each with text fields,
 * counters, flags and its own list of ImagesBean url and thumb pairs. ChaKanGeRenDaShiJiAdapter
 * binds one of these per outer row, showing each entry's title, desc and append_at and passing its
 * images to a nested grid. The outer class is not Serializable while ListBean and ImagesBean are,
 * so a single event with its images can be serialized on its own but the whole group cannot.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 查看个人大事记  返回的 model
 */
public class ChaKanGeRenDaShiJiBean {
    /**
     * Null until set; the adapter passes it straight to the nested event list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field is a plain mutable value, so unset ints read 0 and unset strings and lists read
     * null.
     */
    public static class ListBean implements Serializable {
        private int event_id;
        private String title;
        private String desc;
        private String username;
        private String append_at;
        private String publish_at;
        private int is_public;//是否公开到广场
        private int is_sync_style;//是否同步到家风
        /**
         * plazza_id, comm_num and good_num are kept exactly as given; nothing here derives or
         * validates them.
         */
        private int plazza_id;
        private int comm_num;
        private int good_num;
        /**
         * For ListBean serialization to succeed, the runtime list object and each element must be
         * Serializable; ImagesBean is, and an ArrayList would be.
         */
        private List<ImagesBean> images;

        public int getEvent_id() {
            return event_id;
        }

        public void setEvent_id(int event_id) {
            this.event_id = event_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getAppend_at() {
            return append_at;
        }

        public void setAppend_at(String append_at) {
            this.append_at = append_at;
        }

        public String getPublish_at() {
            return publish_at;
        }

        public void setPublish_at(String publish_at) {
            this.publish_at = publish_at;
        }

        public int getIs_public() {
            return is_public;
        }

        public void setIs_public(int is_public) {
            this.is_public = is_public;
        }

        public int getIs_sync_style() {
            return is_sync_style;
        }

        public void setIs_sync_style(int is_sync_style) {
            this.is_sync_style = is_sync_style;
        }

        public int getPlazza_id() {
            return plazza_id;
        }

        public void setPlazza_id(int plazza_id) {
            this.plazza_id = plazza_id;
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

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        /**
         * Serializable so that an event's images can be serialized together with it; url and thumb
         * are stored as given.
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
