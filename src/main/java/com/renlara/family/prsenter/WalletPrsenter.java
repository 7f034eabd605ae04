/*
 * Sends the walletinfo request and reports the outcome to the WalletCallBack view. The string
 * MyObserver passes to onSuccess is parsed directly into a ShouZhiJiLuBean, with no BaseBean step
 * here. Every failure, including a lost connection, goes to walletinfoFaile with MyObserver's
 * errorMsg, never to unknownFalie.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.WalletCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.wode.bean.ShouZhiJiLuBean;

import java.util.Map;

public class WalletPrsenter extends BasePresenter<WalletCallBack> {
    public void walletinfo(Map<String, Object> map) {
        RequestUtils.walletinfo(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String dataStr) {
                ShouZhiJiLuBean bean = JSON.parseObject(dataStr, ShouZhiJiLuBean.class);
                mView.walletinfoSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.walletinfoFaile(errorMsg);
            }
        });
    }
}
