/*
 * Pairs an image string with a numeric page id; image reads null and page_id reads 0 until their
 * setters run.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 编辑家风  保存优点封面之后  返回的图片和页面id
 */
public class WfmakedgoodcoverBean {
    private String image;
    private int page_id;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPage_id() {
        return page_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }
}
