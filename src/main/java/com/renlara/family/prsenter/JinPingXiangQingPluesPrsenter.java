/*
 * Binds JinPingXiangQingPluesCallBack to BasePresenter as its view type; adds no requests.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JinPingXiangQingPluesCallBack;

public class JinPingXiangQingPluesPrsenter extends BasePresenter<JinPingXiangQingPluesCallBack> {
}
