/*
 * Callback for photo list, delete and add, plus oss_auth. Add success receives a single
 * GeRenZhaoPianDanDuXiangCeXiangQingBean, the same type that list success receives inside an
 * ArrayList.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.GeRenZhaoPianDanDuXiangCeXiangQingBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;

import java.util.ArrayList;

public interface GeRenZhaoPianDanDuXiangCeXiangQingCallBack {
    /**
     * The parameter is named bean but holds an ArrayList of beans.
     */
    void photo_listSuccess(ArrayList<GeRenZhaoPianDanDuXiangCeXiangQingBean> bean);

    void photo_listFaile(String msg);

    /**
     * Delete success returns the message together with a position and a type int to identify the
     * removed photo.
     */
    void photo_deleteSuccess(String msg,int position,int type);

    void photo_deleteFaile(String msg);

    void photo_addSuccess(GeRenZhaoPianDanDuXiangCeXiangQingBean bean);

    void photo_addFaile(String msg);

    void oss_authSuccess(AvatarAuthBean bean);

    void oss_authFaile(String msg);

    void unknownFalie();

}
