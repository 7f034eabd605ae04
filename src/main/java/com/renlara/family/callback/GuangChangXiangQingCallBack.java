/*
 * Callback for commentadd, goodexchange, commentslist, comm_good_exchange, commentszilist and
 * goods_list results. Failures come as overloads: one form carries the same ints as the success
 * call, and another carries a message. goodexchangeFaile also has a third, no-argument form.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.guangchang.bean.CommentAddBean;
import com.renlara.family.ui.guangchang.bean.DianZanBean;
import com.renlara.family.ui.guangchang.bean.DianZanLieBiaoBean;
import com.renlara.family.ui.guangchang.bean.PinLunBean;

public interface GuangChangXiangQingCallBack {
    void commentaddSuccess(CommentAddBean bean, int position,int typeBean);

    void commentaddFaile(int position, int typeBean);

    void commentaddFaile(String msg);

    void goodexchangeSuccess(DianZanBean bean);

    void goodexchangeFaile(String msg);

    /**
     * This overload takes nothing, so this failure case reaches the implementer without a message.
     */
    void goodexchangeFaile();

    void commentslistSuccess(PinLunBean bean);

    void commentslistFaile(String msg);


    /**
     * Its typeBean and child index match those of comm_good_exchangeFaile(int, int), so success
     * and failure report the same coordinates.
     */
    void comm_good_exchangeSuccess(DianZanBean bean, int typeBean,int childPsition);

    void comm_good_exchangeFaile(int typeBean, int childPosition);

    void comm_good_exchangeFaile(String msg);

    /**
     * commentszilist has only this success method and no failure counterpart.
     */
    void commentszilistSuccess(PinLunBean.ListBeanX bean,int position);

    void goods_listSuccess(DianZanLieBiaoBean bean);

    void goods_listFaile(String msg);
}
