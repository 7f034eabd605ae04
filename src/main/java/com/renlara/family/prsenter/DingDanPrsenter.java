/*
 * Loads the order list for the DingDanCallBack view through RequestUtils.orderslist with
 * MyObserver. The success string is parsed directly as a JSON array of WoDeDingDanBean items.
 * Failures are split into network errors and other errors.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.DingDanCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.huiyuan.bean.WoDeDingDanBean;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class DingDanPrsenter extends BasePresenter<DingDanCallBack> {
    public void orderslist(Map<String, Object> map) {
        RequestUtils.orderslist(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String s) {
                // No BaseBean envelope is parsed here. The string given to onSuccess is expected
                // to be the array itself.
                ArrayList<WoDeDingDanBean> woDeDingDanBeans = (ArrayList<WoDeDingDanBean>) JSON.parseArray(s, WoDeDingDanBean.class);
                mView.orderslistSuccess(woDeDingDanBeans);

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Connection and unknown-host errors go to unknownFalie without text. Other
                // failures pass MyObserver's errorMsg to orderslistFaile.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.orderslistFaile(errorMsg);

                }
            }
        });
    }
}
