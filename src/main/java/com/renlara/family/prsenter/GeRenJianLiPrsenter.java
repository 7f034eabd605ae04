/*
 * Loads userresume data and requests resumeshare data for the view. userresume uses a raw Observer
 * that unwraps a BaseBean envelope into a GeRenJianLiBean. resumeshare uses MyObserver and parses
 * the reply straight into a WxShareBean. Both send ConnectException and UnknownHostException to
 * unknownFalie and other failures to their own failure method.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.GeRenJianLiCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.chuanjiafeng.bean.WxShareBean;
import com.renlara.family.ui.wode.bean.GeRenJianLiBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class GeRenJianLiPrsenter extends BasePresenter<GeRenJianLiCallBack> {

    public GeRenJianLiPrsenter() {
    }

    public void userresume(Map<String, Object> map) {
        RequestUtils.userresume(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                L.i("返回结果===" + result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    GeRenJianLiBean geRenJianLiBean = JSON.parseObject(baseBean.getData(), GeRenJianLiBean.class);
                    mView.userresumeSuccess(geRenJianLiBean);
                } else {
                    mView.userresumeFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                L.i("错误结果===" + t.getMessage());
                // Other errors are reported with a fixed text rather than t's message, which is
                // only logged.
                if(t instanceof ConnectException ||t instanceof UnknownHostException){
                    mView.unknownFalie();
                }else{
                    mView.userresumeFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });

    }
    /**
     * type is not sent with the request. The observer keeps it and hands it back unchanged to
     * wx_shareSuccess with the WxShareBean.
     */
    public void resumeshare(Map<String, Object> map, int type) {
        RequestUtils.resumeshare(context, map, new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String result) {
                WxShareBean wxShareBean = JSON.parseObject(result, WxShareBean.class);
                mView.wx_shareSuccess(wxShareBean, type);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Unlike userresume, failures other than connection errors carry MyObserver's
                // errorMsg instead of a fixed text.
                if(e instanceof ConnectException ||e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else{
                    mView.wx_shareFaile(errorMsg);
                }
            }
        });

    }
}
