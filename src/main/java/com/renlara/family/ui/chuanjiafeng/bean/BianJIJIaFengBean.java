/*
 * Holds one page of the family style editor: a numeric page_id beside the string fields type, big
 * and model. It is Serializable, so a page can be written with Java serialization, for example as
 * an Intent extra.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 * 编辑家风  每一页的数据 (wjfmaked/init 返回)
 * type 区分页面类型, model 是已保存内容的 JSON, big 是页面图片
 */
public class BianJIJIaFengBean implements Serializable {
    private String type;
    /**
     * Reads 0 when never set, so an unset id cannot be told apart from a real 0.
     */
    private int page_id;
    private String big;
    private String model;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPage_id() {
        return page_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public String getBig() {
        return big;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
