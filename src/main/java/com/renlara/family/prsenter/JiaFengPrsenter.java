package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JiaFengCallBack;

/**
 * 家风
 */
public class JiaFengPrsenter extends BasePresenter<JiaFengCallBack> {
}
