/*
 * Declares a WoDeJaiZhuCallBack presenter with no behaviour beyond BasePresenter.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.WoDeJaiZhuCallBack;

public class WoDeJaiZhuPrsenter extends BasePresenter<WoDeJaiZhuCallBack> {
}
