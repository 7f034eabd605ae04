/*
 * Requests the listresume data and hands the view either the parsed list or a failure. onNext
 * unwraps a BaseBean envelope and parses its data as a JSON array of GeRenJianLiDaShiJiMoreBean. A
 * false result flag reports the envelope message to listresumeFaile.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.GeRenJianLiDaShiJiCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.ui.wode.bean.GeRenJianLiDaShiJiMoreBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class GeRenJianLiDaShiJiPrsenter extends BasePresenter<GeRenJianLiDaShiJiCallBack> {

    public GeRenJianLiDaShiJiPrsenter() {
    }

    public void listresume(Map<String, Object> map) {
        RequestUtils.listresume(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                L.i("返回结果===" + result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    // If data is an empty JSON array, the result is an empty list, and it is still
                    // delivered through listresumeSuccess.
                    ArrayList<GeRenJianLiDaShiJiMoreBean> geRenJianLiDaShiJiMoreBeans = (ArrayList<GeRenJianLiDaShiJiMoreBean>) JSON.parseArray(baseBean.getData(), GeRenJianLiDaShiJiMoreBean.class);
                    mView.listresumeSuccess(geRenJianLiDaShiJiMoreBeans);
                } else {
                    mView.listresumeFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                L.i("错误结果===" + t.getMessage());
                // Connection refusals and unknown hosts go to unknownFalie. Any other error
                // reaches listresumeFaile with a fixed text, so t's message is only logged.
                if(t instanceof ConnectException ||t instanceof UnknownHostException){
                    mView.unknownFalie();
                }else{
                    mView.listresumeFaile("未知错误");
                }

            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
