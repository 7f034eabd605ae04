/*
 * Callback for commentadd, comm_good_exchange, goods_list, commentslist, style_sync, event_delete
 * and plazza_switch results. Most pairs pass a typed bean on success and a message on failure.
 * commentaddSuccess and comm_good_exchangeSuccess also carry a position and a type int to locate
 * the affected item.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.DaShiJiTongBuGuangChangZhiHouBean;
import com.renlara.family.ui.guangchang.bean.CommentAddBean;
import com.renlara.family.ui.guangchang.bean.DianZanBean;
import com.renlara.family.ui.guangchang.bean.DianZanLieBiaoBean;
import com.renlara.family.ui.guangchang.bean.PinLunBean;

public interface GeRenDaShiJiXiangQingCallBack {
    void commentaddSuccess(CommentAddBean bean, int position, int typeAdd);

    void commentaddFaile(String msg);

    void comm_good_exchangeSuccess(DianZanBean bean, int position, int type);

    void comm_good_exchangeFaile(String msg);

    void goods_listSuccess(DianZanLieBiaoBean bean);

    void goods_listFaile(String msg);

    void commentslistSuccess(PinLunBean bean);

    void commentslistFaile(String msg);

    /**
     * Both style_sync outcomes carry only a message, so no bean is returned for a successful sync.
     */
    void style_syncSuccess(String msg);

    void style_syncFaile(String msg);

    /**
     * No separate failure callback exists for commentszilist, and its success passes the nested
     * PinLunBean.ListBeanX together with a position.
     */
    void commentszilistSuccess(PinLunBean.ListBeanX bean, int position);

    void event_deleteSuccess(String msg);

    void event_deleteFaile(String msg);

    void plazza_switchSuccess(DaShiJiTongBuGuangChangZhiHouBean bean);

    void plazza_switchFaile(String msg);


}
