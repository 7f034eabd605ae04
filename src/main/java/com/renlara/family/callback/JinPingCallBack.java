/*
 * Declares hook pairs for bestlist, bestislike and bestiscommnet, and each failure receives only a
 * String message.
 */
package com.renlara.family.callback;

import android.widget.EditText;

import com.renlara.family.ui.home.bean.BestislikeBean;
import com.renlara.family.ui.home.bean.JinPingBean;

public interface JinPingCallBack {
    void bestlistSuccess(JinPingBean jinPingBean);
    void bestlistFaile(String message);

    /**
     * The bestislike success gets an int beside the BestislikeBean.
     */
    void bestislikeSuccess(BestislikeBean jinPingBean, int p);
    void bestislikeFaile(String message);

    /**
     * The bestiscommnet success gets the content String, an int and the EditText itself rather
     * than a parsed bean.
     */
    void bestiscommnetSuccess(String content, int p, EditText editText);
    void bestiscommnetFaile(String message);
}
