/*
 * Callback for the background image list only, matching the first pair of GanDongShunJianCallBack
 * in names and types.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexbackgroundimagesBean;

import java.util.ArrayList;

public interface JiaTingChengYuanCallBack {
    void wjfv2indexbackgroundimagesSuccess(ArrayList<Wjfv2indexbackgroundimagesBean> list);
    void wjfv2indexbackgroundimagesFaile(String msg);
}
