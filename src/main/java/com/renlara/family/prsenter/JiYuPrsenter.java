/*
 * Binds the JiYuCallBack view type to BasePresenter without adding any request methods.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JiYuCallBack;

public class JiYuPrsenter extends BasePresenter<JiYuCallBack> {
}
