/*
 * Callback for wx_share and dostyle, where wx_shareSuccess receives an int type alongside the
 * WxShareBean.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.ChuanJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.WxShareBean;

public interface ChuanJiaFengCallBack {
    void wx_shareSuccess(WxShareBean bean,int type);

    void wx_shareFaile(String msg);

    void dostyleSuccess(ChuanJiaFengBean bean);

    void dostyleFaile(String msg);

    void unknownFalie();
}
