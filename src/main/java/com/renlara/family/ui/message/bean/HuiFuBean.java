/*
 * Holds one reply to the user: the replier's name, two avatar URLs, gender and VIP flag, two text
 * lines, the reply time and an optional picture.
 */
package com.renlara.family.ui.message.bean;

import java.io.Serializable;

/**
 * One reply to the user. image is the picture of the replied item, may be empty.
 */
public class HuiFuBean implements Serializable {

    private String name;
    private String avatar;
    private String thumb_avatar;
    /**
     * Raw int code, not mapped to a label here.
     */
    private int gender;
    private String title;
    private String subtitle;
    /**
     * Reply time as text, stored unparsed.
     */
    private String reply_at;
    /**
     * Since this may be empty, any code that loads it needs to handle an empty string.
     */
    private String image;
    /**
     * False unless set, as with any boolean field.
     */
    private boolean is_vip;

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

    public String getThumb_avatar() {
        return thumb_avatar;
    }

    public void setThumb_avatar(String thumb_avatar) {
        this.thumb_avatar = thumb_avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getReply_at() {
        return reply_at;
    }

    public void setReply_at(String reply_at) {
        this.reply_at = reply_at;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }
}
