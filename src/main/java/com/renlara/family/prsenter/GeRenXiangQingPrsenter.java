/*
 * Fetches the vuserinfo details and sends the follow request for the view, both through raw RxJava
 * Observers. onNext unwraps a BaseBean envelope: vuserinfo parses getData into a
 * GeRenXiangQingBean, while follow succeeds with no payload. In onError, ConnectException and
 * UnknownHostException go to the shared unknownFalie. Any other error goes to the method's own
 * failure callback with a fixed text.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.GeRenXiangQingCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.ui.guangchang.bean.GeRenXiangQingBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class GeRenXiangQingPrsenter extends BasePresenter<GeRenXiangQingCallBack> {

    public GeRenXiangQingPrsenter() {
    }

    public void vuserinfo(Map<String, Object> map) {
        RequestUtils.vuserinfo(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                L.i("返回结果===" + result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    GeRenXiangQingBean geRenXiangQingBean = JSON.parseObject(baseBean.getData(), GeRenXiangQingBean.class);
                    mView.vuserinfoSuccess(geRenXiangQingBean);
                } else {
                    // A false result flag passes the server's getMsg, unlike onError, which never
                    // forwards t's message.
                    mView.vuserinfoFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                L.i("错误结果===" + t.getMessage());
                if(t instanceof ConnectException ||t instanceof UnknownHostException){
                    mView.unknownFalie();
                }else{
                    mView.vuserinfoFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * The request content comes entirely from the caller's map. followSuccess takes no arguments,
     * so the view learns only that the result flag was true.
     */
    public void follow(Map<String, Object> map) {
        RequestUtils.follow(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                L.i("返回结果===" + result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    mView.followSuccess();
                } else {
                    mView.followFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                L.i("错误结果===" + t.getMessage());
                // This uses the same split as vuserinfo. unknownFalie is shared by both requests,
                // so that callback does not say which request lost the connection.
                if(t instanceof ConnectException ||t instanceof UnknownHostException){
                    mView.unknownFalie();
                }else{
                    mView.followFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
