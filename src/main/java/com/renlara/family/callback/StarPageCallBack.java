/*
 * Declares hook pairs for validata_info and appstart, plus two more failure hooks that have no
 * success counterpart.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.home.bean.MainBean;
import com.renlara.family.ui.star.bean.AppStartBean;

public interface StarPageCallBack {
    //    校验
    void validata_infoSuccess(MainBean deluxe);

    void validata_infoFaile(String msg);
    //启动
void appstartSuccess(AppStartBean deluxe);

    void appstartFaile(String msg);
     void unknownFalie();

    /**
     * A second validata_info failure hook, separate from validata_infoFaile.
     */
    void validata_info_tokenFaile(String message);
}
