/*
 * Declares one hook pair delivering a QuanYiXiangQingCaiDanBean list, plus unknownFalie, which
 * carries no message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.huiyuan.bean.QuanYiXiangQingCaiDanBean;

import java.util.ArrayList;

public interface QuanYiXiangQingCallBack {
//    vip套餐
    void packageslistSuccess(ArrayList<QuanYiXiangQingCaiDanBean> list);

    void packageslistFaile(String msg);

    void unknownFalie();
}
