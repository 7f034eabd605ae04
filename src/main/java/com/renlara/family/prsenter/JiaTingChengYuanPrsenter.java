/*
 * Fetches a list through RequestUtils.wjfv2indexbackgroundimages and hands the parsed
 * Wjfv2indexbackgroundimagesBean list, or the error text, to the view callback held in mView. The
 * string that MyObserver passes to onSuccess is parsed directly as a JSON array, with no BaseBean
 * step.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JiaTingChengYuanCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexbackgroundimagesBean;

import java.util.ArrayList;
import java.util.Map;

public class JiaTingChengYuanPrsenter extends BasePresenter<JiaTingChengYuanCallBack> {

    //获取首页背景
    public void wjfv2indexbackgroundimages(Map<String, Object> map) {
        RequestUtils.wjfv2indexbackgroundimages(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String json) {
                // Both callbacks return early when mView is null when the response arrives, so the
                // result is dropped instead of causing a NullPointerException.
                if (mView == null) {
                    return;
                }

                ArrayList<Wjfv2indexbackgroundimagesBean> data = (ArrayList<Wjfv2indexbackgroundimagesBean>) JSON.parseArray(json, Wjfv2indexbackgroundimagesBean.class);
                mView.wjfv2indexbackgroundimagesSuccess(data);

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (mView == null) {
                    return;
                }

                mView.wjfv2indexbackgroundimagesFaile(errorMsg);
            }
        });

    }
}
