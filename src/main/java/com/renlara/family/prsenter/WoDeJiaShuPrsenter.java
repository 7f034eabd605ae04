/*
 * Sends the letterlist request and turns the BaseBean reply into either a list of JiaShuBean for
 * the WoDeJiaShuCallBack view or a failure call. A false result flag sends the envelope's msg to
 * letterlistFaile. Connection and unknown-host errors go to unknownFalie.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.WoDeJiaShuCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.ui.chuanjiafeng.bean.JiaShuBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

/**
 * 家书
 */
public class WoDeJiaShuPrsenter extends BasePresenter<WoDeJiaShuCallBack> {
    public void letterlist(Map<String, Object> map) {
        RequestUtils.letterlist(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // An empty data array yields an empty list, which still goes to
                    // letterlistSuccess rather than to the failure path.
                    ArrayList<JiaShuBean> list = (ArrayList<JiaShuBean>) JSON.parseArray(baseBean.getData(), JiaShuBean.class);
                    mView.letterlistSuccess(list);
                } else {
                    mView.letterlistFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    // Most handlers in these presenters send a fixed message here. This one passes
                    // the exception's own message instead, which can be null for exceptions
                    // created without one.
                    mView.letterlistFaile(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

}
