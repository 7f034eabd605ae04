/*
 * Declares the same three hooks as JinPingXiangQingCallBack, with identical signatures.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.wode.bean.WXPayBean;

public interface WebViewCallBack {

    void wxpaySuccess(WXPayBean bean);

    void wxpayFaile(String message);

    void unknownFalie();
}
