/*
 * Loads three lists for the view through wjfv2picturelibrary, wjfv2indextemplatestyle and
 * wjfv2indexbackgroundimages. Each one uses a MyObserver built with the inherited context and
 * false. On success, each parses the response string as a JSON array of its matching bean and
 * passes the list to the view's matching success method. On failure, each forwards the observer's
 * errorMsg to the matching failure method. No call here reads another's result, so none of them
 * depends on the order of the others.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.GanDongShunJianCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexbackgroundimagesBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indextemplatestyleSuccessBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2picturelibraryBean;

import java.util.ArrayList;
import java.util.Map;

public class GanDongShunJianPrsenter  extends BasePresenter<GanDongShunJianCallBack> {

    public void wjfv2picturelibrary(Map<String, Object> map){
        RequestUtils.wjfv2picturelibrary(context,map,new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String result) {
                // Parsing happens before the null check, so the array is built even when no view
                // is attached; only the delivery is skipped.
                ArrayList<Wjfv2picturelibraryBean> wjfv2picturelibraryBeans = (ArrayList<Wjfv2picturelibraryBean>) JSON.parseArray(result, Wjfv2picturelibraryBean.class);
                if (mView != null) {
                    mView.wjfv2picturelibrarySuccess(wjfv2picturelibraryBeans);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.wjfv2picturelibraryFaile(errorMsg);
            }
        });
    }
    public void wjfv2indextemplatestyle(Map<String, Object> map){
        RequestUtils.wjfv2indextemplatestyle(context,map,new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String result) {
                // When no view is attached, the response is dropped before parsing and nothing is
                // kept for later delivery.
                if (mView == null)
                    return;
                ArrayList<Wjfv2indextemplatestyleSuccessBean> wjfv2indextemplatestyleSuccessBeans = (ArrayList<Wjfv2indextemplatestyleSuccessBean>) JSON.parseArray(result, Wjfv2indextemplatestyleSuccessBean.class);
                mView.wjfv2indextemplatestyleSuccess(wjfv2indextemplatestyleSuccessBeans);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.wjfv2indextemplatestyleFaile(errorMsg);
            }
        });
    }
    public void wjfv2indexbackgroundimages(Map<String, Object> map){
        RequestUtils.wjfv2indexbackgroundimages(context,map,new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String result) {
                // This uses the same early return as the template-style request: with no view
                // attached, the image list is neither parsed nor delivered.
                if (mView == null)
                    return;
                ArrayList<Wjfv2indexbackgroundimagesBean> wjfv2indexbackgroundimagesBeans = (ArrayList<Wjfv2indexbackgroundimagesBean>) JSON.parseArray(result, Wjfv2indexbackgroundimagesBean.class);
                mView.wjfv2indexbackgroundimagesSuccess(wjfv2indexbackgroundimagesBeans);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.wjfv2indexbackgroundimagesFaile(errorMsg);
            }
        });
    }

}
