/*
 * Sends a message-reply request through RequestUtils.messagereply and reports the outcome to the
 * inherited view mView. The JSON reply is first read as a BaseBean envelope. When its result flag
 * is set, the envelope's data field is parsed as an array of HuiFuBean; otherwise the envelope's
 * msg goes to the failure callback.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.HuiFuCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.ui.message.bean.HuiFuBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class HuiFuPrsenter extends BasePresenter<HuiFuCallBack> {

    public void messagereply(Map<String, Object> map) {
        RequestUtils.messagereply(context, map, new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    ArrayList<HuiFuBean> list = (ArrayList<HuiFuBean>) JSON.parseArray(baseBean.getData(), HuiFuBean.class);
                    mView.messagereplySuccess(list);
                } else {
                    mView.messagereplyFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Connection refused and an unresolved host both go to unknownFalie, which takes
                // no text. Every other error reaches messagereplyFaile with the fixed text 未知错误
                // (unknown error), so the exception's own message is never shown.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.messagereplyFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
