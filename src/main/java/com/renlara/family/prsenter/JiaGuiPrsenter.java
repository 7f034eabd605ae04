/*
 * Drives the family-rules screen: listing, adding, reordering, editing and deleting rules. Each
 * operation goes through a matching RequestUtils call, and its reply is routed to a success or
 * failure callback on the inherited view mView. The observers in rules and rules_del extend
 * MyObserver and receive onSuccess/onFailure, so this class makes no BaseBean check for them.
 * rules_add, exsorts and rules_edit use a plain Observer and unwrap the BaseBean envelope
 * themselves. The position arguments are never sent in a request; they are only echoed back to the
 * view with the success callback.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JiaGuiCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.net.Utils.RxExceptionUtil;
import com.renlara.family.ui.chuanjiafeng.bean.JiaGuiBean;
import com.renlara.family.ui.chuanjiafeng.bean.XinZengJiaGuiBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

/**
 * 家规Prsenter
 */
public class JiaGuiPrsenter extends BasePresenter<JiaGuiCallBack> {

    public void rules(Map<String, Object> map) {
        RequestUtils.rules(context, map, new MyObserver<String>(context) {
            @Override
            public void onSuccess(String data) {
                // The string given to onSuccess is parsed directly as a JiaGuiBean array, with no
                // envelope check in this method.
                ArrayList<JiaGuiBean> list = (ArrayList<JiaGuiBean>) JSON.parseArray(data, JiaGuiBean.class);
                mView.rulesSuccess(list);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Connectivity errors go to unknownFalie. Other failures pass MyObserver's
                // errorMsg through unchanged.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.rulesFaile(errorMsg);
                }
            }
        });
    }

    public void rules_add(Map<String, Object> map) {
        RequestUtils.rules_add(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // The new rule comes back as a single XinZengJiaGuiBean, which is handed to
                    // the view as is.
                    XinZengJiaGuiBean bean = JSON.parseObject(baseBean.getData(), XinZengJiaGuiBean.class);
                    mView.rules_addSuccess(bean);
                } else {
                    mView.rules_addFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors here are logged and passed on to the view.
                L.i("dadad===" + e.toString());
                // Unlike rules, this method makes no connectivity check. Every error, including a
                // lost connection, becomes rules_addFaile text produced by
                // RxExceptionUtil.exceptionHandler.
                mView.rules_addFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }


    /**
     * 家规排序
     */
    public void exsorts(Map<String, Object> map) {
        RequestUtils.exsorts(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                // A successful reorder carries no data. Only the result flag matters, and the view
                // receives no list back.
                if (baseBean.isResult()) {
                    mView.exsortsSuccess();
                } else {
                    mView.exsortsFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                mView.exsortsFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * 编辑家规
     */
    public void rules_edit(Map<String, Object> map, final int position) {
        RequestUtils.rules_edit(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // The same map that was sent as request parameters is passed back with the
                    // untouched position, so the view receives the values it submitted rather than
                    // anything parsed from the reply.
                    mView.rules_editSuccess(map, position);
                } else {
                    mView.rules_editFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                mView.rules_editFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * 删除家规
     */
    public void rules_del(Map<String, Object> map, final int position) {
        RequestUtils.rules_del(context, map, new MyObserver<String>(context) {

            @Override
            public void onSuccess(String data) {
                // The reply data is ignored; the view gets the fixed text 成功 (success) plus the
                // position given by the caller.
                mView.rules_delSuccess("成功", position);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Every failure, network or not, goes to rules_delFaile; this method never calls
                // unknownFalie.
                mView.rules_delFaile(errorMsg);
            }
        });
    }
}
