/*
 * Binds JieRiHuoDongCallBack as the view type of BasePresenter and adds no requests.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JieRiHuoDongCallBack;

public class JieRiHuoDongPrsenter extends BasePresenter<JieRiHuoDongCallBack> {
}
