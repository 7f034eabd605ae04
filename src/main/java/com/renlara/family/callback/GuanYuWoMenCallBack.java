/*
 * Callback for app_version: an AppVersionBean on success or a failure message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.wode.bean.AppVersionBean;

public interface GuanYuWoMenCallBack {
    void app_versionSuccess(AppVersionBean bean);


    void app_versionFaile(String msg);

}
