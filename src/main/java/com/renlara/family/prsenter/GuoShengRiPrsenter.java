/*
 * Binds the GuoShengRiCallBack view type to BasePresenter and adds no requests of its own.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.GuoShengRiCallBack;

public class GuoShengRiPrsenter extends BasePresenter<GuoShengRiCallBack> {
}
