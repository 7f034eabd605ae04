/*
 * Declares hook pairs for wojiauserinfo, avatar_save, oss_auth and nikename_save, plus
 * unknownFalie for failures that carry no message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.myfamily.bean.WojiaUserinfoBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;
import com.renlara.family.ui.wode.bean.AvatarSaveBean;

public interface MyFamilyCallBack {
    //    个人详情
    void wojiauserinfoSussess(WojiaUserinfoBean bean);

    void wojiauserinfoFaile(String message);

    //    更换头像
    void avatar_saveFaile(String content);

    void avatar_saveSuccess(AvatarSaveBean bean);

    //      签名
    void oss_authSuccess(AvatarAuthBean bean, String s);

    void oss_authFaile(String message);

    //修改昵称
    void nikename_saveSuccess();

    void nikename_saveFaile(String message);

    void unknownFalie();
}
