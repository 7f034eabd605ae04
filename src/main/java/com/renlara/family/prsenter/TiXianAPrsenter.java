/*
 * Loads the bank card list and submits a wallet cash-out for the TiXianACallBack view, each
 * through RequestUtils and MyObserver. banklist expects a top-level JSON array of BankCardBean.
 * walletcashout never reads the reply body. Neither method separates network exceptions, so every
 * failure reaches the matching failure callback with MyObserver's message.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.TiXianACallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.wode.bean.BankCardBean;

import java.util.ArrayList;
import java.util.Map;

public class TiXianAPrsenter extends BasePresenter<TiXianACallBack> {
    public void banklist(Map<String, Object> map) {
        RequestUtils.banklist(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String result) {
                // The cast to ArrayList relies on fastjson returning that concrete list type for
                // the parsed array.
                ArrayList<BankCardBean> bankCardBeanArrayList = (ArrayList<BankCardBean>) JSON.parseArray(result, BankCardBean.class);
                mView.banklistSuccess(bankCardBeanArrayList);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.banklistFaile(errorMsg);
            }
        });
    }


    public void walletcashout(Map<String, Object> map) {
        RequestUtils.walletcashout(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String result) {
                // The success text is a fixed literal, so any message in the server reply is not
                // shown to the view.
                mView.walletcashoutSuccess("提现申请成功");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.walletcashoutFaile(errorMsg);
            }
        });
    }
}
