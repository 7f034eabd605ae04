/*
 * Requests upload authorization and submits a welcome entry, each through a plain RxJava Observer
 * that unwraps the BaseBean envelope itself. When the envelope's result flag is true, the matching
 * success callback fires. When it is false, the server's msg goes to the matching failure
 * callback. The Disposable passed to onSubscribe is not kept by this class.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.LaoZhaoPianCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.RxExceptionUtil;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class LaoZhaoPianPrsenter extends BasePresenter<LaoZhaoPianCallBack> {

    public void oss_auth(Map<String, Object> maps) {
        RequestUtils.oss_auth(context, maps, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String baseBean) {
                L.i("返回结果===" + baseBean);
                // The reply is parsed twice: first as the BaseBean envelope, then its data field
                // as AvatarAuthBean. The payload therefore reaches the view only when result is
                // true.
                BaseBean bean = JSON.parseObject(baseBean, BaseBean.class);
                if (bean.isResult()) {
                    AvatarAuthBean bean1 = JSON.parseObject(bean.getData(), AvatarAuthBean.class);
                    mView.oss_authSuccess(bean1);
                } else {
                    mView.oss_authFaile(bean.getMsg());
                }
            }

            // Transport errors are logged and reported to the view through the failure callback.
            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                mView.oss_authFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    public void welcome_add(Map<String, Object> maps) {
        RequestUtils.welcome_add(context, maps, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String baseBean) {
                L.i("返回结果===" + baseBean);
                // Only the envelope's result flag matters here, so any data in the reply is
                // ignored and welcome_addSuccess takes no argument.
                BaseBean bean = JSON.parseObject(baseBean, BaseBean.class);
                if (bean.isResult()) {
                    mView.welcome_addSuccess();
                } else {
                    mView.welcome_addFaile(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                // As in oss_auth, RxExceptionUtil turns the throwable into the message string,
                // which goes to the same failure callback a server rejection uses.
                mView.welcome_addFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }


}
