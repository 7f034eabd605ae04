/*
 * Binds a ModifyPhoneCallBack view to BasePresenter and declares no requests of its own.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.ModifyPhoneCallBack;

public class ModifyPhonePrsenter extends BasePresenter<ModifyPhoneCallBack> {
}
