/*
 * Callback for itemlist, commentadd and goodexchange results. Both commentaddFaile and
 * goodexchangeFaile are overloaded with one form taking an int position and another taking a
 * String message, so an implementer must define all four.
 */
package com.renlara.family.callback;

import android.widget.EditText;

import com.renlara.family.ui.guangchang.bean.CommentAddBean;
import com.renlara.family.ui.guangchang.bean.DianZanBean;
import com.renlara.family.ui.guangchang.bean.GuangChangBean;

public interface GuangChangCallBack {
    void itemlistSuccess(GuangChangBean bean);

    void itemlistFaile(String msg);

    /**
     * The EditText passed with the new comment and position lets the implementer act on that input
     * field when the add succeeds.
     */
    void commentaddSuccess(CommentAddBean bean,int position, EditText editText);

    void commentaddFaile(int position);
    void commentaddFaile(String msg);
    void goodexchangeSuccess(DianZanBean bean,int position);

    void goodexchangeFaile(int position);

    void unknownFalie();

    void goodexchangeFaile(String msg);

}
