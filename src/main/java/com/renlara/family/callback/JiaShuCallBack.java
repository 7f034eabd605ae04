/*
 * Callback for letterlist and letterdelete, where delete success passes only an int type and no
 * message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.JiaShuBean;

import java.util.ArrayList;

public interface JiaShuCallBack {
    void letterlistSuccess(ArrayList<JiaShuBean> bean);

    void letterlistFaile(String msg);

    void letterdeleteSuccess(int type);

    void letterdeleteFaile(String msg);
}
