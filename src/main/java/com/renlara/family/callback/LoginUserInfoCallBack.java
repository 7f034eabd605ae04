/*
 * Declares hook pairs for baseinfo_save and logout, plus unknownFalie for failures that carry no
 * message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.login.bean.LoginUserInfoBean;

public interface LoginUserInfoCallBack {
    //保存个人信息
    void baseinfo_saveSuccess(LoginUserInfoBean deluxe);

    void baseinfo_saveFaile(String msg);

    //登出
    void logoutSuccess();

    void logoutFaile(String msg);

    void unknownFalie();
}
