/*
 * Lists the user's dynamic items and deletes one. Both requests use MyObserver and send
 * ConnectException or UnknownHostException to unknownFalie, with other failures going to each
 * request's own callback. The list call passes false to MyObserver and the delete call passes
 * true.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.MyDynamicCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.myfamily.bean.MyDynamicBean;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class MyDynamicPrsenter extends BasePresenter<MyDynamicCallBack> {

    public void trenditemlist(Map<String, Object> maps) {
        RequestUtils.trenditemlist(context, maps, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String t) {
                // The whole string from onSuccess is parsed into one MyDynamicBean and handed to
                // the view.
                MyDynamicBean bean = JSON.parseObject(t, MyDynamicBean.class);
                mView.trenditemlistSussess(bean);

            }
            @Override
            public void onFailure(Throwable e, String error) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.trenditemlistFaile(error);
                }
            }
        });
    }

    /**
     * position is not sent to the server. The observer captures it and returns it unchanged to
     * trenditemdeleteSussess, so the view can match the reply to the item it asked to delete.
     */
    public void trenditemdelete(Map<String, Object> maps,int position) {
        RequestUtils.trenditemdelete(context, maps, new MyObserver<String>(context, true) {
            @Override
            public void onSuccess(String t) {
                mView.trenditemdeleteSussess(position);
            }
            @Override
            public void onFailure(Throwable e, String error) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.trenditemdeleteFaile(error);
                }
            }
        });
    }
}
