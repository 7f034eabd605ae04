/*
 * Callback for event_list: success gets an ArrayList of ChaKanGeRenDaShiJiBean, failure a message,
 * and unknownFalie nothing.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.ChaKanGeRenDaShiJiBean;

import java.util.ArrayList;

public interface ChaKanGeRenDaShiJiCallBack {
    void event_listSuccess(ArrayList<ChaKanGeRenDaShiJiBean> list);

    void event_listFaile(String msg);

    void unknownFalie();
}
