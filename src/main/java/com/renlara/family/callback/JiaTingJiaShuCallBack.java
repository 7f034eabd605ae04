/*
 * Callback for letterlist with the same methods and types as ChuanJiaFengJiaShuXiangQingCallBack.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.JiaShuBean;

import java.util.ArrayList;

public interface JiaTingJiaShuCallBack {
    void letterlistSuccess(ArrayList<JiaShuBean> list);

    void letterlistFaile(String msg);
    void unknownFalie();
}
