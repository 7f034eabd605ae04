/*
 * Callback for wjfindex: a MyJiaFengBean on success, a message on failure, or unknownFalie.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;

public interface JiaFengCallBack {
    void wjfindexSuccess(MyJiaFengBean bean);

    void wjfindexFiale(String msg);
    void unknownFalie();
}
