package com.renlara.family.callback;

import com.renlara.family.ui.wode.bean.WalletCheckStateBean;

/**
 * Success and failure hooks for the wallet state request and for opening a wallet.
 */
public interface KaiTongQianBaoCallBack {

    //   开通钱包审核
    void walletcheckstateSuccess(WalletCheckStateBean deluxe);

    void walletcheckstateFaile(String message);

    //   开通钱包
    void walletcreateSuccess();

    void walletcreateFaile(String message);
}
