/*
 * Serializable bean of seven ints: plazza_id, comm_num, good_num, is_public, is_style,
 * fatherposition and childposition. Each has its own getter and setter and starts at 0. The first
 * three match the fields of DaShiJiTongBuGuangChangZhiHouBean, but the two classes are unrelated
 * types, so one cannot be passed where the other is expected.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 *   修改信息之后 返回的数据
 */
public class XiuGaiZhiHouDeBean implements Serializable {
    private int plazza_id;
    private int comm_num;
    private int good_num;
    /**
     * is_public and is_style are plain ints, so their values are compared as numbers and nothing
     * here limits their range.
     */
    private int is_public;
    private int is_style;
    /**
     * fatherposition and childposition are stored exactly as given. Nothing here checks their
     * range or that one agrees with the other.
     */
    private int fatherposition;
    private int childposition;

    public int getPlazza_id() {
        return plazza_id;
    }

    public void setPlazza_id(int plazza_id) {
        this.plazza_id = plazza_id;
    }

    public int getComm_num() {
        return comm_num;
    }

    public void setComm_num(int comm_num) {
        this.comm_num = comm_num;
    }

    public int getGood_num() {
        return good_num;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public int getIs_public() {
        return is_public;
    }

    public void setIs_public(int is_public) {
        this.is_public = is_public;
    }

    public int getIs_style() {
        return is_style;
    }

    public void setIs_style(int is_style) {
        this.is_style = is_style;
    }

    public int getFatherposition() {
        return fatherposition;
    }

    public void setFatherposition(int fatherposition) {
        this.fatherposition = fatherposition;
    }

    public int getChildposition() {
        return childposition;
    }

    public void setChildposition(int childposition) {
        this.childposition = childposition;
    }
}
