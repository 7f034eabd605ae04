/*
 * Backs the letter editing screen: letterdetail loads an existing letter into a JiaShuInfoBean,
 * while lettercreate and letterupdate submit the caller's map and report only the server's
 * message. Each call reads the reply as a BaseBean envelope and picks the success or failure
 * callback on the inherited view mView by its result flag. The three requests are independent, and
 * nothing is stored between them.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JiaShuBianJiCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.RxExceptionUtil;
import com.renlara.family.ui.chuanjiafeng.bean.JiaShuInfoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Presenter for the detail, create and update requests. Network errors in all three are
 * logged and passed to the view's failure callback.
 */
public class JiaShuBianJiPrsenter extends BasePresenter<JiaShuBianJiCallBack> {

    /**
     * 家书详情
     */
    public void letterdetail(Map<String, Object> map) {
        // The map is forwarded unchanged to RequestUtils; this class adds no parameters of its
        // own.
        RequestUtils.letterdetail(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // Only the data field is parsed. It becomes one JiaShuInfoBean, the same type
                    // JiaShuInfoPrsenter.letterdetail produces from the same request.
                    JiaShuInfoBean bean = JSON.parseObject(baseBean.getData(), JiaShuInfoBean.class);
                    mView.letterdetailSuccess(bean);
                } else {
                    mView.letterdetailFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Logged and passed to the view's failure callback.
                L.i("dadad===" + e.toString());
                // There is no connectivity branch, so unknownFalie is never called from this
                // class; RxExceptionUtil.exceptionHandler supplies the text.
                mView.letterdetailFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * 创建家书
     */
    public void lettercreate(Map<String, Object> map) {
        RequestUtils.lettercreate(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // On success the view receives the envelope's msg, not any data, so both
                    // branches deliver a plain message string.
                    mView.lettercreateSuccess(baseBean.getMsg());
                } else {
                    mView.lettercreateFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                mView.lettercreateFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * 编辑家书
     */
    public void letterupdate(Map<String, Object> map) {
        RequestUtils.letterupdate(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // Same shape as lettercreate: the reply's data is never read, and success and
                    // failure both carry the server msg.
                    mView.letterupdateSuccess(baseBean.getMsg());
                } else {
                    mView.letterupdateFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                mView.letterupdateFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
