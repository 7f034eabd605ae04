/*
 * Callback for orderslist, delivering WoDeDingDanBean items, a failure message, or an
 * argument-free unknownFalie.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.huiyuan.bean.WoDeDingDanBean;

import java.util.ArrayList;

public interface DingDanCallBack {
    void orderslistSuccess(ArrayList<WoDeDingDanBean> list);

    void orderslistFaile(String msg);

    void unknownFalie();
}
