package com.renlara.family.ui.chuanjiafeng.bean;

import java.util.List;

/**
 * 家庭大事记 更多  返回的 model (posions 为 1 表示第一条)
 */
public class JiaTingDaShiJiGengDuoBean {
    private String title;
    private String segment_title;
    private String desc;
    private String username;
    private String avatar;
    private int gender;
    private boolean is_vip;
    private int is_public;
    private int good_num;
    private int comm_num;
    private String append_at;
    private String publish_at;
    private List<ImagesBean> images;
    private int posions;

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

    public static class ImagesBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
