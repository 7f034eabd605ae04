/*
 * Binds BasePresenter to MyFollowCallBack and declares no requests of its own.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.MyFollowCallBack;

public class MyFollowPrsenter extends BasePresenter<MyFollowCallBack> {

}
