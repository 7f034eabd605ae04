/*
 * Sends the wxpay request with the caller's parameters. It hands the parsed WXPayBean to the view,
 * or reports the failure through unknownFalie or wxpayFaile.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.GuoXueCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.wode.bean.WXPayBean;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class GuoXuePrsenter extends BasePresenter<GuoXueCallBack> {

    public void wxpay(Map<String, Object> wxpay_map){
        // The extra true argument is the only difference from the other MyObserver constructions
        // in these presenters.
        RequestUtils.wxpay(context, wxpay_map, new MyObserver<String>(context,true) {

            @Override
            public void onSuccess(String response) {
                // The response string is parsed straight into WXPayBean, with no envelope check in
                // this method.
                WXPayBean wxPayBean = JSON.parseObject(response, WXPayBean.class);
                mView.wxpaySuccess(wxPayBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Connection and unknown-host errors go to unknownFalie, and any other failure
                // passes MyObserver's errorMsg on.
                if (e instanceof ConnectException || e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.wxpayFaile(errorMsg);
                }
            }

        });
    }
}
