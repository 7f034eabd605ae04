/*
 * Declares paired success and failure hooks for three requests: success gets a JiaXunBean or
 * AvatarAuthBean, failure gets a String message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.JiaXunBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;

public interface JiaXunCallBack {
    //低调告示
    void warningSuccess(JiaXunBean deluxe);

    void warningFaile(String msg);

    //低调告示编辑
    void warning_editSuccess(JiaXunBean bean);

    void warning_editFaile(String message);

    //oss授权
    void oss_authSuccess(AvatarAuthBean bean);

    void oss_authFaile(String message);
}
