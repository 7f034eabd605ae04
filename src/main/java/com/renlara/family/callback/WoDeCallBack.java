/*
 * Declares success and failure hook pairs for nine requests, plus unknownFalie for failures that
 * come without a message, so a single implementer receives every result of these requests.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.star.bean.JaiTingBiaoQianBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;
import com.renlara.family.ui.wode.bean.AvatarSaveBean;
import com.renlara.family.ui.wode.bean.GeRenZhongXinJinPinFuWuBean;
import com.renlara.family.ui.wode.bean.UserInfoBean;
import com.renlara.family.ui.wode.bean.WalletCheckStateBean;

import java.util.ArrayList;

public interface WoDeCallBack {
    //    个人详情
    void userinfoSuccess(UserInfoBean deluxe);

    void userinfoFaile(String msg);

    //    更换头像
    void avatar_saveFaile(String content);

    void avatar_saveSuccess(AvatarSaveBean bean);

    //      签名
    void oss_authSuccess(AvatarAuthBean bean);

    void oss_authFaile(String message);

    /**
     * The labels, packageslist and walletcheckstate hooks match JianJiaFengCallBack,
     * JinPingFuWuCallBack and KaiTongQianBaoCallBack in signature.
     */
    void labelsSuccess(ArrayList<JaiTingBiaoQianBean> deluxe);

    void labelsFaile(String msg);

    /**
     * Save successes such as family_label_save and meetpass_threshold_save carry no data.
     */
    void family_label_saveSuccess();

    void family_label_saveFaile(String msg);

    //     vip服务
    void packageslistSuccess(ArrayList<GeRenZhongXinJinPinFuWuBean> deluxe);

    void packageslistFaile(String msg);

    //    钱包审核状态
    void walletcheckstateSuccess(WalletCheckStateBean deluxe);

    void walletcheckstateFaile(String msg);


    //    登出
    void logoutSuccess();

    void logoutFaile(String msg);

    //    保存家庭对象

    void meetpass_threshold_saveSuccess();

    void meetpass_threshold_saveFaile(String msg);

    void unknownFalie();
}
