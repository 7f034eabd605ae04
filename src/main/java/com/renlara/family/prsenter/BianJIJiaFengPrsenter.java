/*
 * Sends each editing request for BianJIJiaFeng content through RequestUtils with the caller's map,
 * then parses the JSON reply into a bean for the matching success callback on mView. Every method
 * except oss_auth uses MyObserver, which hands over a data string or a failure. oss_auth uses a
 * plain RxJava Observer and reads the BaseBean envelope itself. In all methods, connection and
 * unknown-host errors go to the shared unknownFalie callback, and other failures go to the
 * method's own failure callback. The methods keep no state of their own beyond the inherited
 * context and mView.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.BianJIJiaFengCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.chuanjiafeng.bean.BianJIJIaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.WfmakedgoodcoverBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedgoodBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedmemberBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedmembercoverBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedmomentBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedmomentcoverBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedstoryBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedstorycoverBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class BianJIJiaFengPrsenter extends BasePresenter<BianJIJiaFengCallBack> {



    /**
     * Fetches upload credentials. The raw Observer gets the whole response body, so the envelope
     * is parsed here and its data field is parsed again as AvatarAuthBean.
     */
    public void oss_auth(Map<String,Object> map){
        RequestUtils.oss_auth(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String responseBody) {

                BaseBean baseBean = JSON.parseObject(responseBody, BaseBean.class);
                // A false result is a refusal inside a delivered response, not a transport error,
                // so the envelope's message goes to oss_authFaile from onNext rather than through
                // onError.
                if (baseBean.isResult()){
                    AvatarAuthBean avatarAuthBean = JSON.parseObject(baseBean.getData(), AvatarAuthBean.class);
                    mView.oss_authSuccess(avatarAuthBean);
                }else {
                    mView.oss_authFaile(baseBean.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Only refused connections and failed host lookups count as network failures. Any
                // other error reaches oss_authFaile with a fixed generic message, not with the
                // text of e.
                if (e instanceof ConnectException|| e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.oss_authFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                // Only logs, with no view callback, so the view learns the outcome only from
                // onNext or onError.
                L.i("请求完成");
            }
        });
    }

    /**
     * Loads the initial list of BianJIJIaFengBean items, so the data string must be a JSON array
     * rather than an object.
     */
    public void wjfmakedinit(Map<String,Object> map){
        RequestUtils.wjfmakedinit(context, map, new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String data) {
                // The cast succeeds only if the List returned by JSON.parseArray is an ArrayList
                // at runtime; otherwise onSuccess throws ClassCastException.
                ArrayList<BianJIJIaFengBean> bianJIJIaFengBeanList = (ArrayList<BianJIJIaFengBean>) JSON.parseArray(data, BianJIJIaFengBean.class);
                mView.wjfmakedinitSuccess(bianJIJIaFengBeanList);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                // Network-unreachable errors share unknownFalie with every other method here, so
                // the view can show one connectivity message; the rest show the message MyObserver
                // supplies.
                if (e instanceof ConnectException|| e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.wjfmakedinitFiale(message);
                }
            }
        });
    }

    /**
     * This and the seven methods after it share one shape: the same MyObserver arguments, one JSON
     * object parsed into a bean, and the same network split. Only the RequestUtils call, the bean
     * type and the callback pair differ, so a new endpoint needs both that pair in
     * BianJIJiaFengCallBack and a RequestUtils method.
     */
    public void wjfmakedmembercover(Map<String,Object> map){
        RequestUtils.wjfmakedmembercover(context, map, new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String data) {
                WjfmakedmembercoverBean wjfmakedmembercoverBean = JSON.parseObject(data, WjfmakedmembercoverBean.class);
                mView.wjfmakedmembercoverSuccess(wjfmakedmembercoverBean);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (e instanceof ConnectException|| e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.wjfmakedmembercoverFiale(message);
                }
            }
        });
    }

    /**
     * Sends the member request and passes a WjfmakedmemberBean to wjfmakedmemberSuccess; the reply
     * must be a single JSON object.
     */
    public void wjfmakedmember(Map<String,Object> map){
        RequestUtils.wjfmakedmember(context, map, new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String data) {
                WjfmakedmemberBean wjfmakedmemberBean = JSON.parseObject(data, WjfmakedmemberBean.class);
                mView.wjfmakedmemberSuccess(wjfmakedmemberBean);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (e instanceof ConnectException|| e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.wjfmakedmemberFiale(message);
                }
            }
        });
    }

    /**
     * Parses the reply as WfmakedgoodcoverBean, the bean name as it stands, and hands it to
     * wjfmakedgoodcoverSuccess.
     */
    public void wjfmakedgoodcover(Map<String,Object> map){
        RequestUtils.wjfmakedgoodcover(context, map, new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String data) {
                WfmakedgoodcoverBean wfmakedgoodcoverBean = JSON.parseObject(data, WfmakedgoodcoverBean.class);
                mView.wjfmakedgoodcoverSuccess(wfmakedgoodcoverBean);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (e instanceof ConnectException|| e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.wjfmakedgoodcoverFiale(message);
                }
            }
        });
    }

    /**
     * Sends the good request. Its reply becomes a WjfmakedgoodBean, and non-network failures go to
     * wjfmakedgoodFiale.
     */
    public void wjfmakedgood(Map<String,Object> map){
        RequestUtils.wjfmakedgood(context, map, new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String data) {
                WjfmakedgoodBean wjfmakedgoodBean = JSON.parseObject(data, WjfmakedgoodBean.class);
                mView.wjfmakedgoodSuccess(wjfmakedgoodBean);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (e instanceof ConnectException|| e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.wjfmakedgoodFiale(message);
                }
            }
        });
    }

    /**
     * Sends the moment request and parses the reply object into WjfmakedmomentBean for
     * wjfmakedmomentSuccess.
     */
    public void wjfmakedmoment(Map<String,Object> map){
        RequestUtils.wjfmakedmoment(context, map, new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String data) {
                WjfmakedmomentBean wjfmakedmomentBean = JSON.parseObject(data, WjfmakedmomentBean.class);
                mView.wjfmakedmomentSuccess(wjfmakedmomentBean);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (e instanceof ConnectException|| e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.wjfmakedmomentFiale(message);
                }
            }
        });
    }
    /**
     * Cover variant of the moment request, with its own bean and its own callback pair.
     */
    public void wjfmakedmomentcover(Map<String,Object> map){
        RequestUtils.wjfmakedmomentcover(context, map, new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String data) {
                WjfmakedmomentcoverBean wjfmakedmomentcoverBean = JSON.parseObject(data, WjfmakedmomentcoverBean.class);
                mView.wjfmakedmomentcoverSuccess(wjfmakedmomentcoverBean);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (e instanceof ConnectException|| e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.wjfmakedmomentcoverFiale(message);
                }
            }
        });
    }

    /**
     * Sends the story request and parses the reply into WjfmakedstoryBean; failures other than
     * network ones reach wjfmakedstoryFiale.
     */
    public void wjfmakedstory(Map<String,Object> map){
        RequestUtils.wjfmakedstory(context, map, new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String data) {
                WjfmakedstoryBean wjfmakedstoryBean = JSON.parseObject(data, WjfmakedstoryBean.class);
                mView.wjfmakedstorySuccess(wjfmakedstoryBean);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (e instanceof ConnectException|| e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.wjfmakedstoryFiale(message);
                }
            }
        });
    }

    /**
     * Cover variant of the story request; the reply object becomes WjfmakedstorycoverBean for
     * wjfmakedstorycoverSuccess.
     */
    public void wjfmakedstorycover(Map<String,Object> map){
        RequestUtils.wjfmakedstorycover(context, map, new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String data) {
                WjfmakedstorycoverBean wjfmakedstorycoverBean = JSON.parseObject(data, WjfmakedstorycoverBean.class);
                mView.wjfmakedstorycoverSuccess(wjfmakedstorycoverBean);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (e instanceof ConnectException|| e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.wjfmakedstorycoverFiale(message);
                }
            }
        });
    }
}
