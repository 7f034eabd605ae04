/*
 * Turns each JSON string from an RxJava stream into one of two callbacks. The string is parsed
 * with fastjson as a BaseBean, whose result flag picks onSuccess with its data or onFailure with
 * its message. Stream errors go to onFailure with text from RxExceptionUtil.
 */
package com.renlara.family.net.Utils;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Note：公共观察者
 */
public abstract class BaseObserver<T> implements Observer<String> {
    private static final String TAG = "BaseObserver";

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String t) {
       BaseBean baseBean= JSON.parseObject(t,BaseBean.class);
       if(baseBean.isResult())
       {
           onSuccess(baseBean.getData());
       }else
       {
           // The throwable is null because this failure comes from the server payload, not from
           // transport.
           onFailure(null,baseBean.getMsg());
       }


    }

    public abstract void onSuccess( String o);

    @Override
    public void onError(Throwable e) {
        onFailure(e, RxExceptionUtil.exceptionHandler(e));
    }

    public abstract void onFailure(Throwable ex, String errorMsg);

    @Override
    public void onComplete() {

    }
}
