/*
 * Requests a package item list through RequestUtils.packagesitemlist and gives it to the
 * QuanYiXiangQingCallBack view as an ArrayList of QuanYiXiangQingCaiDanBean. Connection and
 * unknown-host errors go to unknownFalie, and other failures go to packageslistFaile with
 * MyObserver's message.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.QuanYiXiangQingCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.huiyuan.bean.QuanYiXiangQingCaiDanBean;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class QuanYiXiangQingPrsenter extends BasePresenter<QuanYiXiangQingCallBack> {
    /**
     * The public method is named itemlist, but the request it sends and the view callbacks it
     * reports to use the packages naming.
     */
    public void itemlist(Map<String, Object> map) {
        RequestUtils.packagesitemlist(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String result) {
                // The reply must be a top-level JSON array. The cast to ArrayList relies on
                // fastjson returning that concrete list type.
                ArrayList<QuanYiXiangQingCaiDanBean> quanYiXiangQingCaiDanBeanArrayList = (ArrayList<QuanYiXiangQingCaiDanBean>) JSON.parseArray(result, QuanYiXiangQingCaiDanBean.class);
                mView.packageslistSuccess(quanYiXiangQingCaiDanBeanArrayList);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.packageslistFaile(errorMsg);
                }
            }
        });
    }
}
