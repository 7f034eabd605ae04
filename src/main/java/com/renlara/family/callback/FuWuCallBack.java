/*
 * Callback for wxpay: a WXPayBean on success, otherwise a message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.wode.bean.WXPayBean;

public interface FuWuCallBack {
    void wxpaySuccess(WXPayBean bean);

    void wxpayFaile(String msg);

    void unknownFalie();
}
