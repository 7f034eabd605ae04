/*
 * Declares hook pairs for fastLogin, getoauth and sms_sendcode; fastLogin and getoauth success get
 * beans, while sms_sendcode success gets only a String.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.login.bean.LoginBean;
import com.renlara.family.ui.login.bean.TaccessTokenBean;

public interface LoginCallBack {
    //登陆
    void fastLoginSussess(LoginBean loginBean);

    void fastLoginFaile(String msg);
    //获取授权
    void getoauthSuccess(TaccessTokenBean loginBean);
    void getoauthFail(String msg);

    //获取验证码
    void sms_sendcodeFaile(String taccessToken);
    void sms_sendcodeSuccess(String taccessToken);
}
