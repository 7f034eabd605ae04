/*
 * Describes one uploaded image by its address, extension, size and file name, filled through
 * setters and read back through the matching getters.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 上传成功的图片信息
 */
public class ImAgeBean {
    private String url;
    private String ext;
    /**
     * Held as a long, so values past Integer.MAX_VALUE still fit; an unset size reads as 0.
     */
    private long size;
    private String filename;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
