package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.WelcomeTwoCallBack;

/**
 * 欢迎界面2
 */
public class WelcomeTwoPrsenter extends BasePresenter<WelcomeTwoCallBack> {
}
