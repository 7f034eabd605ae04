package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JiaShuCallBack;

/**
 * 家书
 */
public class JiaShuPrsenter extends BasePresenter<JiaShuCallBack> {
}
