/*
 * Loads and edits one JiaXunBean through RequestUtils.warning and RequestUtils.warning_edit, and
 * fetches an AvatarAuthBean through RequestUtils.oss_auth. All three requests have one shape: the
 * response string is parsed as a BaseBean, and a true result flag leads to parsing its data field
 * as a single object for the matching Success callback. A false flag sends the envelope message to
 * the matching Faile callback. Throwables are turned into text by
 * RxExceptionUtil.exceptionHandler, with no special case for connection errors. The three methods
 * share no state in this class.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JiaXunCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.RxExceptionUtil;
import com.renlara.family.ui.chuanjiafeng.bean.JiaXunBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class JiaXunPrsenter extends BasePresenter<JiaXunCallBack> {

    public void warning(Map<String, Object> map) {
        RequestUtils.warning(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // This uses parseObject rather than parseArray because the data field of
                    // warning holds a single object, which is passed to the view unchanged.
                    JiaXunBean data = JSON.parseObject(baseBean.getData(), JiaXunBean.class);
                    mView.warningSuccess(data);
                } else {
                    mView.warningFaile(baseBean.getMsg());
                }
            }

            // Errors are logged and reported through warningFaile, as is a false result.
            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                mView.warningFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    public void warning_edit(Map<String, Object> map) {
        RequestUtils.warning_edit(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // The edit request's data field is read into the same JiaXunBean type as in
                    // warning, so the view receives it in the same form through
                    // warning_editSuccess.
                    JiaXunBean data = JSON.parseObject(baseBean.getData(), JiaXunBean.class);

                    mView.warning_editSuccess(data);
                } else {
                    mView.warning_editFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                // Any throwable, including connection failures, ends in warning_editFaile with the
                // text that RxExceptionUtil.exceptionHandler derives from it.
                mView.warning_editFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    //oss认证
    public void oss_auth(Map<String, Object> map) {
        RequestUtils.oss_auth(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // The data field is read as an AvatarAuthBean rather than a JiaXunBean, which
                    // is why oss_auth has its own pair of callbacks on the same view.
                    AvatarAuthBean data = JSON.parseObject(baseBean.getData(), AvatarAuthBean.class);

                    mView.oss_authSuccess(data);
                } else {
                    mView.oss_authFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                // As in the other two methods, errors are not split by type here; the view sees
                // only the handler's message through oss_authFaile.
                mView.oss_authFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

}
