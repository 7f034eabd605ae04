/*
 * Callback for userresume and wx_share, whose success adds an int type; unknownFalie carries no
 * message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.WxShareBean;
import com.renlara.family.ui.wode.bean.GeRenJianLiBean;

public interface GeRenJianLiCallBack {
    void userresumeSuccess(GeRenJianLiBean bean);

    void userresumeFaile(String msg);

    void wx_shareSuccess(WxShareBean bean,int type);

    void wx_shareFaile(String msg);

    void unknownFalie();
}
