/*
 * Serializable holder for two strings, upload_dir and upload_cts_api, each stored and returned
 * unchanged by its getter and setter; nothing here checks or parses either value.
 */
package com.renlara.family.ui.wode.bean;

import java.io.Serializable;

public class AvatarAuthBean implements Serializable{

    /**
     * upload_dir : avatars/231/20200710203039/232/80580
     */

    private String upload_dir;
    private String upload_cts_api;

    public String getUpload_dir() {
        return upload_dir;
    }

    public void setUpload_dir(String upload_dir) {
        this.upload_dir = upload_dir;
    }

    public String getUpload_cts_api() {
        return upload_cts_api;
    }

    public void setUpload_cts_api(String upload_cts_api) {
        this.upload_cts_api = upload_cts_api;
    }
}
