/*
 * Binds DianZanCallBack to BasePresenter without adding any requests.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.DianZanCallBack;

public class DianZanPrsenter extends BasePresenter<DianZanCallBack> {
}
