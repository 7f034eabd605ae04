package com.renlara.family.ui.star.bean;

import java.io.Serializable;

/**
 * One picked photo waiting for upload. code -1 marks the add-photo tile at the end of the list.
 */
public class LaoZhaoPianBean implements Serializable {

    private int code;
    /**
     * Local path of the compressed file.
     */
    private String bendiurl;
    private String ext;
    private long size;
    private String filename;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getBendiurl() {
        return bendiurl;
    }

    public void setBendiurl(String bendiurl) {
        this.bendiurl = bendiurl;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
