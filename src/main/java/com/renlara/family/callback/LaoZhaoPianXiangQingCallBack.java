/*
 * Declares a photo_list hook pair delivering one detail bean, plus unknownFalie for failures
 * without a message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.JiangLaoZhaoPianXiangQingBean;

public interface LaoZhaoPianXiangQingCallBack {

    //照片详情
    void photo_listSuccess(JiangLaoZhaoPianXiangQingBean message);
    void photo_listFaile(String message);

    void unknownFalie();
}
