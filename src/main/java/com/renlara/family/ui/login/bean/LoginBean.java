/*
 * Holds the login response: a user token, three boolean status flags, a config object and two
 * family strings. The nested InviteFamilyBean describes one invited member in the same plain
 * style. Both classes are Serializable and consist only of private fields with getters and
 * setters, with no checks on any value. Unset fields keep Java defaults: null for strings and
 * objects, false for flags, 0 for numbers.
 */
package com.renlara.family.ui.login.bean;

import java.io.Serializable;

//user_token  是否完善个人信息 has_name 是否加入家庭 has_family 是否有邀请 has_invite  invite_family
public class LoginBean implements Serializable {
    private String user_token;
    private boolean has_name;
    private boolean has_family;
    private boolean has_invite;
    private ConfigBean config;
    /**
     * family and invite_family are held as plain strings rather than as InviteFamilyBean objects,
     * so any structure inside them is not parsed by this class.
     */
    private String family;
    private String invite_family;

    /**
     * Boolean getters use the is prefix followed by the field name exactly as written, for example
     * has_name gives isHas_name.
     */
    public boolean isHas_name() {
        return has_name;
    }

    public void setHas_name(boolean has_name) {
        this.has_name = has_name;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public boolean isHas_family() {
        return has_family;
    }

    public void setHas_family(boolean has_family) {
        this.has_family = has_family;
    }

    public boolean isHas_invite() {
        return has_invite;
    }

    public void setHas_invite(boolean has_invite) {
        this.has_invite = has_invite;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getInvite_family() {
        return invite_family;
    }

    public void setInvite_family(String invite_family) {
        this.invite_family = invite_family;
    }

    /**
     * ConfigBean declares no fields, so an instance carries no data of its own.
     */
    public static class ConfigBean implements Serializable{
    }

    /**
     * has_user is a flag kept apart from username. gender and online_status are raw ints whose
     * meaning is left to the code that reads them.
     */
    public static class InviteFamilyBean implements Serializable{
        private int invite_id;
        private boolean has_user;
        private String rex_name;
        private String username;
        private String avatar;
        private int gender;
        private int online_status;
        private String name;
        private String label;


        public boolean isHas_user() {
            return has_user;
        }

        public void setHas_user(boolean has_user) {
            this.has_user = has_user;
        }

        public int getInvite_id() {
            return invite_id;
        }

        public void setInvite_id(int invite_id) {
            this.invite_id = invite_id;
        }

        public String getRex_name() {
            return rex_name;
        }

        public void setRex_name(String rex_name) {
            this.rex_name = rex_name;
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

        public int getOnline_status() {
            return online_status;
        }

        public void setOnline_status(int online_status) {
            this.online_status = online_status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
