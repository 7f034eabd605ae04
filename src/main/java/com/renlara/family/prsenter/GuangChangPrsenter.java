/*
 * Loads a page of posts and sends like and comment requests for a post, reporting results to the
 * GuangChangCallBack view. Each response is a BaseBean envelope, and its data string is parsed
 * into a bean only when isResult is true. On failure, goodexchange and commentadd check for code
 * -999 and then call an overload that takes the position instead of a message. Connection and
 * unknown-host errors go to unknownFalie, and any other thrown error sends a fixed literal
 * message.
 */
package com.renlara.family.prsenter;

import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.GuangChangCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.ui.guangchang.bean.CommentAddBean;
import com.renlara.family.ui.guangchang.bean.DianZanBean;
import com.renlara.family.ui.guangchang.bean.GuangChangBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class GuangChangPrsenter extends BasePresenter<GuangChangCallBack> {

    /**
     * The data is parsed as one GuangChangBean object, not as an array.
     */
    public void itemlist(Map<String, Object> itemlist_map){
        RequestUtils.itemlist(context, itemlist_map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果==="+s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()){
                    GuangChangBean guangChangBean =
                            JSON.parseObject(baseBean.getData(), GuangChangBean.class);
                    mView.itemlistSuccess(guangChangBean);
                }else {
                    mView.itemlistFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.itemlistFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * pos is only echoed back to the view, both on success and on the -999 failure path.
     */
    public void goodexchange(Map<String, Object> goodexchange_map, final int pos){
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
                    mView.goodexchangeSuccess(dianZanBean,pos);
                }else {
                    // For example, a failed response with code -999 calls goodexchangeFaile(pos),
                    // so the view gets only the position. Any other code, such as 1, calls
                    // goodexchangeFaile with the server's message.
                    if (baseBean.getCode()==-999){
                        mView.goodexchangeFaile(pos);
                    }else {
                        mView.goodexchangeFaile(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.goodexchangeFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * The EditText is not read here. It is handed back unchanged to commentaddSuccess together
     * with pos.
     */
    public void commentadd(Map<String, Object> commentadd_map, final int pos, final EditText editText){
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
                    mView.commentaddSuccess(commentAddBean,pos,editText);
                }else {
                    // On -999 only pos goes back to the view, without the EditText.
                    if (baseBean.getCode()==-999){
                        mView.commentaddFaile(pos);
                    }else {
                        mView.commentaddFaile(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.commentaddFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
