/*
 * Loads a follow list and sends a follow request for one entry, passing the results to the
 * GuanZhuCallBack view. Both methods log the raw response, parse it as a BaseBean envelope and
 * branch on isResult. Connection and unknown-host errors go to unknownFalie. Other errors go to
 * the failure callback with a fixed literal message rather than the exception text.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.GuanZhuCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.ui.message.bean.GuanZhuBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class GuanZhuPrsenter extends BasePresenter<GuanZhuCallBack> {

    public void messagefollow(Map<String, Object> messagefollow_map){
        RequestUtils.messagefollow(context, messagefollow_map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                L.i("返回结果==="+s);
                BaseBean baseBean = JSON.parseObject(s,BaseBean.class);
                if (baseBean.isResult()){
                    // The data must be a JSON array of GuanZhuBean, and the cast relies on
                    // parseArray returning an ArrayList.
                    ArrayList<GuanZhuBean> guanZhuBeans =
                            (ArrayList<GuanZhuBean>) JSON.parseArray(baseBean.getData(), GuanZhuBean.class);
                    mView.messagefollowSuccess(guanZhuBeans);
                }else {
                    mView.messagefollowFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    // The exception's own message is dropped here, so the view gets the same
                    // literal text for every error that is not a connection error.
                    mView.messagefollowFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * pos is carried through unchanged to followSuccess, and the response data itself is never
     * read.
     */
    public void follow(Map<String, Object> follow_map, final int pos){
        RequestUtils.follow(context, follow_map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果==="+s);
                BaseBean baseBean = JSON.parseObject(s,BaseBean.class);
                if (baseBean.isResult()){
                    mView.followSuccess(pos);
                }else {
                    mView.followFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike messagefollow, this handler logs the error message before branching.
                L.i("错误结果==="+e.getMessage());
                if (e instanceof ConnectException || e instanceof UnknownHostException){
                    mView.unknownFalie();
                }else {
                    mView.followFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
