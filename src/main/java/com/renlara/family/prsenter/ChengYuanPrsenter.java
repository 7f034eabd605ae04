/*
 * Handles the member-related requests for the ChengYuanCallBack view: loading member and call-name
 * lists, adding, saving and deleting invites, fetching avatar upload authorization, and a simple
 * list. Most methods use a plain Observer. Those parse the reply as a BaseBean envelope, branch on
 * its result flag, and report errors with the text from RxExceptionUtil.exceptionHandler.
 * invite_save and invite_del use MyObserver instead. Its onSuccess string is parsed directly, and
 * its onFailure supplies the error text. Position indexes and EditText references are not used by
 * the requests. They are captured and handed back unchanged with each result.
 */
package com.renlara.family.prsenter;

import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.ChengYuanCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.net.Utils.RxExceptionUtil;
import com.renlara.family.ui.home.dialog.TanChuHuiYIBean;
import com.renlara.family.ui.star.bean.CallnameBean;
import com.renlara.family.ui.star.bean.ShouYeChengYuanBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

public class ChengYuanPrsenter extends BasePresenter<ChengYuanCallBack> {


    /**
     * Same endpoint as ChuanJiaFengChengYuanPrsenter.mymap, but the data array is parsed into
     * ShouYeChengYuanBean here.
     */
    public void mymap(Map<String, Object> map) {
        RequestUtils.mymap(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    ArrayList<ShouYeChengYuanBean> shouYeChengYuanBeans = (ArrayList<ShouYeChengYuanBean>) JSON.parseArray(baseBean.getData(), ShouYeChengYuanBean.class);
                    mView.mymapSuccess(shouYeChengYuanBeans);
                } else {
                    mView.mymapFaile(baseBean.getMsg());

                }
            }

            // Errors are logged and reported to the view.
            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                // The error string comes from RxExceptionUtil.exceptionHandler, so the view never
                // sees the raw exception.
                mView.mymapFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * position is captured by the anonymous observer and passed back only on success. The failure
     * callback receives just the message.
     */
    public void callname_list(Map<String, Object> map, int position) {
        RequestUtils.callname_list(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    ArrayList<CallnameBean> shouYeChengYuanBeans = (ArrayList<CallnameBean>) JSON.parseArray(baseBean.getData(), CallnameBean.class);
                    // The list is named shouYeChengYuanBeans, but it holds CallnameBean items.
                    mView.callname_listSuccess(shouYeChengYuanBeans, position);
                } else {
                    mView.callname_listFaile(baseBean.getMsg());

                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                mView.callname_listFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * The reply's data is parsed as a single ShouYeChengYuanBean.ListBean. This is the same
     * element type that invite_save returns.
     */
    public void invite_add(Map<String, Object> map, int position) {
        RequestUtils.invite_add(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    ShouYeChengYuanBean.ListBean bean = JSON.parseObject(baseBean.getData(), ShouYeChengYuanBean.ListBean.class);
                    mView.invite_addSuccess(bean, position);
                } else {
                    mView.invite_addFaile(baseBean.getMsg());

                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                mView.invite_addFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }


    /**
     * Unlike the Observer-based methods, there is no BaseBean parsing here. The string MyObserver
     * passes to onSuccess is treated directly as a ListBean's JSON.
     */
    public void invite_save(Map<String, Object> map,int fatherposition,int childposition) {

        RequestUtils.invite_save(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String s) {
                ShouYeChengYuanBean.ListBean bean = JSON.parseObject(s, ShouYeChengYuanBean.ListBean.class);
                mView.invite_saveSuccess(bean,fatherposition,childposition);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // errorMsg comes from MyObserver, not from RxExceptionUtil, and the two positions
                // are not passed back on failure.
                mView.invite_saveFaile(errorMsg);
            }
        });
    }


    /**
     * The reply body is ignored. Any call to onSuccess is reported to the view as success with a
     * fixed text and the two positions.
     */
    public void invite_del(Map<String, Object> map,int fatherposition,int childposition) {
        RequestUtils.invite_del(context, map, new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String s) {
                mView.invite_delSuccess("成功",fatherposition,childposition);

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

                mView.invite_delFaile(errorMsg);

            }
        });
    }


    /**
     * The three EditText references take no part in the request. They are held by the observer
     * until the reply arrives and then passed to oss_authSuccess together with the parsed
     * AvatarAuthBean.
     */
    public void oss_auth(Map<String, Object> map,int fatherposition,int childposition, EditText et_name
            , EditText et_chenghu_name, EditText et_phone) {
        RequestUtils.oss_auth(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    AvatarAuthBean avatarAuthBean = JSON.parseObject(baseBean.getData(), AvatarAuthBean.class);
                    mView.oss_authSuccess(avatarAuthBean,fatherposition,childposition,et_name,
                            et_chenghu_name, et_phone);
                } else {
                    mView.oss_authFaile(baseBean.getMsg());

                }
            }

            @Override
            public void onError(Throwable e) {
                // Logged and reported through oss_authFaile on transport errors.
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
     * The data array is parsed into TanChuHuiYIBean items for simple_listSuccess. Errors are
     * handled the same way as in the other Observer-based methods.
     */
    public void simple_list(Map<String, Object> map) {
        RequestUtils.simple_list(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    ArrayList<TanChuHuiYIBean> tanChuHuiYIBeans = (ArrayList<TanChuHuiYIBean>) JSON.parseArray(baseBean.getData(), TanChuHuiYIBean.class);
                    mView.simple_listSuccess(tanChuHuiYIBeans);
                } else {
                    mView.simple_listFaile(baseBean.getMsg());

                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                mView.simple_listFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
