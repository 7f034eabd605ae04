/*
 * Holds one follower: profile fields, the follow time as text, a VIP flag and a follow_status
 * code.
 */
package com.renlara.family.ui.message.bean;

import java.io.Serializable;

/**
 * One follower. follow_status 0 means the user has not followed back.
 */
public class GuanZhuBean implements Serializable {

    /**
     * The follower's user id as an int, 0 when unset.
     */
    private int user_id;
    private String name;
    private String avatar;
    private String thumb_avatar;
    /**
     * Kept as a raw int code; no mapping to a label happens here.
     */
    private int gender;
    /**
     * Follow time as text, stored unparsed.
     */
    private String follow_at;
    /**
     * Only 0 has a stated meaning; any other value is kept as it comes.
     */
    private int follow_status;
    /**
     * A boolean, so it is false unless set.
     */
    private boolean is_vip;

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

    public String getFollow_at() {
        return follow_at;
    }

    public void setFollow_at(String follow_at) {
        this.follow_at = follow_at;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }
}
