/*
 * Callback for album list, add and delete. List success gives the whole GeRenXiangCeBean, add
 * success one nested ListBean, and delete success only an int index.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.GeRenXiangCeBean;

public interface GeRenXiangCeCallBack {
    void actionAlbumListSuccess(GeRenXiangCeBean bean);

    void actionAlbumListFaile(String msg);

    void album_addSuccess(GeRenXiangCeBean.ListBean bean);

    void album_addFaile(String msg);

    void album_deleteSuccess(int posotion);

    void album_deleteFaile(String msg);
}
