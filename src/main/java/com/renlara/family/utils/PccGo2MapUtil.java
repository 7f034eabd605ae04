/*
 * Builds a route URI to an address for a map app and opens it with an Intent tied to that app's
 * package. If the app is not installed, a Toast is shown instead.
 */
package com.renlara.family.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * 打开地图 App 导航到指定地址（高德、百度）；没有安装时提示。
 */
public class PccGo2MapUtil {
    private final Context context;

    public PccGo2MapUtil(Context context) {
        this.context = context;
    }

    /**
     * 高德地图：驾车路线到 address
     */
    public void go2Gaode(String address) {
        // Uri.encode keeps characters such as spaces or & in the address from breaking the query
        // string.
        String uri = "amapuri://route/plan/?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&dname=" + Uri.encode(address) + "&dev=0&t=0";
        open(uri, "com.autonavi.minimap", "请先安装高德地图");
    }

    /**
     * 百度地图：驾车路线到 address
     */
    public void go2Baidu(String address) {
        String uri = "baidumap://map/direction?destination=" + Uri.encode(address)
                + "&mode=driving&src=" + Uri.encode(context.getPackageName());
        open(uri, "com.baidu.BaiduMap", "请先安装百度地图");
    }

    private void open(String uri, String packageName, String notInstalled) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits the Intent to that one app, so when the app is absent startActivity
        // throws ActivityNotFoundException rather than offering another handler.
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, notInstalled, Toast.LENGTH_SHORT).show();
        }
    }
}
