/*
 * Declares hook pairs for impressionitemlist and iimpressionitemdelete, plus a message-less
 * unknownFalie.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.myfamily.bean.MyImpressionBean;

public interface MyImpressionCallBack {

    //    展示
    void impressionitemlistSuccess(MyImpressionBean bean);

    void impressionitemlistFaile(String message);

    //    印象删除
    void iimpressionitemdeleteSuccesss(int position);

    void iimpressionitemdeleteFaile(String message);



    void unknownFalie();
}
