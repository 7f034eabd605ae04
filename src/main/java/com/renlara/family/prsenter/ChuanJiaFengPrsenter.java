/*
 * Runs two requests for the ChuanJiaFengCallBack view. dostyle uses a plain Observer, parses the
 * BaseBean envelope, and turns its data into one ChuanJiaFengBean. wx_share uses MyObserver,
 * parses the success string directly as a WxShareBean, and echoes the caller's type back. Each
 * method uses its own error handling.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.ChuanJiaFengCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.chuanjiafeng.bean.ChuanJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.WxShareBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class ChuanJiaFengPrsenter extends BasePresenter<ChuanJiaFengCallBack> {
    /**
     * On success, the data field is parsed as a single ChuanJiaFengBean object.
     */
    public void dostyle(Map<String, Object> map) {
        RequestUtils.dostyle(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    ChuanJiaFengBean chuanJiaFengBean = JSON.parseObject(baseBean.getData(), ChuanJiaFengBean.class);
                    mView.dostyleSuccess(chuanJiaFengBean);
                } else {
                    mView.dostyleFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The throwable's getMessage text is passed straight to the view, without
                // RxExceptionUtil and without a separate network-error branch.
                mView.dostyleFaile(e.getMessage());
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * type is not sent with the request. It is captured and returned unchanged with the parsed
     * WxShareBean.
     */
    public void wx_share(Map<String, Object> map,int type) {
        RequestUtils.wx_share(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String s) {
                WxShareBean wxShareBean = JSON.parseObject(s, WxShareBean.class);
                mView.wx_shareSuccess(wxShareBean,type);

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

                    // Connection and unknown-host failures go to unknownFalie and skip errorMsg.
                    // Everything else goes to wx_shareFaile with the text MyObserver supplied.
                    if (e instanceof ConnectException || e instanceof UnknownHostException) {
                        mView.unknownFalie();
                    } else {
                        mView.wx_shareFaile(errorMsg);


                }
            }
        });
    }
}
