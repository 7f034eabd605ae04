/*
 * Holds the family milestone list: each ListBean carries an event_id, desc, append_at and a list
 * of ImagesBean url and thumb pairs. ChaKanJiaTingDaShiJiAdapter shows desc and append_at per row
 * and copies images into a new list. None of these classes is Serializable, unlike the personal
 * milestone bean.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.util.List;

/**
 * 查看家庭大事记  返回的 model
 */
public class ChaKanJiaTingDaShiJiBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int event_id;
        private String desc;
        private String append_at;
        /**
         * May be null. The adapter checks for null before copying, which is what keeps a missing
         * list from reaching the image grid.
         */
        private List<ImagesBean> images;

        public int getEvent_id() {
            return event_id;
        }

        public void setEvent_id(int event_id) {
            this.event_id = event_id;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getAppend_at() {
            return append_at;
        }

        public void setAppend_at(String append_at) {
            this.append_at = append_at;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public static class ImagesBean {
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
