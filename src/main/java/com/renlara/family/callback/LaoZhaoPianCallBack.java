/*
 * Declares two hook pairs: welcome_add, whose success carries no data, and oss_auth, returning an
 * AvatarAuthBean.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.wode.bean.AvatarAuthBean;

//老照片
public interface LaoZhaoPianCallBack {
    //重要事件添加
    void welcome_addSuccess();
    void welcome_addFaile(String message);

    //    签名
    void oss_authSuccess(AvatarAuthBean deluxe);
    void oss_authFaile(String msg);
}
