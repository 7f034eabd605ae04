/*
 * Reports the type of the active network, or NETWORK_NONE when there is none, when it is not
 * connected, or when no ConnectivityManager is available.
 */
package com.renlara.family.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 当前网络类型
 */
public class NetUtil {
    /**
     * 没有网络
     */
    public static final int NETWORK_NONE = -1;

    /**
     * @return ConnectivityManager.TYPE_MOBILE、TYPE_WIFI（或其他连接类型），没有连接时 NETWORK_NONE
     */
    public static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Real type constants are 0 or above (TYPE_MOBILE is 0 and TYPE_WIFI is 1), so -1 cannot
        // clash with them.
        return info.getType();
    }
}
