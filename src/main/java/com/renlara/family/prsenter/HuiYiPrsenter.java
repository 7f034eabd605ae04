/*
 * Loads the meeting list through RequestUtils.meeting_list and hands the result to the inherited
 * view mView. When the BaseBean envelope's result flag is set, its data field is parsed as one
 * HuiYiBean object rather than an array; otherwise the envelope's msg is passed to
 * meeting_listFaile.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.HuiYiCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.ui.huiyi.bean.HuiYiBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class HuiYiPrsenter extends BasePresenter<HuiYiCallBack> {
    public void meeting_list(Map<String, Object> map) {
        RequestUtils.meeting_list(context, map, new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                // Server-side success and failure both arrive here as one string; only transport
                // or stream errors reach onError.
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    HuiYiBean hygl = JSON.parseObject(baseBean.getData(), HuiYiBean.class);
                    mView.meeting_listSuccess(hygl);
                } else {
                    mView.meeting_listFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network-unreachable errors (ConnectException, UnknownHostException) go to
                // unknownFalie. Anything else is reported with the fixed text 未知错误, not the
                // exception message.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.meeting_listFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
