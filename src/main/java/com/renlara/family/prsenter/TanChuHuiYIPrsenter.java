/*
 * Binds BasePresenter to TanChuHuiYICallBack and declares no requests of its own.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.TanChuHuiYICallBack;

public class TanChuHuiYIPrsenter extends BasePresenter<TanChuHuiYICallBack> {
}
