/*
 * Saves the user's basic profile and logs out. baseinfo_save unwraps the BaseBean envelope in its
 * own Observer, while logout uses MyObserver. Both split failures the same way: ConnectException
 * and UnknownHostException reach unknownFalie, and other errors reach the method's own failure
 * callback.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.LoginUserInfoCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.login.bean.LoginUserInfoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class LoginUserInfoPrsenter extends BasePresenter<LoginUserInfoCallBack> {

    public void baseinfo_save(Map<String, Object> maps) {
        RequestUtils.baseinfo_save(context, maps, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String baseBean) {
                L.i("返回结果===" + baseBean);
                BaseBean bean = JSON.parseObject(baseBean, BaseBean.class);
                if (bean.isResult()) {
                    // The whole reply string, envelope included, is parsed into LoginUserInfoBean
                    // rather than only its data field, so that bean's fields map onto the
                    // top-level JSON keys.
                    LoginUserInfoBean bean1 = JSON.parseObject(baseBean, LoginUserInfoBean.class);
                    mView.baseinfo_saveSuccess(bean1);
                } else {
                    mView.baseinfo_saveFaile(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    // Non-network errors are reported with a fixed generic message, and the
                    // throwable is only written to the log above.
                    mView.baseinfo_saveFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    public void logout(Map<String, Object> maps) {
        RequestUtils.logout(context, maps, new MyObserver<String>(context) {
            @Override
            public void onSuccess(String t) {
                // The reply body is not read, so any response that MyObserver delivers as success
                // counts as a completed logout.
                mView.logoutSuccess();
            }

            @Override
            public void onFailure(Throwable e, String error) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.logoutFaile(error);
                }
            }
        });
    }

}
