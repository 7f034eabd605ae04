/*
 * Serializable bean with two Strings, data and image, and three ints, pager, page_id and is_add.
 * UpdateJiaFengBean has the same fields and accessors.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

public class UpdateJiaFengBeanS implements Serializable {
    private String data;
    private int pager;
    private String image;  //显示封面图片
    private int page_id;
    /**
     * Held as an int, and it starts at 0 until setIs_add is called.
     */
    private int is_add; //区分编辑还是新建

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getPager() {
        return pager;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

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

    public int getIs_add() {
        return is_add;
    }

    public void setIs_add(int is_add) {
        this.is_add = is_add;
    }
}
