/*
 * Callback for three list requests (background images, picture library and template style). Each
 * request has a success method that takes an ArrayList of its own bean type and a failure method
 * that takes a message. Unlike most callbacks here, it has no unknownFalie.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexbackgroundimagesBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indextemplatestyleSuccessBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2picturelibraryBean;

import java.util.ArrayList;

public interface GanDongShunJianCallBack {
    void wjfv2indexbackgroundimagesSuccess(ArrayList<Wjfv2indexbackgroundimagesBean> list);

    void wjfv2indexbackgroundimagesFaile(String msg);

    void wjfv2picturelibrarySuccess(ArrayList<Wjfv2picturelibraryBean> list);

    void wjfv2picturelibraryFaile(String msg);

    /**
     * Wjfv2indextemplatestyleSuccessBean is a bean type despite the Success in its name, not a
     * callback.
     */
    void wjfv2indextemplatestyleSuccess(ArrayList<Wjfv2indextemplatestyleSuccessBean> list);

    void wjfv2indextemplatestyleFaile(String msg);
}
