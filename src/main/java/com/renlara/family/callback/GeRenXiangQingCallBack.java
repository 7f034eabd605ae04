/*
 * Callback for vuserinfo and follow. Because followSuccess takes no arguments, the implementer's
 * own state must say what was followed.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.guangchang.bean.GeRenXiangQingBean;

public interface GeRenXiangQingCallBack {
    void vuserinfoSuccess(GeRenXiangQingBean bean);

    void vuserinfoFaile(String msg);

    void followSuccess();

    void followFaile(String msg);

    void unknownFalie();
}
