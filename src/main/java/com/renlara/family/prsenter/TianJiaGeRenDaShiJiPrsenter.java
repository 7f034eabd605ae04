/*
 * Sends event_add and oss_auth with plain RxJava Observers and unwraps the BaseBean envelope in
 * each onNext, using its result flag to choose the success or failure callback on the
 * TianJiaGeRenDaShiJiCallBack view. event_add reports the envelope's msg on both outcomes.
 * oss_auth parses the envelope's data string into AvatarAuthBean. In both, connection and
 * unknown-host errors go to unknownFalie, and other exceptions forward their own message.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.TianJiaGeRenDaShiJiCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class TianJiaGeRenDaShiJiPrsenter extends BasePresenter<TianJiaGeRenDaShiJiCallBack> {
    public void event_add(Map<String, Object> map) {
        RequestUtils.event_add(context, map, new Observer<String>() {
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
                    // On success the view gets the server's msg text instead of a fixed string.
                    mView.event_addSuccess(baseBean.getMsg());
                } else {
                    mView.event_addFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    // getMessage may be null for exceptions built without a message.
                    mView.event_addFaile(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * Unlike the avatar flow that carries a file name, this variant takes only the request map,
     * and its success callback gets just the parsed AvatarAuthBean.
     */
    public void oss_auth(Map<String, Object> map) {
        RequestUtils.oss_auth(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String result) {
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    // The envelope's data field is itself JSON and is parsed a second time into
                    // AvatarAuthBean.
                    AvatarAuthBean avatarAuthBean = JSON.parseObject(baseBean.getData(), AvatarAuthBean.class);
                    mView.oss_authSuccess(avatarAuthBean);
                } else {
                    mView.oss_authFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.oss_authFaile(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                // Under the RxJava contract this runs only on normal termination and never after
                // onError.
                L.i("请求完成");
            }
        });
    }
}
