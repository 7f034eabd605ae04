/*
 * Each of the five methods sends one request through RequestUtils with a plain Observer and logs
 * the raw response. It parses the BaseBean envelope's data into a bean only when isResult is true.
 * Position arguments never go into the request; they are echoed to the view alongside the result.
 * In commentslist, a parent position of -1 switches which bean type is parsed. The three write
 * actions map failure code -999 to positional or no-argument failure overloads. No connection or
 * unknown-host check happens here, so those errors reach the ordinary failure callbacks.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.GuangChangXiangQingCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.RxExceptionUtil;
import com.renlara.family.ui.guangchang.bean.CommentAddBean;
import com.renlara.family.ui.guangchang.bean.DianZanBean;
import com.renlara.family.ui.guangchang.bean.DianZanLieBiaoBean;
import com.renlara.family.ui.guangchang.bean.PinLunBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Presenter for comment lists, the goods_list list and the comment and like actions. Its onError
 * handlers log thrown errors and pass them to the view's String failure callbacks.
 */
public class GuangChangXiangQingPrsenter extends BasePresenter<GuangChangXiangQingCallBack> {

    /**
     * fatherposition -1 selects the top-level list: the data parses as PinLunBean and goes to
     * commentslistSuccess. Any other value, say 3, parses the data as the nested
     * PinLunBean.ListBeanX and calls commentszilistSuccess(bean, 3). Both paths share
     * commentslistFaile on failure.
     */
    public void commentslist(Map<String, Object> commentslist_map, final int fatherposition){
        RequestUtils.commentslist(context, commentslist_map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果==="+s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()){
                    if (fatherposition==-1){
                        PinLunBean pinLunBean =
                                JSON.parseObject(baseBean.getData(), PinLunBean.class);
                        mView.commentslistSuccess(pinLunBean);
                    }else {
                        PinLunBean.ListBeanX pinLunBean =
                                JSON.parseObject(baseBean.getData(), PinLunBean.ListBeanX.class);
                        mView.commentszilistSuccess(pinLunBean,fatherposition);
                    }

                }else {
                    mView.commentslistFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Logged, and the view is told the request failed.
                L.i("dadad==="+e.toString());
                // Whatever exceptionHandler returns for e is passed on unchanged. That includes
                // connection errors, which have no separate callback here.
                mView.commentslistFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * Fetches the goods_list data as one DianZanLieBiaoBean object. Failures carry either the
     * server message or the converted error, and no position is involved.
     */
    public void goods_list(Map<String, Object> goods_list_map){
        RequestUtils.goods_list(context, goods_list_map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果==="+s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()){
                    DianZanLieBiaoBean dianZanLieBiaoBean =
                            JSON.parseObject(baseBean.getData(), DianZanLieBiaoBean.class);
                    mView.goods_listSuccess(dianZanLieBiaoBean);
                }else {
                    mView.goods_listFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad==="+e.toString());
                mView.goods_listFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * Both positions reach the view on success and on code -999. A failure with any other code
     * sends only the server message, so the positions are not returned on that path.
     */
    public void commentadd(Map<String, Object> commentadd_map, final int fatherposition, final int chilposition){
        RequestUtils.commentadd(context, commentadd_map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果==="+s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()){
                    CommentAddBean commentAddBean =
                            JSON.parseObject(baseBean.getData(), CommentAddBean.class);
                    mView.commentaddSuccess(commentAddBean,fatherposition,chilposition);
                }else {
                    if (baseBean.getCode()==-999){
                        // For example, with fatherposition 1 and chilposition 4, a -999 response
                        // calls commentaddFaile(1, 4), while any other failing code calls
                        // commentaddFaile(msg).
                        mView.commentaddFaile(fatherposition,chilposition);
                    }else {
                        mView.commentaddFaile(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad==="+e.toString());
                mView.commentaddFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * Works like commentadd, except the data parses as a DianZanBean and the comm_good_exchange
     * callbacks are used.
     */
    public void comm_good_exchange(Map<String, Object> comm_good_exchange_map, final int fatherposition, final int chilposition){
        RequestUtils.comm_good_exchange(context, comm_good_exchange_map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果==="+s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()){
                    DianZanBean dianZanBean =
                            JSON.parseObject(baseBean.getData(), DianZanBean.class);
                    mView.comm_good_exchangeSuccess(dianZanBean,fatherposition,chilposition);
                }else {
                    if (baseBean.getCode()==-999){
                        mView.comm_good_exchangeFaile(fatherposition,chilposition);
                    }else {
                        mView.comm_good_exchangeFaile(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad==="+e.toString());
                mView.comm_good_exchangeFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * With no positions to echo, the -999 case calls the no-argument goodexchangeFaile, which
     * separates it from the message overload.
     */
    public void goodexchange(Map<String, Object> goodexchange_map){
        RequestUtils.goodexchange(context, goodexchange_map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果==="+s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()){
                    DianZanBean dianZanBean =
                            JSON.parseObject(baseBean.getData(), DianZanBean.class);
                    mView.goodexchangeSuccess(dianZanBean);
                }else {
                    if (baseBean.getCode()==-999){
                        mView.goodexchangeFaile();
                    }else {
                        mView.goodexchangeFaile(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad==="+e.toString());
                // Thrown errors use the String overload, so only a -999 response reaches the
                // no-argument goodexchangeFaile.
                mView.goodexchangeFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
