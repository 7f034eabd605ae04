/*
 * Serves the letter detail screen with two requests. letterdetail fetches a letter and parses the
 * envelope's data into a JiaShuInfoBean, and letterdelete removes one and reports only the
 * server's msg. Both read the reply as a BaseBean envelope and pick the inherited view's success
 * or failure callback from its result flag. Transport errors are converted to text by
 * RxExceptionUtil.exceptionHandler, with no separate connectivity callback.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JiaShuInfoCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.RxExceptionUtil;
import com.renlara.family.ui.chuanjiafeng.bean.JiaShuInfoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 家书详情
 */
public class JiaShuInfoPrsenter extends BasePresenter<JiaShuInfoCallBack> {

    public void letterdetail(Map<String, Object> map) {
        RequestUtils.letterdetail(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // Parsing and callbacks mirror JiaShuBianJiPrsenter.letterdetail, so a change
                    // to JiaShuInfoBean affects both presenters.
                    JiaShuInfoBean bean = JSON.parseObject(baseBean.getData(), JiaShuInfoBean.class);
                    mView.letterdetailSuccess(bean);
                } else {
                    mView.letterdetailFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Logged, then reported to the view as a failed load.
                L.i("dadad===" + e.toString());
                mView.letterdetailFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * 删除家书
     */
    public void letterdelete(Map<String, Object> map) {
        RequestUtils.letterdelete(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // No data is read on delete. The success callback gets the server msg, and
                    // nothing here identifies the removed item beyond what the caller put in map.
                    mView.letterdeleteSuccess(baseBean.getMsg());
                } else {
                    mView.letterdeleteFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Logged, then reported to the view as a failed delete.
                L.i("dadad===" + e.toString());
                mView.letterdeleteFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
