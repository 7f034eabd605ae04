/*
 * Callback for letter create, detail and update. Create and update report only a message on either
 * outcome, while detail success yields a JiaShuInfoBean.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.JiaShuInfoBean;

public interface JiaShuBianJiCallBack {

    void lettercreateSuccess(String msg);

    void lettercreateFaile(String msg);

    void letterdetailSuccess(JiaShuInfoBean jiaShuInfoBean);

    void letterdetailFaile(String msg);

    void letterupdateSuccess(String msg);

    void letterupdateFaile(String msg);
}
