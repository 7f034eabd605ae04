/*
 * Sends four album requests through RequestUtils and reports each outcome to the view held in the
 * inherited mView field. person_list and oss_auth use a plain RxJava Observer: they unwrap a
 * BaseBean envelope themselves and check isResult before parsing its data string. photo_add and
 * photo_delete use MyObserver and receive onSuccess/onFailure instead. In all four, a
 * ConnectException or UnknownHostException goes to unknownFalie, and any other failure goes to
 * that request's own failure callback. The presenter keeps no state of its own between calls.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.GeRenZhaoPianDanDuXiangCeXiangQingCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.chuanjiafeng.bean.GeRenZhaoPianDanDuXiangCeXiangQingBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class GeRenZhaoPianDanDuXiangCeXiangQingPrsenter  extends BasePresenter<GeRenZhaoPianDanDuXiangCeXiangQingCallBack> {

    /**
     * Fetches the album's photos. The list is delivered through photo_listSuccess and failures
     * through photo_listFaile.
     */
    public void person_list(Map<String, Object> params){
        RequestUtils.person_list(context, params, new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                // The response is an envelope: isResult says whether the call succeeded, getData
                // holds the payload as a JSON string, and getMsg holds the failure text.
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()){
                    // The payload must be a JSON array. The cast assumes parseArray hands back an
                    // ArrayList; a different List type would throw ClassCastException here.
                    ArrayList<GeRenZhaoPianDanDuXiangCeXiangQingBean> sytl =
                            (ArrayList<GeRenZhaoPianDanDuXiangCeXiangQingBean>) JSON.parseArray(baseBean.getData(), GeRenZhaoPianDanDuXiangCeXiangQingBean.class);
                    mView.photo_listSuccess(sytl);
                }else {
                    mView.photo_listFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Connection failures and unresolved hosts get the no-argument callback. Every
                // other error passes its message as the failure text, and getMessage may return
                // null.
                if (e instanceof ConnectException || e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.photo_listFaile(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    public void photo_add(Map<String, Object> params){
        RequestUtils.photo_add(context, params, new MyObserver<String>(context) {
            @Override
            public void onSuccess(String s) {
                // Unlike person_list, this method parses the whole response string as one photo
                // bean, with no BaseBean envelope step.
                GeRenZhaoPianDanDuXiangCeXiangQingBean geRenZhaoPianDanDuXiangCeXiangQingBean
                        =JSON.parseObject(s, GeRenZhaoPianDanDuXiangCeXiangQingBean.class);
                mView.photo_addSuccess(geRenZhaoPianDanDuXiangCeXiangQingBean);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.photo_addFaile(msg);
                }
            }
        });
    }

    /**
     * fatherposition and childposition are captured only to be echoed to photo_deleteSuccess, and
     * the response body is never read.
     */
    public void photo_delete(Map<String, Object> params, final int fatherposition, final int childposition){
        RequestUtils.photo_delete(context, params, new MyObserver<String>(context) {
            @Override
            public void onSuccess(String s) {
                // Success reports a fixed message plus both positions unchanged; for example,
                // positions 2 and 5 come back as 2 and 5.
                mView.photo_deleteSuccess("删除成功",fatherposition,childposition);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.photo_deleteFaile(msg);
                }
            }
        });
    }

    /**
     * The raw response is logged first. The envelope's data is then parsed into an AvatarAuthBean
     * for oss_authSuccess.
     */
    public void oss_auth(Map<String, Object> params){
        RequestUtils.oss_auth(context, params, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果==="+s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()){
                    AvatarAuthBean avatarAuthBean = JSON.parseObject(baseBean.getData(), AvatarAuthBean.class);

                    mView.oss_authSuccess(avatarAuthBean);
                }else {
                    mView.oss_authFaile(baseBean.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.oss_authFaile(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
