/*
 * Binds ChuanJiaFengSCallBack to BasePresenter without adding any requests.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.ChuanJiaFengSCallBack;

public class ChuanJiaFengSPrsenter extends BasePresenter<ChuanJiaFengSCallBack> {
}
