/*
 * Sends the app_version request and hands the parsed AppVersionBean to the view, or passes
 * MyObserver's error text to app_versionFaile.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.GuanYuWoMenCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.wode.bean.AppVersionBean;

import java.util.Map;

public class GuanYuWoMenPrsenter extends BasePresenter<GuanYuWoMenCallBack> {

    public void app_version(Map<String, Object> app_version_map){
        RequestUtils.app_version(context, app_version_map, new MyObserver<String>(context) {

            @Override
            public void onSuccess(String response) {
                // The response is parsed directly as the bean, with no envelope step. Unlike other
                // presenters, connection errors are not split out to unknownFalie.
                AppVersionBean appVersionBean
                        =JSON.parseObject(response, AppVersionBean.class);
                mView.app_versionSuccess(appVersionBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.app_versionFaile(errorMsg);
            }
        });
    }
}
