/*
 * Declares one hook pair for walletinfo, delivering a ShouZhiJiLuBean.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.wode.bean.ShouZhiJiLuBean;

public interface WalletCallBack {

    //    钱包信息
    void walletinfoSuccess(ShouZhiJiLuBean deluxe);

    void walletinfoFaile(String massage);

}
