/*
 * Sends the card-creation request and reports the result to the AddBankCardCallBack view. Success
 * carries a fixed message. Unlike the other presenters, every failure goes to bankcreateFaile with
 * the observer's message, network errors included.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.AddBankCardCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;

import java.util.Map;

public class AddBankCardPrsenter extends BasePresenter<AddBankCardCallBack> {


    public void bankcreate(Map<String, Object> map) {
        RequestUtils.bankcreate(context, map, new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String data) {
                mView.bankcreateSuccess("银行卡添加成功");
            }

            @Override
            public void onFailure(Throwable e, String message) {
                mView.bankcreateFaile(message);
            }
        });
    }
}
