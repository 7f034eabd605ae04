/*
 * Declares hook pairs for wjfindex, returning one MyJiaFengBean, and wjfv2indexfamilymembers,
 * returning a list of beans.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexfamilymembersBean;

import java.util.ArrayList;

public interface MyJiaFengCallBack {
    //家风展示
    void wjfindexSuccess(MyJiaFengBean myJiaFengBean);

    void wjfindexFiale(String string);

    //家庭成员展示
    void wjfv2indexfamilymembersSuccess(ArrayList<Wjfv2indexfamilymembersBean> wjfv2indexfamilymembersBeans);

    void wjfv2indexfamilymembersFaile(String string);

    /**
     * unknownFalie takes no argument, for failures that come with no message.
     */
    void unknownFalie();
}
