/*
 * Fetches letter entries for the ChuanJiaFengJiaShuXiangQingCallBack view through
 * RequestUtils.letterlist. The reply is parsed as a BaseBean envelope. A set result flag sends the
 * data array, as JiaShuBean items, to letterlistSuccess. Otherwise the msg goes to
 * letterlistFaile. Connection and unknown-host errors call unknownFalie, and all other errors call
 * letterlistFaile with a fixed text.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.ChuanJiaFengJiaShuXiangQingCallBack;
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
 * 家书详情
 */
public class ChuanJiaFengJiaShuXiangQingPrsenter extends BasePresenter<ChuanJiaFengJiaShuXiangQingCallBack> {
    public void letterlist(Map<String, Object> map) {
        RequestUtils.letterlist(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // Unlike the neighbouring presenters, this method does not log the raw reply
                // before parsing it.
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    ArrayList<JiaShuBean> jiaShuBeans = (ArrayList<JiaShuBean>) JSON.parseArray(baseBean.getData(), JiaShuBean.class);
                    mView.letterlistSuccess(jiaShuBeans);
                } else {
                    mView.letterlistFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only these two network exception types are separated out. Any other throwable is
                // reported with the same fixed text.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.letterlistFaile("未知错误");

                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
