/*
 * Backs the bank card screen with two requests reported to the CardGuanLiCallBack view: banklist
 * loads the cards as BankCardBean items, and bankdelete unbinds one. Connection and unknown-host
 * errors go to unknownFalie, and other failures go to the method's own callback.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.CardGuanLiCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.wode.bean.BankCardBean;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class CardGuanLiPrsenter extends BasePresenter<CardGuanLiCallBack> {

    public void banklist(Map<String, Object> map) {
        RequestUtils.banklist(context, map, new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String data) {
                // The data must be a JSON array, and the cast holds only when parseArray returns
                // an ArrayList at runtime.
                ArrayList<BankCardBean> bankCardBeanList = (ArrayList<BankCardBean>) JSON.parseArray(data, BankCardBean.class);
                mView.banklistSuccess(bankCardBeanList);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (e instanceof ConnectException|| e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.banklistFaile(message);
                }
            }
        });
    }

    /**
     * The server never receives position. The observer captures it and returns it with the fixed
     * success message, so the view knows which row the reply refers to.
     */
    public void bankdelete(Map<String, Object> map, int position) {
        RequestUtils.bankdelete(context, map, new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String data) {
                mView.bankdeleteSuccess("解绑成功",position);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (e instanceof ConnectException|| e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.bankdeleteFaile(message);
                }
            }
        });
    }
}
