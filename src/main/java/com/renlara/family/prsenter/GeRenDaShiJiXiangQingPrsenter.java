/*
 * Wraps seven RequestUtils calls (event_delete, plazza_switch, style_sync, commentslist,
 * goods_list, comm_good_exchange, commentadd) and reports each outcome to the attached view. Six
 * of them use a raw RxJava Observer. Its onNext parses the reply as a BaseBean and branches on
 * isResult: on success it passes getMsg or a bean parsed from getData, and on a false flag it
 * reports getMsg. Its onError reports the text from RxExceptionUtil.exceptionHandler.
 * plazza_switch alone uses MyObserver and parses its reply straight into a bean, without that
 * envelope. The comment methods' position arguments are captured by the observers and returned
 * unchanged with the parsed reply.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.GeRenDaShiJiXiangQingCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.net.Utils.RxExceptionUtil;
import com.renlara.family.ui.chuanjiafeng.bean.DaShiJiTongBuGuangChangZhiHouBean;
import com.renlara.family.ui.guangchang.bean.CommentAddBean;
import com.renlara.family.ui.guangchang.bean.DianZanBean;
import com.renlara.family.ui.guangchang.bean.DianZanLieBiaoBean;
import com.renlara.family.ui.guangchang.bean.PinLunBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class GeRenDaShiJiXiangQingPrsenter extends BasePresenter<GeRenDaShiJiXiangQingCallBack> {

    public GeRenDaShiJiXiangQingPrsenter() {
    }

    /**
     * The envelope alone decides the outcome. A true result sends getMsg to event_deleteSuccess
     * and a false one sends the same field to event_deleteFaile; no data payload is read.
     */
    public void event_delete(Map<String, Object> map) {
        RequestUtils.event_delete(context, map, new Observer<String>() {
            // The Disposable is not kept, so this presenter holds no handle to cancel the request.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                L.i("返回结果===" + result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    mView.event_deleteSuccess(baseBean.getMsg());
                } else {
                    mView.event_deleteFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Transport errors are logged and reported to the view as a failure. RxJava does not
                // call onComplete after onError.
                L.i("dadad===" + t.toString());
                mView.event_deleteFaile(RxExceptionUtil.exceptionHandler(t));
            }

            // This only logs; every result reaches the view from onNext or onError.
            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });

    }

    /**
     * Unlike the other methods here, the reply is parsed directly as a
     * DaShiJiTongBuGuangChangZhiHouBean. The outcome is carried by MyObserver's onSuccess and
     * onFailure rather than by a BaseBean flag.
     */
    public void plazza_switch(Map<String, Object> map) {
        RequestUtils.plazza_switch(context, map, new MyObserver<String>(context) {
            @Override
            public void onSuccess(String result) {
                DaShiJiTongBuGuangChangZhiHouBean tongBuGuangChangZhiHouBean = JSON.parseObject(result, DaShiJiTongBuGuangChangZhiHouBean.class);
                mView.plazza_switchSuccess(tongBuGuangChangZhiHouBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Whatever errorMsg MyObserver supplies is passed on as is; connection errors are
                // not split out into unknownFalie as they are in some other presenters.
                mView.plazza_switchFaile(errorMsg);
            }
        });
    }
    /**
     * Handles the envelope the same way as event_delete, reporting through style_syncSuccess and
     * style_syncFaile.
     */
    public void style_sync(Map<String, Object> map) {
        RequestUtils.style_sync(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                L.i("返回结果===" + result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    mView.style_syncSuccess(baseBean.getMsg());
                } else {
                    mView.style_syncFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                L.i("dadad===" + t.toString());
                mView.style_syncFaile(RxExceptionUtil.exceptionHandler(t));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });

    }

    /**
     * fatherposition selects what is loaded: -1 means the top-level list, and any other value
     * means a child list returned along with that index.
     */
    public void commentslist(Map<String, Object> map, int fatherposition) {
        RequestUtils.commentslist(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                L.i("返回结果===" + result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    // For example, fatherposition -1 parses getData as a PinLunBean for
                    // commentslistSuccess, while fatherposition 2 parses it as a
                    // PinLunBean.ListBeanX and calls commentszilistSuccess with 2. Failures of
                    // both kinds go to commentslistFaile, so that callback does not say which load
                    // failed.
                    if (fatherposition == -1) {
                        PinLunBean pinLunBean = JSON.parseObject(baseBean.getData(), PinLunBean.class);
                        mView.commentslistSuccess(pinLunBean);
                    } else {
                        PinLunBean.ListBeanX listBeanX = JSON.parseObject(baseBean.getData(), PinLunBean.ListBeanX.class);
                        mView.commentszilistSuccess(listBeanX, fatherposition);
                    }
                } else {
                    mView.commentslistFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                L.i("dadad===" + t.toString());
                // The stream ends here with the text from RxExceptionUtil.exceptionHandler rather
                // than the envelope's msg, but it lands in the same failure method as a false
                // result flag.
                mView.commentslistFaile(RxExceptionUtil.exceptionHandler(t));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * On success, getData is parsed into a DianZanLieBiaoBean. A false flag reports getMsg, and a
     * stream error reports the text from RxExceptionUtil.exceptionHandler.
     */
    public void goods_list(Map<String, Object> map) {
        RequestUtils.goods_list(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                L.i("返回结果===" + result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    DianZanLieBiaoBean dianZanLieBiaoBean = JSON.parseObject(baseBean.getData(), DianZanLieBiaoBean.class);
                    mView.goods_listSuccess(dianZanLieBiaoBean);
                } else {
                    mView.goods_listFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                L.i("dadad===" + t.toString());
                mView.goods_listFaile(RxExceptionUtil.exceptionHandler(t));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * fatherposition and chilposition are not added to the request map. They stay in the
     * observer's closure and come back unchanged with the parsed DianZanBean.
     */
    public void comm_good_exchange(Map<String, Object> map, int fatherposition, int chilposition) {
        RequestUtils.comm_good_exchange(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                L.i("返回结果===" + result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    DianZanBean dianZanBean = JSON.parseObject(baseBean.getData(), DianZanBean.class);
                    mView.comm_good_exchangeSuccess(dianZanBean, fatherposition, chilposition);
                } else {
                    mView.comm_good_exchangeFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                L.i("dadad===" + t.toString());
                mView.comm_good_exchangeFaile(RxExceptionUtil.exceptionHandler(t));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * Returns both indices the same way as comm_good_exchange, this time along with the new
     * CommentAddBean parsed from getData.
     */
    public void commentadd(Map<String, Object> map, int fatherposition, int chilposition) {
        RequestUtils.commentadd(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                L.i("返回结果===" + result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    CommentAddBean commentAddBean = JSON.parseObject(baseBean.getData(), CommentAddBean.class);
                    mView.commentaddSuccess(commentAddBean, fatherposition, chilposition);
                } else {
                    mView.commentaddFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                L.i("dadad===" + t.toString());
                mView.commentaddFaile(RxExceptionUtil.exceptionHandler(t));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
