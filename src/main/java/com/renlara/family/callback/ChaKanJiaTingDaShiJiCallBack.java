/*
 * Callback for event_list and event_delete. Unlike ChaKanGeRenDaShiJiCallBack, its list success
 * receives one bean rather than an ArrayList.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.ChaKanJiaTingDaShiJiBean;

public interface ChaKanJiaTingDaShiJiCallBack {
    void event_listSuccess(ChaKanJiaTingDaShiJiBean bean);

    void event_listFaile(String msg);

    void event_deleteSuccess(String msg);

    void event_deleteFaile(String msg);

    void unknownFalie();
}
