/*
 * Declares hook pairs for event_add, whose success gets a String, and oss_auth, plus unknownFalie.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.wode.bean.AvatarAuthBean;

public interface TianJiaGeRenDaShiJiCallBack {
    //    添加事件
    void event_addSuccess(String deluxe);

    void event_addFaile(String msg);

//    照片签名

    void oss_authSuccess(AvatarAuthBean deluxe);

    void oss_authFaile(String msg);

    void unknownFalie();
}
