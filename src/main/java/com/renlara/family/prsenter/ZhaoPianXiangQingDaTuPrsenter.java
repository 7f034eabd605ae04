/*
 * Presenter that deletes and adds photos, fetches upload credentials, and calls the sync_plazza
 * and sync_family endpoints, reporting each outcome to ZhaoPianXiangQingDaTuCallBack. photo_delete
 * and photo_add use MyObserver and work with the response string it passes to onSuccess. oss_auth,
 * sync_plazza and sync_family implement the RxJava Observer directly. Their onNext parses the raw
 * reply into a BaseBean envelope and checks isResult; on true it parses getData into a bean for
 * the Success method, otherwise it passes getMsg to the Faile method. Their onError turns the
 * exception into a message with RxExceptionUtil.exceptionHandler.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.ZhaoPianXiangQingDaTuCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.net.Utils.RxExceptionUtil;
import com.renlara.family.ui.chuanjiafeng.bean.GeRenZhaoPianDanDuXiangCeXiangQingBean;
import com.renlara.family.ui.chuanjiafeng.bean.SyncPlazzaBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ZhaoPianXiangQingDaTuPrsenter extends BasePresenter<ZhaoPianXiangQingDaTuCallBack> {


    /**
     * fatherposition is not sent with the request. It is handed back with the success message,
     * while a failure reports only errorMsg.
     */
    public void photo_delete(Map<String, Object> Params, int fatherposition) {

        RequestUtils.photo_delete(context, Params, new MyObserver<String>(context) {
            @Override
            public void onSuccess(String data) {
                // The response body is not read; the view receives a fixed message string instead.
                mView.photo_deleteSuccess("删除成功", fatherposition);
            }


            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.photo_deleteFaile(errorMsg);
            }
        });
    }

    public void oss_auth(Map<String, Object> Params) {
        RequestUtils.oss_auth(context, Params, new Observer<String>() {
            // The Disposable is not stored, so nothing in this class can cancel the request once
            // it is subscribed.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String data) {
                // the response carries storage credentials, so its body is not logged
                L.i("返回结果===");
                BaseBean baseBean = JSON.parseObject(data, BaseBean.class);
                // Parsing happens on two levels: first the envelope, then its data field as a
                // second JSON string. When isResult is false, the data field is never read.
                if (baseBean.isResult()) {
                    //解析数据
                    AvatarAuthBean authBean = JSON.parseObject(baseBean.getData(), AvatarAuthBean.class);
                    mView.oss_authSuccess(authBean);

                } else {
                    mView.oss_authFaile(baseBean.getMsg());
                }
            }

            // Errors are logged and then passed to oss_authFaile, so the view is told the request
            // failed.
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

    /**
     * Same envelope handling as oss_auth, with positions passed back to sync_plazzaSuccess. Unlike
     * oss_auth, the full reply is written to the log here.
     */
    public void sync_plazza(Map<String, Object> Params, int positions) {
        RequestUtils.sync_plazza(context, Params, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String data) {
                L.i("返回结果===" + data);
                BaseBean baseBean = JSON.parseObject(data, BaseBean.class);
                if (baseBean.isResult()) {
                    //解析数据
                    SyncPlazzaBean syncPlazzaBean = JSON.parseObject(baseBean.getData(), SyncPlazzaBean.class);
                    mView.sync_plazzaSuccess(syncPlazzaBean, positions);

                } else {
                    mView.sync_plazzaFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                mView.sync_plazzaFaile(RxExceptionUtil.exceptionHandler(e));

            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * Mirrors sync_plazza for a different endpoint and parses its data into the same
     * SyncPlazzaBean type before calling sync_familySuccess.
     */
    public void sync_family(Map<String, Object> Params, int positions) {
        RequestUtils.sync_family(context, Params, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String data) {
                L.i("返回结果===" + data);
                BaseBean baseBean = JSON.parseObject(data, BaseBean.class);
                if (baseBean.isResult()) {
                    //解析数据
                    SyncPlazzaBean familyBean = JSON.parseObject(baseBean.getData(), SyncPlazzaBean.class);
                    mView.sync_familySuccess(familyBean, positions);

                } else {
                    mView.sync_familyFaile(baseBean.getMsg());
                }
            }

            // As in sync_plazza, an error is logged and passed to sync_familyFaile.
            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                mView.sync_familyFaile(RxExceptionUtil.exceptionHandler(e));

            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });

    }

    /**
     * No position travels with this call; the view gets only the parsed
     * GeRenZhaoPianDanDuXiangCeXiangQingBean, or errorMsg on failure.
     */
    public void photo_add(Map<String, Object> Params) {
        RequestUtils.photo_add(context, Params, new MyObserver<String>(context) {
            @Override
            public void onSuccess(String response) {
                // The reply is parsed as a single object, unlike the list-returning calls in the
                // other presenters.
                GeRenZhaoPianDanDuXiangCeXiangQingBean photo_addbean = JSON.parseObject(response, GeRenZhaoPianDanDuXiangCeXiangQingBean.class);

                mView.photo_addSuccess(photo_addbean);
            }


            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.photo_addFaile(errorMsg);
            }
        });
    }
}
