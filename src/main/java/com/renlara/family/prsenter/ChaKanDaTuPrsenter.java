/*
 * Binds ChaKanDaTuCallBack views to BasePresenter, adding no requests or state.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.ChaKanDaTuCallBack;

public class ChaKanDaTuPrsenter extends BasePresenter<ChaKanDaTuCallBack> {

}
