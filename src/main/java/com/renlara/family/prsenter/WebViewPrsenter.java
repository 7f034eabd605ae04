/*
 * Sends the wxpay request and passes the result to the WebViewCallBack view as a WXPayBean. The
 * success string is parsed directly into that bean, with no BaseBean step here. Failures are split
 * as in the other presenters: a ConnectException or UnknownHostException calls unknownFalie, and
 * any other failure calls wxpayFaile with MyObserver's errorMsg.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.WebViewCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.wode.bean.WXPayBean;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class WebViewPrsenter extends BasePresenter<WebViewCallBack> {
    public void wxpay(Map<String, Object> map) {
        RequestUtils.wxpay(context, map, new MyObserver<String>(context, true) {
            @Override
            public void onSuccess(String stringBaseBean) {
                WXPayBean wxPayBean = JSON.parseObject(stringBaseBean, WXPayBean.class);
                mView.wxpaySuccess(wxPayBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.wxpayFaile(errorMsg);
                }
            }
        });
    }
}
