package com.renlara.family.ui.home.bean;

import java.io.Serializable;

/**
 * What a page hands over for sharing to WeChat. Also posted on EventBus once a share is done.
 */
public class ConfigBean implements Serializable {

    private String url;
    private String title;
    private String descs;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }
}
