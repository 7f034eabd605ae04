/*
 * Declares five hook pairs for photo_delete, sync_family, sync_plazza, photo_add and oss_auth, and
 * each failure receives a String message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.GeRenZhaoPianDanDuXiangCeXiangQingBean;
import com.renlara.family.ui.chuanjiafeng.bean.SyncPlazzaBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;

public interface ZhaoPianXiangQingDaTuCallBack {

//    删除
    void photo_deleteSuccess(String message, int positionData);

    void photo_deleteFaile(String message);

    //   文章传家同步
    void sync_familyFaile(String message);

    /**
     * Both sync successes share SyncPlazzaBean and also receive positionData.
     */
    void sync_familySuccess(SyncPlazzaBean bean, int positionData);

    //    文化广场传家同步
    void sync_plazzaFaile(String message);

    void sync_plazzaSuccess(SyncPlazzaBean bean, int positionData);

    //    编辑照片
    void photo_addFaile(String message);

    void photo_addSuccess(GeRenZhaoPianDanDuXiangCeXiangQingBean bean);


    //    签名
    void oss_authFaile(String message);

    void oss_authSuccess(AvatarAuthBean deluxe);
}
