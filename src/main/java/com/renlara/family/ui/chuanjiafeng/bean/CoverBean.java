/*
 * Holds a cover page's name, role text and background image URL. The bean and its nested
 * BackgroundImageBean are both Serializable, so a cover can be serialized together with its image.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 * 新建家风  封面页的内容
 */
public class CoverBean implements Serializable {
    private String name;
    private String role;//家训
    /**
     * Null until set, so reading the URL needs a check first; unlike GanDongShunJianBean, nothing
     * is pre-created here.
     */
    private BackgroundImageBean background_image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public BackgroundImageBean getBackground_image() {
        return background_image;
    }

    public void setBackground_image(BackgroundImageBean background_image) {
        this.background_image = background_image;
    }

    public static class BackgroundImageBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
