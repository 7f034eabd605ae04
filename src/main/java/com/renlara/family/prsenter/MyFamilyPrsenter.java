/*
 * Sends four account requests through RequestUtils and reports each outcome to the
 * MyFamilyCallBack held in mView. Each method passes the caller's map through unchanged as request
 * parameters and parses the JSON reply with fastjson. On success, the profile, nickname and avatar
 * calls also write values into the "USER" SharedPreferences file. In every method,
 * ConnectException and UnknownHostException go to unknownFalie, and any other failure goes to that
 * method's own failure callback. oss_auth carries its file argument through untouched, so the view
 * gets it back together with the authorization result.
 */
package com.renlara.family.prsenter;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.MyFamilyCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.myfamily.bean.WojiaUserinfoBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;
import com.renlara.family.ui.wode.bean.AvatarSaveBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class MyFamilyPrsenter extends BasePresenter<MyFamilyCallBack> {
    public void wojiauserinfo(Map<String, Object> map) {
        RequestUtils.wojiauserinfo(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String result) {
                // The whole reply is parsed as one WojiaUserinfoBean with no envelope check. Any
                // error status is left to MyObserver, which calls onFailure instead.
                WojiaUserinfoBean wojiaUserinfoBean = JSON.parseObject(result, WojiaUserinfoBean.class);
                // The view is notified before "name" is stored, so a read of "name" inside
                // wojiauserinfoSussess still returns the previous value.
                mView.wojiauserinfoSussess(wojiaUserinfoBean);
                // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously on the calling
                // thread, unlike apply.
                SharedPreferences sp = context.getSharedPreferences("USER", 0);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("name", wojiaUserinfoBean.getUserinfo().getName());
                editor.commit();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Only these two network-level exception types count as connectivity failures.
                // Everything else, with the message MyObserver supplies, goes to
                // wojiauserinfoFaile.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.wojiauserinfoFaile(errorMsg);
                }
            }
        });
    }

    public void nikename_save(Map<String, Object> map) {
        // A plain RxJava Observer is used here instead of MyObserver, so this method reads the
        // BaseBean result flag itself to tell success from failure.
        RequestUtils.nikename_save(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    SharedPreferences sp = context.getSharedPreferences("USER", 0);
                    SharedPreferences.Editor editor = sp.edit();
                    // The stored nickname comes from the request map's "nikename" entry, not from
                    // the reply. That key must be present, because toString on a missing entry
                    // throws NullPointerException.
                    editor.putString("nike_name", map.get("nikename").toString());
                    editor.commit();
                    // The preference is committed before this callback, so the view already sees
                    // the new nickname.
                    mView.nikename_saveSuccess();
                } else {
                    mView.nikename_saveFaile(baseBean.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    // Non-network errors are reported with a fixed literal message instead of the
                    // exception's own text.
                    mView.nikename_saveFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * The file string is never sent in the request. The anonymous observer captures it and hands
     * it back with the parsed AvatarAuthBean, so the view knows which file the authorization
     * belongs to.
     */
    public void oss_auth(Map<String, Object> map, String file) {
        RequestUtils.oss_auth(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    // The envelope's data field is a JSON string that is parsed a second time into
                    // AvatarAuthBean.
                    AvatarAuthBean avatarAuthBean = JSON.parseObject(baseBean.getData(), AvatarAuthBean.class);
                    mView.oss_authSuccess(avatarAuthBean, file);
                } else {
                    mView.oss_authFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.oss_authFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                // onComplete only logs. Under the RxJava contract it follows onNext on a normal
                // finish and never runs after onError.
                com.renlara.family.net.L.i("请求完成");
            }
        });
    }

    public void avatar_save(Map<String, Object> map) {
        RequestUtils.avatar_save(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String result) {
                AvatarSaveBean avatarSaveBean = JSON.parseObject(result, AvatarSaveBean.class);
                SharedPreferences sp = context.getSharedPreferences("USER", 0);
                SharedPreferences.Editor editor = sp.edit();
                // The thumb and url from the reply are stored under the keys "thumb" and "avater"
                // before the view is told about the saved avatar.
                editor.putString("thumb", avatarSaveBean.getThumb());
                editor.putString("avater", avatarSaveBean.getUrl());
                editor.commit();
                mView.avatar_saveSuccess(avatarSaveBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.avatar_saveFaile(errorMsg);
                }
            }
        });
    }
}
