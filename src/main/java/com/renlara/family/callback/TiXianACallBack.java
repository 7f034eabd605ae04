/*
 * Declares hook pairs for banklist, delivered as a list, and walletcashout, whose success carries
 * only a String.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.wode.bean.BankCardBean;

import java.util.ArrayList;

public interface TiXianACallBack {

    //     银行卡列表
    void banklistSuccess(ArrayList<BankCardBean> message);

    void banklistFaile(String massage);

    //    提现
    void walletcashoutSuccess(String message);

    void walletcashoutFaile(String massage);
}
