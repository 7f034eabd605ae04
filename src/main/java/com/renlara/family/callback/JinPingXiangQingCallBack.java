/*
 * Declares wxpay success and failure hooks plus a message-less unknownFalie.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.wode.bean.WXPayBean;

public interface JinPingXiangQingCallBack {

    void wxpaySuccess(WXPayBean bean);
    void wxpayFaile(String message);

    void unknownFalie();
}
