/*
 * Loads and deletes entries for the ChaKanJiaTingDaShiJiCallBack view through two RequestUtils
 * calls that share the same flow. Each reply is parsed as a BaseBean envelope, and its result flag
 * picks the success or failure callback. event_list turns the data field into a single
 * ChaKanJiaTingDaShiJiBean. event_delete only passes on the envelope's msg. Both methods send
 * connection and unknown-host errors to unknownFalie, and every other error to their own failure
 * callback with a fixed text.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.ChaKanJiaTingDaShiJiCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.ui.chuanjiafeng.bean.ChaKanJiaTingDaShiJiBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

/**
 * 查看家庭大事记
 */
public class ChaKanJiaTingDaShiJiPrsenter extends BasePresenter<ChaKanJiaTingDaShiJiCallBack> {

    public void event_list(Map<String, Object> map) {
        // Uses RequestUtils.event_list, while the personal-record presenter calls v2event_list for
        // its list.
        RequestUtils.event_list(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // The data field is parsed as one object, not an array. A change on the server
                    // side to a list shape would fail here.
                    ChaKanJiaTingDaShiJiBean bean = JSON.parseObject(baseBean.getData(), ChaKanJiaTingDaShiJiBean.class);
                    mView.event_listSuccess(bean);
                } else {
                    mView.event_listFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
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
    /**
     * The map is forwarded as is. Which entry to delete is decided entirely by what the caller
     * puts in it.
     */
    public void event_delete(Map<String, Object> map) {
        RequestUtils.event_delete(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // On success the view receives the server's msg text rather than any parsed
                    // data, so the reply's data field is ignored.
                    mView.event_deleteSuccess(baseBean.getMsg());
                } else {
                    mView.event_deleteFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.event_deleteFaile("未知错误");

                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });

    }


}
