/*
 * Requests a list through RequestUtils.eventst and reports it to the JiaTingDaShiJiGengDuoCallBack
 * view. Each response string is first parsed as a BaseBean envelope. Its result flag decides
 * between two paths: parse the data field into a JiaTingDaShiJiGengDuoBean list for
 * event_listSuccess, or pass the envelope message to event_listFaile. Stream errors are split into
 * connection problems and everything else.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JiaTingDaShiJiGengDuoCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTingDaShiJiGengDuoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class JiaTingDaShiJiGengDuoPrsenter extends BasePresenter<JiaTingDaShiJiGengDuoCallBack> {


    public void event_list(Map<String, Object> map) {
        RequestUtils.eventst(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                // When the flag is false, the data field is not parsed at all, and the envelope's
                // own message goes to the view.
                if (baseBean.isResult()) {
                    ArrayList<JiaTingDaShiJiGengDuoBean> data = (ArrayList<JiaTingDaShiJiGengDuoBean>) JSON.parseArray(baseBean.getData(), JiaTingDaShiJiGengDuoBean.class);
                    mView.event_listSuccess(data);
                } else {
                    mView.event_listFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // ConnectException and UnknownHostException go to unknownFalie; any other
                // throwable gets the fixed message instead of its own text.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.event_listFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

}
