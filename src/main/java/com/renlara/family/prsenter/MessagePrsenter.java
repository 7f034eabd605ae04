/*
 * Binds a MessageCallBack view to BasePresenter and adds no requests of its own.
 */
package com.renlara.family.prsenter;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.MessageCallBack;

public class MessagePrsenter extends BasePresenter<MessageCallBack> {
}
