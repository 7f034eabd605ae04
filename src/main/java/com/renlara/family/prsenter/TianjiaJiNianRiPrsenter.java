/*
 * Declares a presenter for TianjiaJiNianRiCallBack views that adds nothing to BasePresenter.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.TianjiaJiNianRiCallBack;

public class TianjiaJiNianRiPrsenter extends BasePresenter<TianjiaJiNianRiCallBack> {
}
