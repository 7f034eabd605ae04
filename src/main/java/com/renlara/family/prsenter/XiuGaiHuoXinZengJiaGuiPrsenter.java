/*
 * Presenter bound to XiuGaiHuoXinZengJiaGuiCallBack that declares no requests of its own.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.XiuGaiHuoXinZengJiaGuiCallBack;

public class XiuGaiHuoXinZengJiaGuiPrsenter extends BasePresenter<XiuGaiHuoXinZengJiaGuiCallBack> {
}
