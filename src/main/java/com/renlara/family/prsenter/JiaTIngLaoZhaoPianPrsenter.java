/*
 * Handles the old family photo screen: listing and adding entries as JiaTIngLaoZhaoPianBean lists,
 * fetching upload authorisation, and deleting a photo. family_list and oss_auth use plain
 * Observers that unwrap the BaseBean envelope and choose a callback on the inherited view mView
 * from its result flag. The observers in photo_delete and family_add extend MyObserver and receive
 * onSuccess/onFailure directly. All four split ConnectException and UnknownHostException off to
 * unknownFalie before reporting other failures through their own failure callback.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JiaTIngLaoZhaoPianCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTIngLaoZhaoPianBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

/**
 * 家庭老照片
 */
public class JiaTIngLaoZhaoPianPrsenter extends BasePresenter<JiaTIngLaoZhaoPianCallBack> {

    public void family_list(Map<String, Object> map) {
        RequestUtils.family_list(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // The data field is an array; each element becomes a JiaTIngLaoZhaoPianBean.
                    ArrayList<JiaTIngLaoZhaoPianBean> list = (ArrayList<JiaTIngLaoZhaoPianBean>) JSON.parseArray(baseBean.getData(), JiaTIngLaoZhaoPianBean.class);
                    mView.family_listSuccess(list);
                } else {
                    mView.family_listFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    // Other errors pass the exception message, which may be null for exceptions
                    // created without one.
                    mView.family_listFaile(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * oss授权接口
     */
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
                    // The authorisation data is parsed as a single AvatarAuthBean, the bean type
                    // from ui.wode, and handed to the view unchanged.
                    AvatarAuthBean basebean = JSON.parseObject(baseBean.getData(), AvatarAuthBean.class);
                    mView.oss_authSuccess(basebean);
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
                L.i("请求完成");
            }
        });
    }

    /**
     * 删除老照片
     */
    public void photo_delete(Map<String, Object> map, final int fatherposition, final int childposition) {
        RequestUtils.photo_delete(context, map, new MyObserver<String>(context) {

            @Override
            public void onSuccess(String data) {
                // Reply data is ignored; fatherposition and childposition are returned to the view
                // exactly as the caller passed them.
                mView.photo_deleteSuccess(fatherposition, childposition);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.photo_deleteFaile(errorMsg);
                }
            }
        });
    }


    /**
     * 新增家庭老照片
     */
    public void family_add(Map<String, Object> map){
        RequestUtils.family_add(context,map,new MyObserver<String>(context) {
            @Override
            public void onSuccess(String data) {
                // Unlike family_list, this parses the onSuccess string directly as a
                // JiaTIngLaoZhaoPianBean array, so the view gets a list back after adding rather
                // than a message.
                ArrayList<JiaTIngLaoZhaoPianBean> list = (ArrayList<JiaTIngLaoZhaoPianBean>) JSON.parseArray(data,JiaTIngLaoZhaoPianBean.class);
                mView.family_addSuccess(list);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    // errorMsg here comes from MyObserver, not from the exception as in
                    // family_list and oss_auth.
                    mView.family_addFaile(errorMsg);
                }
            }
        });
    }


}
