/*
 * Presenter that sends four requests through RequestUtils and reports each outcome to the
 * XinJianJiaFengCallBack view held in mView. Each method builds a MyObserver. Its onSuccess parses
 * the response string with fastjson, into a list for the two list calls or a single bean for the
 * add and update calls, and its onFailure passes errorMsg to the matching Faile method. The pager
 * argument of the add and update calls is not sent with the request; the observer captures it and
 * hands it back unchanged with the parsed bean.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.XinJianJiaFengCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.UpdateJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexfamilymembersBean;

import java.util.ArrayList;
import java.util.Map;

public class XinJianJiaFengPrsenter extends BasePresenter<XinJianJiaFengCallBack> {

    /**
     * Fetches a list and passes it to wjfv2indexSuccess as parsed; no paging value travels with
     * this call.
     */
    public void wjfv2index(Map<String, Object> Params) {

        RequestUtils.wjfv2index(context, Params, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String response) {
                // The cast to ArrayList depends on the concrete List type that parseArray returns.
                ArrayList<Wjfv2indexBean> arr = (ArrayList<Wjfv2indexBean>) JSON.parseArray(response, Wjfv2indexBean.class);
                mView.wjfv2indexSuccess(arr);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.wjfv2indexFaile(errorMsg);
            }
        });
    }

    /**
     * The reply is parsed as one MyJiaFengBean.ItemsBean, not a list, and is delivered together
     * with the caller's pager value.
     */
    public void wjfv2indexadd(Map<String, Object> Params, int pager) {
        /**家风内容新增/完善 */

        RequestUtils.wjfv2indexadd(context, Params, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String response) {
                MyJiaFengBean.ItemsBean bean = JSON.parseObject(response, MyJiaFengBean.ItemsBean.class);

                mView.wjfv2indexaddSuccess(bean, pager);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.wjfv2indexaddFaile(errorMsg);
            }
        });
    }

    /**
     * Parses the reply into UpdateJiaFengBean. Unlike the other three calls in this class, its
     * observer is built with true as the second MyObserver argument.
     */
    public void wjf2indexupdate(Map<String, Object> Params, int pager) {
        /**家风内更新家风 */

        RequestUtils.wjf2indexupdate(context, Params, new MyObserver<String>(context, true) {
            @Override
            public void onSuccess(String response) {
                UpdateJiaFengBean updateJiaFengBean = JSON.parseObject(response, UpdateJiaFengBean.class);

                mView.wjf2indexupdateSuccess(updateJiaFengBean, pager);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.wjf2indexupdateFaile(errorMsg);
            }
        });
    }

    /**
     * Same list flow as wjfv2index, producing Wjfv2indexfamilymembersBean items for
     * wjfv2indexfamilymembersSuccess.
     */
    public void wjfv2indexfamilymembers(Map<String, Object> Params) {
        RequestUtils.wjfv2indexfamilymembers(context, Params, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String response) {
                ArrayList<Wjfv2indexfamilymembersBean> arr = (ArrayList<Wjfv2indexfamilymembersBean>) JSON.parseArray(response, Wjfv2indexfamilymembersBean.class);

                mView.wjfv2indexfamilymembersSuccess(arr);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.wjfv2indexfamilymembersFaile(errorMsg);
            }
        });

    }

}
