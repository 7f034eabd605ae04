/*
 * Callback for listresume: a GeRenJianLiDaShiJiMoreBean list on success, a message on failure, or
 * unknownFalie.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.wode.bean.GeRenJianLiDaShiJiMoreBean;

import java.util.ArrayList;

public interface GeRenJianLiDaShiJiCallBack {
    void listresumeSuccess(ArrayList<GeRenJianLiDaShiJiMoreBean> list);

    void listresumeFaile(String msg);
    void unknownFalie();
}
