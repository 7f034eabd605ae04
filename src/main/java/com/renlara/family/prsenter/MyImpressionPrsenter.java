/*
 * Loads and deletes impression items for the MyImpressionCallBack view through RequestUtils, with
 * a MyObserver on each call. impressionitemlist parses the whole reply into one MyImpressionBean.
 * impressionitemdelete never reads the reply body and only echoes the caller's list position back.
 * In both methods, connection and unknown-host errors go to unknownFalie and other failures to the
 * matching failure callback.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.MyImpressionCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.myfamily.bean.MyImpressionBean;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class MyImpressionPrsenter extends BasePresenter<MyImpressionCallBack> {
    public void impressionitemlist(Map<String, Object> map) {
        RequestUtils.impressionitemlist(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String result) {
                // The reply is parsed directly as MyImpressionBean, with no BaseBean envelope
                // unwrapping.
                MyImpressionBean myImpressionBean = JSON.parseObject(result, MyImpressionBean.class);
                mView.impressionitemlistSuccess(myImpressionBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.impressionitemlistFaile(errorMsg);
                }
            }
        });
    }

    /**
     * position is not sent to the server. It is captured by the anonymous observer and returned
     * unchanged on success, so deleting row 3 calls iimpressionitemdeleteSuccesss(3).
     */
    public void impressionitemdelete(Map<String, Object> map, final int position) {
        RequestUtils.impressionitemdelete(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String result) {
                mView.iimpressionitemdeleteSuccesss(position);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.iimpressionitemdeleteFaile(errorMsg);
                }
            }
        });
    }
}
