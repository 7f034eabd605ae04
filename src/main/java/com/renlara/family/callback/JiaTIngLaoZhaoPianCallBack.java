/*
 * Callback for family list and add, photo delete, and oss_auth. List success and add success both
 * deliver an ArrayList of JiaTIngLaoZhaoPianBean. photo_deleteSuccess passes a position and a
 * typeName int instead of a message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.JiaTIngLaoZhaoPianBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;

import java.util.ArrayList;

public interface JiaTIngLaoZhaoPianCallBack {
    void family_listSuccess(ArrayList<JiaTIngLaoZhaoPianBean> list);

    void family_listFaile(String msg);

    void photo_deleteSuccess(int position, int typeName);

    void photo_deleteFaile(String msg);

    void oss_authSuccess(AvatarAuthBean bean);

    void oss_authFaile(String msg);

    /**
     * Add success hands back a whole list rather than the single added item.
     */
    void family_addSuccess(ArrayList<JiaTIngLaoZhaoPianBean> list);

    void family_addFaile(String msg);

    void unknownFalie();

}
