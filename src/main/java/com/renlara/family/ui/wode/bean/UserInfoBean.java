/*
 * Holds one user's profile: name, phone, avatar images, family membership, notes and several
 * counters, plus a nested object that carries only a VIP flag. Every field is private and has a
 * matching getter and setter with no logic, so a value that is set is returned unchanged. Both
 * levels are Serializable, so the whole card can go through Java serialization, for example as an
 * Intent extra.
 */
package com.renlara.family.ui.wode.bean;

import java.io.Serializable;

/**
 * The user's own card on the me page. Most fields are also cached in the USER preferences.
 */
public class UserInfoBean implements Serializable {

    private String name;
    private String nikename;
    private String phone;
    private String avater;
    private String thumb;
    /**
     * gender, family_id and the counters are primitive ints, so a field that was never set reads
     * back as 0, and that cannot be told apart from a real value of 0.
     */
    private int gender;
    private int family_id;
    private String family_name;
    private String family_label;
    private String meeting_code;
    private String match_note;
    private String wallet_tips;
    private int good_num;
    private int comm_num;
    private int follow_num;
    private int fans_nums;
    /**
     * This stays null until setUserinfo is called, so check getUserinfo() for null before calling
     * isIs_vip on it.
     */
    private UserinfoBean userinfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNikename() {
        return nikename;
    }

    public void setNikename(String nikename) {
        this.nikename = nikename;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvater() {
        return avater;
    }

    public void setAvater(String avater) {
        this.avater = avater;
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

    public int getFamily_id() {
        return family_id;
    }

    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }

    public String getFamily_name() {
        return family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public String getFamily_label() {
        return family_label;
    }

    public void setFamily_label(String family_label) {
        this.family_label = family_label;
    }

    public String getMeeting_code() {
        return meeting_code;
    }

    public void setMeeting_code(String meeting_code) {
        this.meeting_code = meeting_code;
    }

    public String getMatch_note() {
        return match_note;
    }

    public void setMatch_note(String match_note) {
        this.match_note = match_note;
    }

    public String getWallet_tips() {
        return wallet_tips;
    }

    public void setWallet_tips(String wallet_tips) {
        this.wallet_tips = wallet_tips;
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

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getFans_nums() {
        return fans_nums;
    }

    public void setFans_nums(int fans_nums) {
        this.fans_nums = fans_nums;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * The class is static so it can be created without an outer instance. It is Serializable
     * because it is a field of UserInfoBean: serializing a UserInfoBean whose userinfo is not
     * Serializable would throw NotSerializableException.
     */
    public static class UserinfoBean implements Serializable {

        private boolean is_vip;

        /**
         * The field is a primitive boolean, so an unset flag reads as false. The getter puts the
         * is prefix on the field name, which gives isIs_vip.
         */
        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }
    }
}
