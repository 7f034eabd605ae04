/*
 * Binds BasePresenter to PinLunCallBack and declares no requests of its own.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.PinLunCallBack;

public class PinLunPrsenter extends BasePresenter<PinLunCallBack> {
}
