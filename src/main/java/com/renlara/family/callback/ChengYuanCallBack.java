/*
 * Callback for the mymap, simple_list and callname_list requests, invite add, save and delete, and
 * oss_auth. Several success methods take extra int arguments (fag, position, type, typeName),
 * which let the implementer match a result to a row or mode.
 */
package com.renlara.family.callback;

import android.widget.EditText;

import com.renlara.family.ui.home.dialog.TanChuHuiYIBean;
import com.renlara.family.ui.star.bean.CallnameBean;
import com.renlara.family.ui.star.bean.ShouYeChengYuanBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;

import java.util.ArrayList;

public interface ChengYuanCallBack {
    void mymapSuccess(ArrayList<ShouYeChengYuanBean> list);

    void mymapFaile(String msg);

    void simple_listSuccess(ArrayList<TanChuHuiYIBean> list);

    void simple_listFaile(String msg);

    void callname_listSuccess(ArrayList<CallnameBean> list,int fag);

    void callname_listFaile(String msg);

    void invite_delSuccess(String msg, int position,int type);

    void invite_delFaile(String msg);

    /**
     * invite_addSuccess carries no position, whereas invite_saveSuccess adds one after typeName.
     */
    void invite_addSuccess(ShouYeChengYuanBean.ListBean listBean, int typeName);

    void invite_addFaile(String msg);

    void invite_saveSuccess(ShouYeChengYuanBean.ListBean listBean, int typeName, int position);

    void invite_saveFaile(String msg);

    /**
     * Besides the bean, type and position, it receives three EditText views, so the implementer
     * can read or update those fields when authorization returns.
     */
    void oss_authSuccess(AvatarAuthBean bean, int type, int position, EditText name, EditText phone, EditText address);

    void oss_authFaile(String msg);

}
