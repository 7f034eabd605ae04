/*
 * Plain serializable bean with three int fields, plazza_id, comm_num and good_num. Each is read
 * and written through its own getter and setter and stays 0 until set.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 *    同步广场 之后的 返回数据
 */
public class DaShiJiTongBuGuangChangZhiHouBean implements Serializable {
    private int plazza_id;
    private int comm_num;
    private int good_num;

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
}
