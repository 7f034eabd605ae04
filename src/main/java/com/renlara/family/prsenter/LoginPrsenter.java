/*
 * Handles the login screen's network steps: sending an SMS code, logging in with it, and fetching
 * an access token. sms_sendcode reads the BaseBean envelope itself and forwards the server's msg
 * on both success and failure. fastLogin and getaccess_token rely on MyObserver and parse the
 * string it hands to onSuccess directly into LoginBean or TaccessTokenBean. Each outcome is passed
 * on to the LoginCallBack view.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.LoginCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.net.Utils.RxExceptionUtil;
import com.renlara.family.ui.login.bean.LoginBean;
import com.renlara.family.ui.login.bean.TaccessTokenBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class LoginPrsenter extends BasePresenter<LoginCallBack> {


    public void sms_sendcode(Map<String, Object> maps) {
        RequestUtils.sms_sendcode(context, maps, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String baseBean) {
                L.i("返回结果===" + baseBean);
                BaseBean bean = JSON.parseObject(baseBean, BaseBean.class);
                if (bean.isResult()) {
                    // On success the view gets the server's msg text rather than any data, so the
                    // confirmation wording comes from the server.
                    mView.sms_sendcodeSuccess(bean.getMsg());

                } else {
                    mView.sms_sendcodeFaile(bean.getMsg());
                }
            }

            // Errors here are logged and reported to the view. The two methods below report
            // failures to the view through onFailure.
            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                mView.sms_sendcodeFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    public void fastLogin(Map<String, Object> maps) {
        // This uses the one-argument MyObserver constructor, without the boolean flag that several
        // other presenters pass.
        RequestUtils.fastLogin(context, maps, new MyObserver<String>(context) {
            @Override
            public void onSuccess(String t) {
                LoginBean bean = JSON.parseObject(t, LoginBean.class);
                mView.fastLoginSussess(bean);
            }
            @Override
            public void onFailure(Throwable e, String error) {
                mView.fastLoginFaile(error);
            }
        });
    }

    public void getaccess_token(Map<String, Object> maps) {
        RequestUtils.getaccess_token(context, maps, new MyObserver<String>(context) {
            @Override
            public void onSuccess(String t) {
                // The token reply goes to getoauthSuccess and failures go to getoauthFail. These
                // names differ from the request name, so look for them when tracing the view side.
                TaccessTokenBean bean = JSON.parseObject(t, TaccessTokenBean.class);
                mView.getoauthSuccess(bean);
            }
            @Override
            public void onFailure(Throwable e, String error) {
                mView.getoauthFail(error);
            }
        });
    }

}
