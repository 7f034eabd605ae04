/*
 * Declares one hook pair whose success receives a list of MoBanneneirongBean, plus a message-less
 * unknownFalie.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.MoBanneneirongBean;

import java.util.ArrayList;

public interface MoBanneneirongCallBack {
    //    默认模板
    void wjfv2indextemplatecontentSuccess(ArrayList<MoBanneneirongBean> bean);
    void wjfv2indextemplatecontentFaile(String message);

    void unknownFalie();
}
