/*
 * Callback for meeting_list, whose success delivers one HuiYiBean rather than a list.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.huiyi.bean.HuiYiBean;

public interface HuiYiCallBack {
    void meeting_listSuccess(HuiYiBean bean);

    void meeting_listFaile(String msg);

    void unknownFalie();
}
