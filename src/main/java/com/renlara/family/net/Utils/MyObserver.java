/*
 * Wraps BaseObserver with an optional loading dialog. When isShow is true, onSubscribe creates and
 * shows a CustomDialog. The first of onNext, onError or onComplete to arrive dismisses it, then
 * passes the call on to BaseObserver.
 */
package com.renlara.family.net.Utils;

import android.content.Context;

import com.renlara.family.R;
import com.renlara.family.dialog.CustomDialog;

import io.reactivex.disposables.Disposable;

/**
 * BaseObserver 加上加载框：isShow 为 true 时请求期间显示 CustomDialog，收到结果或出错时关闭。
 */
public abstract class MyObserver<T> extends BaseObserver<T> {
    private final Context context;
    private final boolean isShow;
    /**
     * Null unless a dialog is showing; dismissDialog resets it, so later terminal calls find
     * nothing to close.
     */
    private CustomDialog customDialog;

    public MyObserver(Context context) {
        this(context, false);
    }

    public MyObserver(Context context, boolean isShow) {
        this.context = context;
        this.isShow = isShow;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        if (isShow) {
            customDialog = new CustomDialog(context, R.style.time_dialog);
            customDialog.show();
        }
    }

    @Override
    public void onNext(String t) {
        // Dismissed before super.onNext, so the dialog is already closed if the handling there
        // throws.
        dismissDialog();
        super.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        dismissDialog();
        super.onComplete();
    }

    private void dismissDialog() {
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }
    }
}
