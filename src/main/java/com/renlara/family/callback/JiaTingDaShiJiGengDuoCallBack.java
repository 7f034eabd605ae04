/*
 * Callback for event_list, delivering JiaTingDaShiJiGengDuoBean items, a failure message, or
 * unknownFalie with nothing.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.JiaTingDaShiJiGengDuoBean;

import java.util.ArrayList;

public interface JiaTingDaShiJiGengDuoCallBack {
    void event_listSuccess(ArrayList<JiaTingDaShiJiGengDuoBean> list);

    void event_listFaile(String msg);
    void unknownFalie();
}
