/*
 * Plain serializable record of one event. It holds the author, a sharing flag, like and comment
 * counts, two timestamps as strings and a list of images. posions is not part of the event data
 * but a display marker. Every field has a getter and setter and no checks.
 */
package com.renlara.family.ui.wode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One event of the user's resume. is_public 0 means not shared to the plaza.
 */
public class GeRenJianLiDaShiJiMoreBean implements Serializable {

    private String title;
    private String desc;
    private String username;
    private String avatar;
    private int gender;
    /**
     * An int flag rather than a boolean, so it has to be compared with 0 explicitly.
     */
    private int is_public;
    /**
     * good_num and comm_num are plain counts and read 0 when never set.
     */
    private int good_num;
    private int comm_num;
    /**
     * append_at and publish_at are kept as text, so sorting them or doing date arithmetic needs
     * parsing first.
     */
    private String append_at;
    private String publish_at;
    /**
     * images is null until it is set.
     */
    private List<ImagesBean> images;
    /**
     * Set to 1 on the first row of the list only, which draws it as the head row.
     */
    private int posions;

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

    public int getIs_public() {
        return is_public;
    }

    public void setIs_public(int is_public) {
        this.is_public = is_public;
    }

    public int getGood_num() {
        return good_num;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public int getComm_num() {
        return comm_num;
    }

    public void setComm_num(int comm_num) {
        this.comm_num = comm_num;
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

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public int getPosions() {
        return posions;
    }

    public void setPosions(int posions) {
        this.posions = posions;
    }

    /**
     * Carries only url, unlike the ImagesBean in GeRenJianLiBean.EventsBean, which also has thumb.
     * The two are separate types and cannot be swapped.
     */
    public static class ImagesBean implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
