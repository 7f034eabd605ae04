/*
 * Binds BasePresenter to MyFansCallBack and declares no requests of its own.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.MyFansCallBack;

public class MyFansPrsenter extends BasePresenter<MyFansCallBack> {

}
