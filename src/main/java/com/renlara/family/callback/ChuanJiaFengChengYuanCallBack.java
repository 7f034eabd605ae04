/*
 * Callback for mymap, delivering either an ArrayList of ChuanJiaFengChengYuanSBean or a failure
 * message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.ChuanJiaFengChengYuanSBean;

import java.util.ArrayList;

public interface ChuanJiaFengChengYuanCallBack {
    void mymapSuccess(ArrayList<ChuanJiaFengChengYuanSBean> list);

    void mymapFaile(String msg);
}
