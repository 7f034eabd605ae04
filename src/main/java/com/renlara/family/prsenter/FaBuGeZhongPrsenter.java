/*
 * Binds FaBuGeZhongCallBack to BasePresenter without adding any requests.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.FaBuGeZhongCallBack;

public class FaBuGeZhongPrsenter extends BasePresenter<FaBuGeZhongCallBack> {
}
