/*
 * Binds BasePresenter to TianJiaJiaTingHuoDongCallBack and declares no requests of its own.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.TianJiaJiaTingHuoDongCallBack;

public class TianJiaJiaTingHuoDongPrsenter extends BasePresenter<TianJiaJiaTingHuoDongCallBack> {

}
