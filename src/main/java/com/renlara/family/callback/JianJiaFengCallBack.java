/*
 * Declares success and failure hooks for labels, delivered as an ArrayList, and for create,
 * delivered as one CreateBean.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.star.bean.CreateBean;
import com.renlara.family.ui.star.bean.JaiTingBiaoQianBean;

import java.util.ArrayList;

public interface JianJiaFengCallBack {
    //    标签
    void labelsSuccess(ArrayList<JaiTingBiaoQianBean> deluxe);

    void labelsFaile(String msg);

    //创建家风
    void createSuccess(CreateBean bean);

    void createFaile(String message);
}
