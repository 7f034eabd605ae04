/*
 * Loads template content as a list. The string MyObserver hands over is parsed as a JSON array of
 * MoBanneneirongBean and passed whole to the view, and network-level errors are kept apart from
 * other failures.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.MoBanneneirongCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.chuanjiafeng.bean.MoBanneneirongBean;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class MoBanneneirongPrsenter extends BasePresenter<MoBanneneirongCallBack> {
    public void wjfv2indextemplatecontent(Map<String, Object> maps) {
        RequestUtils.wjfv2indextemplatecontent(context, maps, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String t) {
                // The cast to ArrayList matches the view method's parameter type and succeeds only
                // if the list returned by JSON.parseArray is an ArrayList.
                ArrayList<MoBanneneirongBean> beans = (ArrayList<MoBanneneirongBean>) JSON.parseArray(t, MoBanneneirongBean.class);
                mView.wjfv2indextemplatecontentSuccess(beans);
            }

            @Override
            public void onFailure(Throwable e, String error) {
                // ConnectException or UnknownHostException is treated as no network and goes to
                // unknownFalie. Any other failure passes MyObserver's error text on.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.wjfv2indextemplatecontentFaile(error);
                }
            }
        });

    }

}
