package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.DaShiJiCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Adds an event. Success and failure both report only the server's msg.
 */
public class DaShiJiPrsenter extends BasePresenter<DaShiJiCallBack> {

    public void event_add(Map<String, Object> map) {
        RequestUtils.event_add(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // The data field of a successful reply is not read.
                    mView.event_addSuccess(baseBean.getMsg());
                } else {
                    mView.event_addFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged. Neither event_addSuccess nor event_addFaile is called on
                // this path.
                L.i("dadad===" + e.toString());
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
