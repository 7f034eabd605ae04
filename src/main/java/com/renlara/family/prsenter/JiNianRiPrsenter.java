package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JiNianRiCallBack;

/**
 * 纪念日
 */
public class JiNianRiPrsenter extends BasePresenter<JiNianRiCallBack> {

}
