/*
 * Sends four requests through RequestUtils and turns each reply into one call on the view held in
 * mView. mymap, callname_list and invite_add use a plain RxJava Observer that parses the reply as
 * a BaseBean envelope. When the envelope's result flag is set, its data string is parsed into
 * beans for the success callback; otherwise its msg goes to the matching failure callback. logout
 * uses MyObserver, which hands over success or failure directly. Every method needs the inherited
 * context and mView to be set before it is called.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.TianJianRenYuanCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.star.bean.CallnameBean;
import com.renlara.family.ui.star.bean.TianJianRenYuanBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class TianJianRenYuanPrsenter extends BasePresenter<TianJianRenYuanCallBack> {
    public void mymap(Map<String, Object> map) {
        RequestUtils.mymap(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                // A reply that arrives with a false result flag is not a transport error, so
                // mymapFaile gets the server's own msg rather than the fixed message used in
                // onError.
                if (baseBean.isResult()) {
                    // The data string is a JSON array, and each element becomes one
                    // TianJianRenYuanBean; an empty array still reaches mymapSuccess, as an empty
                    // list.
                    ArrayList<TianJianRenYuanBean> list = (ArrayList<TianJianRenYuanBean>) JSON.parseArray(baseBean.getData(), TianJianRenYuanBean.class);
                    mView.mymapSuccess(list);
                } else {
                    mView.mymapFaile(baseBean.getMsg());
                }
            }

            // A transport error is logged. A lost connection goes to unknownFalie, any other error
            // to mymapFaile.
            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                // Only these two exception types count as a lost network. A
                // SocketTimeoutException, for example, matches neither, so it reaches mymapFaile
                // with the fixed message.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.mymapFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * position plays no part in the request. It is captured by the observer (hence final) and
     * returned unchanged with the list on success; the failure callbacks get no position.
     */
    public void callname_list(Map<String, Object> map, final int position) {
        RequestUtils.callname_list(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    ArrayList<CallnameBean> list = (ArrayList<CallnameBean>) JSON.parseArray(baseBean.getData(), CallnameBean.class);
                    mView.callname_listSuccess(list, position);
                } else {
                    mView.callname_listFaile(baseBean.getMsg());
                }
            }

            // As in mymap, a transport error is logged and passed to the view.
            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.callname_listFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * Unlike the two list requests, the data here is one object, parsed as a
     * TianJianRenYuanBean.ListBean and returned with the caller's position.
     */
    public void invite_add(Map<String, Object> map, final int position) {
        RequestUtils.invite_add(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    TianJianRenYuanBean.ListBean bean = JSON.parseObject(baseBean.getData(), TianJianRenYuanBean.ListBean.class);
                    mView.invite_addSuccess(bean, position);
                } else {
                    mView.invite_addFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every error, including a lost connection, goes to invite_addFaile with the
                // exception's own message, which Throwable allows to be null; this method never
                // calls unknownFalie.
                mView.invite_addFaile(e.getMessage());
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * The success string is ignored, so the view only learns that logout succeeded.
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
