/*
 * Fetches one KaiTongHuiYuan object through RequestUtils.memberbrand for the
 * KaiTongHuiYuanCallBack view. The response string is parsed as a BaseBean. A true result flag
 * leads to parsing its data field with parseObject for memberbrandSuccess; a false one sends the
 * envelope message to memberbrandFaile.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.KaiTongHuiYuanCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.ui.wode.bean.KaiTongHuiYuan;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class KaiTongHuiYuanPrsenter extends BasePresenter<KaiTongHuiYuanCallBack> {
    public void memberbrand(Map<String, Object> map) {
        RequestUtils.memberbrand(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    KaiTongHuiYuan data = JSON.parseObject(baseBean.getData(), KaiTongHuiYuan.class);
                    mView.memberbrandSuccess(data);
                } else {
                    mView.memberbrandFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Connection and unknown-host errors go to unknownFalie. Any other throwable is
                // reported with the fixed message rather than its own text, so the view never
                // receives that throwable's message.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();

                } else {
                    mView.memberbrandFaile("未知错误");
                }

            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
