/*
 * Declares one hook pair delivering a ZhengJiaFengBean list, plus unknownFalie for failures
 * without a message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.ZhengJiaFengBean;

import java.util.ArrayList;

public interface ZhengJiaFengCallBack {
    //    wjfactivecatlist展示
    void wjfactivecatlistSuccess(ArrayList<ZhengJiaFengBean> integers);

    void wjfactivecatlistFiale(String string);

    void unknownFalie();
}
