/*
 * Holds one page's content: name, user_id, time, desc, style, a list of ImagesBean url and
 * image_id pairs, and one BackgroundImageBean with url and id. The whole object graph is
 * Serializable, so the page can be serialized together with its images and background. The image
 * list and background are created with the object, so a fresh bean exposes an empty list and a
 * background whose url is null and id is 0.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新建家风  感动瞬间页的内容
 */
public class GanDongShunJianBean implements Serializable {
    private String name;
    private int user_id;
    private String time;
    private String desc;
    private String style;
    /**
     * Starts as an empty ArrayList, so callers can add images without creating a list first;
     * setImages replaces it with whatever is passed, including null.
     */
    private List<ImagesBean> images = new ArrayList<>();
    private BackgroundImageBean background_image = new BackgroundImageBean();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public BackgroundImageBean getBackground_image() {
        return background_image;
    }

    public void setBackground_image(BackgroundImageBean background_image) {
        this.background_image = background_image;
    }

    public static class ImagesBean implements Serializable {
        private String url;
        /**
         * image_id and BackgroundImageBean.id both read 0 until set.
         */
        private int image_id;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getImage_id() {
            return image_id;
        }

        public void setImage_id(int image_id) {
            this.image_id = image_id;
        }
    }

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
