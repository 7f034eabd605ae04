/*
 * An OkHttp interceptor that checks the active network before each request. When there is none, it
 * fails the call with an IOException instead of letting the request proceed down the chain.
 */
package com.renlara.family.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 网络检测：请求发出前查看当前网络，没有网络时直接以 IOException 结束这次请求。
 */
public class WangLuoJianCe implements Interceptor {
    private final Context context;

    public WangLuoJianCe(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            throw new IOException("网络不可用，请检查网络设置");
        }
        return chain.proceed(chain.request());
    }
}
