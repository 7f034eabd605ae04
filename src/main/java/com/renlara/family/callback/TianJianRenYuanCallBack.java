/*
 * Declares hook pairs for invite_add, callname_list, mymap and logout, plus unknownFalie; every
 * failure except unknownFalie receives a String message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.star.bean.CallnameBean;
import com.renlara.family.ui.star.bean.TianJianRenYuanBean;

import java.util.ArrayList;

public interface TianJianRenYuanCallBack {
    //    搜索展示
    void invite_addSuccess(TianJianRenYuanBean.ListBean bean, int positio);

    void invite_addFaile(String msg);

    //    展示
    void callname_listSuccess(ArrayList<CallnameBean> deluxe, int positio);

    void callname_listFaile(String msg);
    //      删除集合
    void mymapSuccess(ArrayList<TianJianRenYuanBean> tianJianRenYuanBeans);

    void mymapFaile(String msg);

    void logoutFaile(String msg);

    /**
     * logoutSuccess carries no data, unlike the other success hooks here.
     */
    void logoutSuccess();

    void unknownFalie();
}
