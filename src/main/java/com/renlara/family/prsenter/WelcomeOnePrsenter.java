/*
 * Serves the WelcomeOneCallBack view with two requests. invite_agree reads a BaseBean envelope
 * itself, while logout relies on MyObserver. Each reply or error becomes one view call. Connection
 * and unknown-host errors are reported through unknownFalie rather than through the failure
 * callback of the request.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.WelcomeOneCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

/**
 * 欢迎界面1
 */
public class WelcomeOnePrsenter extends BasePresenter<WelcomeOneCallBack> {
    /**
     * Both outcomes carry the envelope's msg. Even on success the view receives that message
     * rather than parsed data, and the envelope's data field is never read.
     */
    public void invite_agree(Map<String, Object> map) {
        RequestUtils.invite_agree(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    mView.invite_agreeSuccess(baseBean.getMsg());
                } else {
                    mView.invite_agreeFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    // An error outside the two network types, such as a SocketTimeoutException,
                    // reaches invite_agreeFaile with a fixed message instead of the exception
                    // text.
                    mView.invite_agreeFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * Handled as logout is in the other presenters: the success string is ignored.
     */
    public void logout(Map<String, Object> map) {
        RequestUtils.logout(context, map, new MyObserver<String>(context) {
            @Override
            public void onSuccess(String stringBaseBean) {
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
