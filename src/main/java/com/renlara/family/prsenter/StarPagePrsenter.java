/*
 * Sends the validata_info and appstart requests with plain RxJava Observers and unwraps the shared
 * BaseBean envelope itself. When the result flag is set, the envelope's data string is parsed a
 * second time into MainBean or AppStartBean and passed to the StarPageCallBack view. validata_info
 * alone splits out envelope code 1, sending it to validata_info_tokenFaile. appstart sends every
 * unsuccessful envelope to appstartFaile. Both methods log the raw reply, any error, and
 * completion through L.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.StarPageCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.ui.home.bean.MainBean;
import com.renlara.family.ui.star.bean.AppStartBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class StarPagePrsenter extends BasePresenter<StarPageCallBack> {
    public void validata_info(Map<String, Object> map) {
        RequestUtils.validata_info(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                // The raw reply is logged before parsing, so it is recorded even if parsing then
                // throws.
                L.i("返回结果===" + result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    // MainBean comes from the envelope's data string, not from the top-level
                    // reply.
                    MainBean mainBean = JSON.parseObject(baseBean.getData(), MainBean.class);
                    mView.validata_infoSuccess(mainBean);
                } else {
                    // Code 1 is the only code handled separately. For example, result false with
                    // code 1 calls validata_info_tokenFaile(msg), while code 2 calls
                    // validata_infoFaile(msg).
                    if (baseBean.getCode() == 1) {
                        mView.validata_info_tokenFaile(baseBean.getMsg());
                    } else {
                        mView.validata_infoFaile(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    // Non-network errors pass the exception's own message, which is null for
                    // exceptions built without one.
                    mView.validata_infoFaile(e.getMessage());
                }
                // The error is logged after the view callback, on both branches.
                L.i("dadad===" + e.toString());
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    public void appstart(Map<String, Object> map) {
        RequestUtils.appstart(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                L.i("返回结果===" + result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    // AppStartBean is parsed from the envelope's data string, not from the
                    // top-level reply.
                    AppStartBean appStartBean = JSON.parseObject(baseBean.getData(), AppStartBean.class);
                    mView.appstartSuccess(appStartBean);
                } else {
                    if (baseBean.getCode() == 1) {
                        mView.appstartFaile(baseBean.getMsg());
                    } else {
                        mView.appstartFaile(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    // As in validata_info, non-network errors forward getMessage, which may be
                    // null.
                    mView.appstartFaile(e.getMessage());
                }
                L.i("dadad===" + e.toString());
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
