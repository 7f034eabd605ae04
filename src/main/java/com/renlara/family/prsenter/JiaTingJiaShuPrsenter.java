/*
 * Loads a list through RequestUtils.letterlist and delivers JiaShuBean items, or an error message,
 * to the JiaTingJiaShuCallBack view. The response is unwrapped in two steps: the whole string is
 * parsed as a BaseBean, then its data field as a JSON array. The second step runs only when the
 * envelope's result flag is true.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JiaTingJiaShuCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.ui.chuanjiafeng.bean.JiaShuBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class JiaTingJiaShuPrsenter extends BasePresenter<JiaTingJiaShuCallBack> {


    public void letterlist(Map<String, Object> map) {
        RequestUtils.letterlist(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                // A false flag skips the array parse, so letterlistSuccess is only reached with
                // parsed data.
                if (baseBean.isResult()) {
                    ArrayList<JiaShuBean> data = (ArrayList<JiaShuBean>) JSON.parseArray(baseBean.getData(), JiaShuBean.class);
                    mView.letterlistSuccess(data);

                } else {
                    mView.letterlistFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Connection and unknown-host failures go to unknownFalie. Unlike that branch, any
                // other error passes the throwable's own message, and getMessage may return null.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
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
