/*
 * Loads the member list for the ChuanJiaFengChengYuanCallBack view through RequestUtils.mymap. The
 * reply is parsed as a BaseBean envelope. On a set result flag, its data array becomes
 * ChuanJiaFengChengYuanSBean items for mymapSuccess. Otherwise the msg goes to mymapFaile. Request
 * errors are logged and turned into text by RxExceptionUtil.exceptionHandler.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.ChuanJiaFengChengYuanCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.RxExceptionUtil;
import com.renlara.family.ui.chuanjiafeng.bean.ChuanJiaFengChengYuanSBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

public class ChuanJiaFengChengYuanPrsenter extends BasePresenter<ChuanJiaFengChengYuanCallBack> {
    /**
     * Calls the same RequestUtils.mymap endpoint as ChengYuanPrsenter, but maps each array item to
     * ChuanJiaFengChengYuanSBean.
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

                    // The local name says TBeans, but the element type parsed is
                    // ChuanJiaFengChengYuanSBean.
                    ArrayList<ChuanJiaFengChengYuanSBean> chuanJiaFengChengYuanTBeans = (ArrayList<ChuanJiaFengChengYuanSBean>) JSON.parseArray(baseBean.getData(), ChuanJiaFengChengYuanSBean.class);
                    mView.mymapSuccess(chuanJiaFengChengYuanTBeans);

                } else {
                    mView.mymapFaile(baseBean.getMsg());

                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged and reported to the view through mymapFaile.
                L.i("dadad===" + e.toString());
                mView.mymapFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
