/*
 * Sends the wxpay request through RequestUtils.wxpay. It then hands the view either a WXPayBean
 * parsed from the reply or a failure, and it keeps connection failures apart from other errors.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.FuWuCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.wode.bean.WXPayBean;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class FuWuPrsenter extends BasePresenter<FuWuCallBack>{

    public void wxpay(Map<String,Object> map){
        RequestUtils.wxpay(context,map,new MyObserver<String>(context,true) {
            @Override
            public void onSuccess(String result) {
                WXPayBean wxPayBean = JSON.parseObject(result, WXPayBean.class);
                mView.wxpaySuccess(wxPayBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                 // A refused connection or an unresolved host goes to unknownFalie with no
                 // message. Every other failure passes the observer's errorMsg to wxpayFaile.
                 if(e instanceof ConnectException ||e instanceof UnknownHostException){
                     mView.unknownFalie();
                 }else{
                     mView.wxpayFaile(errorMsg);
                 }
            }
        });
    }

}
