/*
 * Declares one success and failure pair for KaiTongHuiYuan data, plus a message-less unknownFalie.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.wode.bean.KaiTongHuiYuan;

public interface KaiTongHuiYuanCallBack {
    //   开通会员品牌

    void memberbrandSuccess(KaiTongHuiYuan message);

    void memberbrandFaile(String message);

    void unknownFalie();
}
