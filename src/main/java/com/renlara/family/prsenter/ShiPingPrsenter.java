/*
 * Sends two requests for the ShiPingCallBack view through RequestUtils and MyObserver. bestlist
 * parses its reply into one JinPingBean. bestislike parses its reply into a BestislikeBean and
 * returns it with the caller's list position. Neither method separates network errors, so every
 * failure goes straight to the matching failure callback with MyObserver's message.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.ShiPingCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.home.bean.BestislikeBean;
import com.renlara.family.ui.home.bean.JinPingBean;

import java.util.Map;

public class ShiPingPrsenter extends BasePresenter<ShiPingCallBack> {
    public void bestlist(Map<String, Object> map) {
        RequestUtils.bestlist(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String result) {
                // The reply is parsed directly as JinPingBean, with no envelope check.
                JinPingBean jinPingBean = JSON.parseObject(result, JinPingBean.class);
                mView.bestlistSuccess(jinPingBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.bestlistFaile(errorMsg);
            }
        });
    }


    /**
     * position is not sent to the server. It is captured and passed back beside the parsed
     * BestislikeBean, so the view can update that row.
     */
    public void bestislike(Map<String, Object> map, final int position) {
        RequestUtils.bestislike(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String result) {
                BestislikeBean bestislikeBean = JSON.parseObject(result, BestislikeBean.class);
                mView.bestislikeSuccess(bestislikeBean, position);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // The failure callback gets no position, so the view cannot tell from it which
                // row's request failed.
                mView.bestislikeFaile(errorMsg);
            }
        });
    }
}
