package com.renlara.family.callback;

import com.renlara.family.ui.wode.bean.WalletCheckStateBean;

/**
 * Holds a single request: a success hook taking WalletCheckStateBean and a failure hook taking a
 * String.
 */
public interface KaiTongQianBaoCallBack {

    //   开通钱包审核
    void walletcheckstateSuccess(WalletCheckStateBean deluxe);

    void walletcheckstateFaile(String message);
}
