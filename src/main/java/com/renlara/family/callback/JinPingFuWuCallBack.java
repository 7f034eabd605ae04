/*
 * Declares hook pairs for packageslist and wxpay, plus unknownFalie, a failure hook that carries
 * no message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.wode.bean.GeRenZhongXinJinPinFuWuBean;
import com.renlara.family.ui.wode.bean.WXPayBean;

import java.util.ArrayList;

public interface JinPingFuWuCallBack {

    void packageslistSuccess(ArrayList<GeRenZhongXinJinPinFuWuBean> deluxe);
    void packageslistFaile(String message);

    void wxpaySuccess(WXPayBean bean);
    void wxpayFaile(String message);

    void unknownFalie();
}
