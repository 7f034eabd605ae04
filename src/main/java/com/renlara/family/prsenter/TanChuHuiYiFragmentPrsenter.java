/*
 * Binds BasePresenter to TanChuHuiYifragmentCallBack and declares no requests of its own.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.TanChuHuiYifragmentCallBack;

public class TanChuHuiYiFragmentPrsenter extends BasePresenter<TanChuHuiYifragmentCallBack> {
}
