/*
 * Callback for letterdelete and letterdetail. Unlike JiaShuCallBack, delete success here passes a
 * message rather than an int.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.JiaShuInfoBean;

public interface JiaShuInfoCallBack {
    void letterdeleteSuccess(String msg);

    void letterdeleteFaile(String msg);

    void letterdetailSuccess(JiaShuInfoBean infoBean);

    void letterdetailFaile(String msg);
}
