/*
 * Declares one hook pair delivering a JiaShuBean list, plus unknownFalie for failures without a
 * message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.JiaShuBean;

import java.util.ArrayList;

public interface WoDeJiaShuCallBack {
    //     家书
    void letterlistSuccess(ArrayList<JiaShuBean> mStringList);

    void letterlistFaile(String msg);

    void unknownFalie();
}
