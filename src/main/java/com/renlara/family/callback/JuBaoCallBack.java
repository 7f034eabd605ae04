/*
 * Declares hook pairs for report_label, delivered as a list, and report_add, whose success gets
 * only a String.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.guangchang.bean.JuBaoBean;

import java.util.ArrayList;

public interface JuBaoCallBack {
    //举报标签
    void report_labelSuccess(ArrayList<JuBaoBean> deluxe);

    void report_labelFaile(String msg);

    //举报添加
    void report_addSuccess(String content);

    void report_addFaile(String message);
}
