/*
 * Declares the same bestlist and bestislike hooks as JinPingCallBack, with identical signatures,
 * but without the bestiscommnet pair.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.home.bean.BestislikeBean;
import com.renlara.family.ui.home.bean.JinPingBean;

public interface ShiPingCallBack {
    void bestlistSuccess(JinPingBean jinPingBean);
    void bestlistFaile(String message);

    void bestislikeSuccess(BestislikeBean jinPingBean, int p);
    void bestislikeFaile(String message);
}
