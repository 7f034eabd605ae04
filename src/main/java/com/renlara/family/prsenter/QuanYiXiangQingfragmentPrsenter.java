/*
 * Binds BasePresenter to QuanYiXiangQingfragmentCallBack and declares no members of its own.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.QuanYiXiangQingfragmentCallBack;

public class QuanYiXiangQingfragmentPrsenter extends BasePresenter<QuanYiXiangQingfragmentCallBack> {
}
