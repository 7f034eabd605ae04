/*
 * Base for presenters: attach stores the screen as mView and dettach clears it, so work that
 * finishes after teardown should check mView. The helpers return new insertion-ordered maps for
 * request fields and multipart parts.
 */
package com.renlara.family.base;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public abstract class BasePresenter<T> {
    public Context context;
    public String Source = "Android";
    public T mView;

    public void attach(T mView) {
        this.mView = mView;
    }

    public void dettach() {
        mView = null;
    }

    protected Map<String, Object> getParamaterMap() {
        return new LinkedHashMap<>();
    }

    protected Map<String, RequestBody> getMultipartMap() {
        return new LinkedHashMap<>();
    }

}
