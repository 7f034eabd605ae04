/*
 * Declares failure and success hooks for four wjf requests (update, add, family members and
 * index), where each failure gets a String and each success its parsed data.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.UpdateJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexfamilymembersBean;

import java.util.ArrayList;

public interface XinJianJiaFengCallBack {

    void wjf2indexupdateFaile(String content);

    /**
     * Update success carries an UpdateJiaFengBean with an extra int.
     */
    void wjf2indexupdateSuccess(UpdateJiaFengBean updateJiaFengBean, int i);

    void wjfv2indexaddFaile(String string);

    /**
     * Add success returns a MyJiaFengBean.ItemsBean, a type nested in the bean MyJiaFengCallBack
     * receives, along with an int.
     */
    void wjfv2indexaddSuccess(MyJiaFengBean.ItemsBean itemsBean, int i);

    void wjfv2indexfamilymembersFaile(String string);

    /**
     * Same signature as the family members hook in MyJiaFengCallBack.
     */
    void wjfv2indexfamilymembersSuccess(ArrayList<Wjfv2indexfamilymembersBean> wjfv2indexfamilymembersBeans);

    void wjfv2indexFaile(String string);

    void wjfv2indexSuccess(ArrayList<Wjfv2indexBean> wjfv2indexBeans);
}
