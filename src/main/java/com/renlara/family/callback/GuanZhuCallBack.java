/*
 * Callback for messagefollow listing and follow. In this interface, followSuccess passes only an
 * int position.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.message.bean.GuanZhuBean;

import java.util.ArrayList;

public interface GuanZhuCallBack {
    void messagefollowSuccess(ArrayList<GuanZhuBean> list);

    void messagefollowFaile(String msg);

    void followSuccess(int position);

    void followFaile(String msg);

    void unknownFalie();
}
