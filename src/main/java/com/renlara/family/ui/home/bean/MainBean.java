package com.renlara.family.ui.home.bean;

import com.renlara.family.ui.login.bean.LoginBean;

import java.io.Serializable;

/**
 * The signed-in user and the app settings, as validata_info returns them. An empty instance is
 * also posted on EventBus on logout, which closes MainActivity.
 */
public class MainBean implements Serializable {

    private String nikename;
    private String avatar;
    private ConfigBean config;

    public String getNikename() {
        return nikename;
    }

    public void setNikename(String nikename) {
        this.nikename = nikename;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    /**
     * cdn_photo_path and the cdn settings are cached in the USER preferences at start-up.
     */
    public static class ConfigBean implements Serializable {

        private String cdn_photo_path;
        private CdnBean cdn;

        public String getCdn_photo_path() {
            return cdn_photo_path;
        }

        public void setCdn_photo_path(String cdn_photo_path) {
            this.cdn_photo_path = cdn_photo_path;
        }

        public CdnBean getCdn() {
            return cdn;
        }

        public void setCdn(CdnBean cdn) {
            this.cdn = cdn;
        }

        public static class CdnBean implements Serializable {

            private String buckend;
            private String accessKeyId;
            private String secretAccessKey;
            private String endpoint;
            private String stsEndpoint;

            public String getBuckend() {
                return buckend;
            }

            public void setBuckend(String buckend) {
                this.buckend = buckend;
            }

            public String getAccessKeyId() {
                return accessKeyId;
            }

            public void setAccessKeyId(String accessKeyId) {
                this.accessKeyId = accessKeyId;
            }

            public String getSecretAccessKey() {
                return secretAccessKey;
            }

            public void setSecretAccessKey(String secretAccessKey) {
                this.secretAccessKey = secretAccessKey;
            }

            public String getEndpoint() {
                return endpoint;
            }

            public void setEndpoint(String endpoint) {
                this.endpoint = endpoint;
            }

            public String getStsEndpoint() {
                return stsEndpoint;
            }

            public void setStsEndpoint(String stsEndpoint) {
                this.stsEndpoint = stsEndpoint;
            }
        }
    }

    /**
     * One invitation to join a family: LoginBean's invitation entry, under the name LoginActivity and
     * WelcomeOneActivity use. A list of them goes to WelcomeOneActivity as an Intent extra.
     */
    public static class InviteFamilyBean extends LoginBean.InviteFamilyBean {
    }
}
