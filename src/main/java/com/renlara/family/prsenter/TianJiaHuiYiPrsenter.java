/*
 * Binds BasePresenter to TianJiaHuiYiCallBack and declares no requests of its own.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.TianJiaHuiYiCallBack;

public class TianJiaHuiYiPrsenter extends BasePresenter<TianJiaHuiYiCallBack> {
}
