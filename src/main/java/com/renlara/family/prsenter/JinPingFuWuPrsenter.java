/*
 * Starts a payment request through RequestUtils.wxpay and lists packages through
 * RequestUtils.packageslist. WXPayBean or GeRenZhongXinJinPinFuWuBean results go to the
 * JinPingFuWuCallBack view. Both requests go through MyObserver, and its onSuccess string is
 * parsed directly, with no BaseBean unwrapping in this class. A ConnectException or
 * UnknownHostException goes to unknownFalie; other failures go to the method's own Faile callback
 * with MyObserver's error text.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JinPingFuWuCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.wode.bean.GeRenZhongXinJinPinFuWuBean;
import com.renlara.family.ui.wode.bean.WXPayBean;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class JinPingFuWuPrsenter extends BasePresenter<JinPingFuWuCallBack> {
    public void wxpay(Map<String, Object> map) {
        // wxpay is the only request in this class whose MyObserver gets true as its second
        // argument.
        RequestUtils.wxpay(context, map, new MyObserver<String>(context, true) {
            @Override
            public void onSuccess(String json) {
                // The whole success string is one JSON object, parsed straight into a WXPayBean.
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

    public void packageslist(Map<String, Object> paramsMap) {
        RequestUtils.packageslist(context, paramsMap, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String json) {
                // The success string is a JSON array, so it is parsed with parseArray and cast to
                // ArrayList to match packageslistSuccess.
                ArrayList<GeRenZhongXinJinPinFuWuBean> geRenZhongXinJinPinFuWuBeans =
                        (ArrayList<GeRenZhongXinJinPinFuWuBean>) JSON.parseArray(json,
                                GeRenZhongXinJinPinFuWuBean.class);
                mView.packageslistSuccess(geRenZhongXinJinPinFuWuBeans);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.packageslistFaile(errorMsg);
                }
            }
        });
    }


}
