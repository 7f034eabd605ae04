/*
 * Declares hook pairs for validata_info, returning a MainBean, and app_version, returning an
 * AppVersionBean; failures get a String.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.home.bean.MainBean;
import com.renlara.family.ui.wode.bean.AppVersionBean;

public interface MainCallBack {
    //    首页
    void validata_infoSuccess(MainBean deluxe);

    void validata_infoFaile(String msg);
    //    获取新版本

    void app_versionSuccess(AppVersionBean deluxe);

    void app_versionFaile(String msg);

}
