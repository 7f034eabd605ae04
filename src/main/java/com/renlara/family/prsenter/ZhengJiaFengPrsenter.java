/*
 * Presenter that fetches a category list with wjfactivecatlist, parses the response into
 * ZhengJiaFengBean objects and hands the list to ZhengJiaFengCallBack. Failures are split into
 * network-level errors and other errors.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.ZhengJiaFengCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.chuanjiafeng.bean.ZhengJiaFengBean;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class ZhengJiaFengPrsenter extends BasePresenter<ZhengJiaFengCallBack> {

    public void wjfactivecatlist(Map<String, Object> Params) {
        RequestUtils.wjfactivecatlist(context, Params, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String response) {

                ArrayList<ZhengJiaFengBean> arr = (ArrayList<ZhengJiaFengBean>) JSON.parseArray(response, ZhengJiaFengBean.class);
                mView.wjfactivecatlistSuccess(arr);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // ConnectException and UnknownHostException are raised when the server cannot be
                // reached or its host name cannot be resolved. Only these go to unknownFalie,
                // which takes no message; every other error reaches wjfactivecatlistFiale with
                // errorMsg.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.wjfactivecatlistFiale(errorMsg);
                }
            }
        });
    }
}
