package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexbackgroundimagesBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indextemplatestyleSuccessBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2picturelibraryBean;

import java.util.ArrayList;

/**
 * Declares three hook pairs where each success receives an ArrayList of its own bean type and each
 * failure a String, with no unknownFalie hook.
 */
public interface YouDianCallBack {
    void wjfv2indextemplatestyleSuccess(ArrayList<Wjfv2indextemplatestyleSuccessBean> wjfv2indextemplatestyleSuccessBeans);
    void wjfv2indextemplatestyleFaile(String string);

    void wjfv2indexbackgroundimagesSuccess(ArrayList<Wjfv2indexbackgroundimagesBean> wjfv2indexbackgroundimagesBeans);
    void wjfv2indexbackgroundimagesFaile(String string);

    void wjfv2picturelibrarySuccess(ArrayList<Wjfv2picturelibraryBean> wjfv2picturelibraryBeans);
    void wjfv2picturelibraryFaile(String string);
}
