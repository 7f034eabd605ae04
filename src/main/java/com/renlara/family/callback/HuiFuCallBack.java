/*
 * Callback for messagereply: a HuiFuBean list, a failure message, or the argument-free
 * unknownFalie.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.message.bean.HuiFuBean;

import java.util.ArrayList;

public interface HuiFuCallBack {
    void messagereplySuccess(ArrayList<HuiFuBean> list);

    void messagereplyFaile(String msg);

    void unknownFalie();
}
