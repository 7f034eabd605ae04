/*
 * Plain serializable holder for version data: four private fields with getters and setters and no
 * checks. Being Serializable, it can be passed inside an Intent or a Bundle.
 */
package com.renlara.family.ui.wode.bean;

import java.io.Serializable;

/**
 * Latest app version. code is compared with the installed version code.
 */
public class AppVersionBean implements Serializable {

    private int code;
    /**
     * version is text and separate from the numeric code. Only code is an int, so only code can be
     * compared directly.
     */
    private String version;
    private String desc;
    private String download_url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
