package com.renlara.family.ui.wode.bean;

import java.io.Serializable;

/**
 * A saved avatar: the full image and its thumbnail.
 */
public class AvatarSaveBean implements Serializable {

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
