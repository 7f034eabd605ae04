/*
 * Callback for family_history: a JiaShiBean list (the parameter is named bean) on success, a
 * message on failure, or unknownFalie.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.JiaShiBean;

import java.util.ArrayList;

public interface JiaShiCallBack {
    void family_historySuccess(ArrayList<JiaShiBean> bean);

    void family_historyFaile(String msg);

    void unknownFalie();
}
