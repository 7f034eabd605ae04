/*
 * Presenter that sends a logout request and tells ZhangHaoGuanLiCallBack the result. It uses the
 * one-argument MyObserver constructor and splits network-level errors from other failures.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.ZhangHaoGuanLiCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class ZhangHaoGuanLiPrsenter extends BasePresenter<ZhangHaoGuanLiCallBack> {

    public void logout(Map<String, Object> Params) {
        RequestUtils.logout(context, Params, new MyObserver<String>(context) {
            @Override
            public void onSuccess(String data) {
                // The response body is ignored; reaching onSuccess alone is reported as a
                // completed logout.
                mView.logoutSuccess();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.logoutFaile(errorMsg);
                }
            }
        });
    }
}
