/*
 * Presenter that requests wjfmakedgoodlist and delivers the reply to YouDianXuanZeCallBack as a
 * list of plain strings through wjfmakedinitSuccess. On failure, ConnectException and
 * UnknownHostException go to unknownFalie, and any other error goes to wjfmakedinitFiale with its
 * message.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.YouDianXuanZeCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class YouDianXuanZePrsenter extends BasePresenter<YouDianXuanZeCallBack> {

    public void wjfmakedgoodlist(Map<String, Object> Params) {
        RequestUtils.wjfmakedgoodlist(context, Params, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String response) {
                // The response must be a JSON array of strings, and each element becomes one
                // entry; for example, ["a","b"] yields a list of size 2.
                ArrayList<String> arr = (ArrayList<String>) JSON.parseArray(response, String.class);

                mView.wjfmakedinitSuccess(arr);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.wjfmakedinitFiale(errorMsg);
                }
            }
        });
    }
}
