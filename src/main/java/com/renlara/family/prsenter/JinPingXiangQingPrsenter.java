/*
 * Starts one payment request through RequestUtils.wxpay and reports a WXPayBean or an error to the
 * JinPingXiangQingCallBack view. The success string from MyObserver is parsed as a single object.
 * On failure, ConnectException and UnknownHostException go to unknownFalie, and any other
 * throwable sends MyObserver's error text to wxpayFaile.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JinPingXiangQingCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.wode.bean.WXPayBean;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class JinPingXiangQingPrsenter extends BasePresenter<JinPingXiangQingCallBack> {
    public void wxpay(Map<String, Object> map) {
        RequestUtils.wxpay(context, map, new MyObserver<String>(context, true) {
            @Override
            public void onSuccess(String json) {
                WXPayBean wxPayBean = JSON.parseObject(json, WXPayBean.class);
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
