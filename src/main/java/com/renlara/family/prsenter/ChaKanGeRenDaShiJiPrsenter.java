/*
 * Fetches a list of ChaKanGeRenDaShiJiBean records through RequestUtils.v2event_list and hands the
 * outcome to the ChaKanGeRenDaShiJiCallBack view held as mView. The reply string is parsed as a
 * BaseBean envelope. When its result flag is set, its data field is parsed as a JSON array and
 * passed to event_listSuccess. Otherwise the envelope's msg goes to event_listFaile.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.ChaKanGeRenDaShiJiCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.ui.chuanjiafeng.bean.ChaKanGeRenDaShiJiBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class ChaKanGeRenDaShiJiPrsenter extends BasePresenter<ChaKanGeRenDaShiJiCallBack> {
    public void event_list(Map<String, Object> map) {
        RequestUtils.v2event_list(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {

                    // The data field is itself a JSON string, so it is parsed a second time here,
                    // this time as an array of beans.
                    ArrayList<ChaKanGeRenDaShiJiBean> chaKanGeRenDaShiJiBeans = (ArrayList<ChaKanGeRenDaShiJiBean>) JSON.parseArray(baseBean.getData(), ChaKanGeRenDaShiJiBean.class);
                    mView.event_listSuccess(chaKanGeRenDaShiJiBeans);
                } else {
                    mView.event_listFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Connection and unknown-host errors go to unknownFalie, which takes no message.
                // Every other throwable goes to event_listFaile with a fixed text instead of the
                // exception's own message.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.event_listFaile("未知错误");

                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
