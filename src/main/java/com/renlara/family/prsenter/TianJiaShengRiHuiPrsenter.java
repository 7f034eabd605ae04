/*
 * Binds BasePresenter to TianJiaShengRiHuiCallBack and declares no requests of its own.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.TianJiaShengRiHuiCallBack;

public class TianJiaShengRiHuiPrsenter extends BasePresenter<TianJiaShengRiHuiCallBack> {
}
