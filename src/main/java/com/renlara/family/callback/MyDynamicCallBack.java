/*
 * Declares hook pairs for trenditemlist and trenditemdelete, plus unknownFalie.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.myfamily.bean.MyDynamicBean;

public interface MyDynamicCallBack {

    //    动态展示
    void trenditemlistSussess(MyDynamicBean bean);

    void trenditemlistFaile(String message);

    //    删除
    void trenditemdeleteSussess(int position);

    void trenditemdeleteFaile(String message);

    void unknownFalie();
}
