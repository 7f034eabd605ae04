/*
 * Callback for letterlist: a JiaShuBean list on success, a message on failure, nothing on
 * unknownFalie.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.JiaShuBean;

import java.util.ArrayList;

public interface ChuanJiaFengJiaShuXiangQingCallBack {
    void letterlistSuccess(ArrayList<JiaShuBean> list);

    void letterlistFaile(String msg);

    void unknownFalie();
}
