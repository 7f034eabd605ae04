/*
 * Fetches the family history through RequestUtils.family_history and reports it to the inherited
 * view mView. When the BaseBean envelope's result flag is set, its data field is parsed as an
 * array of JiaShiBean; otherwise the envelope's msg goes to family_historyFaile.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JiaShiCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.ui.chuanjiafeng.bean.JiaShiBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class JiaShiPrsenter extends BasePresenter<JiaShiCallBack> {

    /**
     * 获取家世
     */
    public void family_history(Map<String, Object> map) {
        RequestUtils.family_history(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    ArrayList<JiaShiBean> list = (ArrayList<JiaShiBean>) JSON.parseArray(baseBean.getData(), JiaShiBean.class);
                    mView.family_historySuccess(list);
                } else {
                    mView.family_historyFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    // Connection and host-lookup failures are split off to unknownFalie first. For
                    // any other error, this passes the exception's own message instead of a fixed
                    // text, and Throwable.getMessage may return null.
                    mView.family_historyFaile(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }


}
