/*
 * Serializable holder for one list of ListBean entries. The list is null until setArrayList is
 * called.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *    家族家风  家族大事迹   返回 model
 */
public class ChuanJiaFengJiaTingDaShiJiBean implements Serializable {
    private ArrayList<ListBean> arrayList;

    /**
     * Declares no fields, so entries carry no data of their own.
     */
    public static class ListBean {

    }

    public ArrayList<ListBean> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ListBean> arrayList) {
        this.arrayList = arrayList;
    }
}
