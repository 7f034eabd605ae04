/*
 * Fetches two data sets for the MyJiaFengCallBack view through RequestUtils and MyObserver.
 * wjfindex parses the reply as one MyJiaFengBean object. wjfv2indexfamilymembers expects a
 * top-level JSON array and turns it into a list of Wjfv2indexfamilymembersBean. Only wjfindex
 * routes connection and unknown-host errors to unknownFalie; the members call sends every failure
 * to its own failure callback.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.MyJiaFengCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexfamilymembersBean;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class MyJiaFengPrsenter extends BasePresenter<MyJiaFengCallBack> {
    public void wjfindex(Map<String, Object> map) {
        RequestUtils.wjfindex(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String result) {
                MyJiaFengBean myJiaFengBean = JSON.parseObject(result, MyJiaFengBean.class);
                mView.wjfindexSuccess(myJiaFengBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.wjfindexFiale(errorMsg);
                }
            }
        });
    }

    public void wjfv2indexfamilymembers(Map<String, Object> map) {
        RequestUtils.wjfv2indexfamilymembers(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String result) {
                // JSON.parseArray is declared to return a List. The cast relies on the runtime
                // object being an ArrayList and throws ClassCastException if it is not.
                ArrayList<Wjfv2indexfamilymembersBean> wjfv2indexfamilymembersBeanArrayList = (ArrayList<Wjfv2indexfamilymembersBean>) JSON.parseArray(result, Wjfv2indexfamilymembersBean.class);
                mView.wjfv2indexfamilymembersSuccess(wjfv2indexfamilymembersBeanArrayList);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Network exceptions are not separated here, so a connection failure also arrives
                // at wjfv2indexfamilymembersFaile with MyObserver's message.
                mView.wjfv2indexfamilymembersFaile(errorMsg);
            }
        });
    }
}
