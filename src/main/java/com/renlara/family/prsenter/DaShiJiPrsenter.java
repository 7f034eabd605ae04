/*
 * Sends an event-add request through RequestUtils.event_add for the DaShiJiCallBack view. The
 * reply is logged and parsed as a BaseBean envelope, and its result flag chooses between
 * event_addSuccess and event_addFaile.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.DaShiJiCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.RxExceptionUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Adds an event. Replies report the server's msg; request errors report RxExceptionUtil's text.
 */
public class DaShiJiPrsenter extends BasePresenter<DaShiJiCallBack> {

    /**
     * The map is forwarded unchanged. All event fields come from the caller.
     */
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
                    // Success and failure both pass the envelope's msg. Only the callback chosen
                    // differs, and the data field is never read.
                    mView.event_addSuccess(baseBean.getMsg());
                } else {
                    mView.event_addFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged and reported to the view through event_addFaile.
                L.i("dadad===" + e.toString());
                mView.event_addFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
