/*
 * Shares web links and images with the WeChat client through its open SDK, to a chat or to the
 * timeline. Each share method first creates an API handle for the app ID and shows a toast and
 * stops if WeChat is not installed. It then fills a WXMediaMessage, wraps it in a
 * SendMessageToWX.Req with a scene and sends it. Thumbnails come from the app icon via getBitmap,
 * with transparent pixels blended onto white by changeColor. drawableToByte renders a drawable to
 * PNG bytes.
 */
package com.renlara.family.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.Toast;

import com.renlara.family.AppContent;
import com.renlara.family.R;
import com.renlara.family.net.L;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WxShareUtils {

    public static void shareWeb(Context context, String url, String title, String content) {
        L.i("微信分享的地址==========="+url);
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

        if (!api.isWXAppInstalled()) { //是否装了微信客户端
            Toast.makeText(AppContent.context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = title;
        msg.description = content;
        msg.setThumbImage(getBitmap(context));


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // WXSceneSession sends to a chat. shareWebpengyouquan builds the same request with
        // WXSceneTimeline instead.
        req.scene = SendMessageToWX.Req.WXSceneSession; //分享到微信
        api.sendReq(req);

    }
    //添加logo缩略图
    public static void shareWebdaitubiao(Context context, String url, String title, String content) {
        // Works like shareWeb, but first renders the logo mipmap into PNG bytes for thumbData. A
        // throwaway ImageView is used only to turn the resource id into a Drawable. setThumbImage
        // is then called with the blended app icon.
        L.i("微信分享的地址==========="+url);
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

        if (!api.isWXAppInstalled()) { //是否装了微信客户端
            Toast.makeText(AppContent.context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        ImageView imgIcon = new ImageView(context);
        imgIcon.setImageResource(R.mipmap.logo);
        WXWebpageObject webpage = new WXWebpageObject();
        // 网页链接
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // 网页标题
        msg.title = title;
        // 网页描述
        msg.description = content;
        // 设置缩略图
        msg.thumbData = drawableToByte(imgIcon.getDrawable() ) ;

        msg.setThumbImage(getBitmap(context));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; //分享到微信
        // 调用api接口，发送数据到微信
        api.sendReq(req);

    }
    /**
     * 图片转成byte[]
     */
    public static byte[] drawableToByte(Drawable drawable) {

        // Returns null for a null drawable. Otherwise it draws the drawable at its intrinsic size:
        // ARGB_8888 keeps alpha when the drawable is not opaque, and RGB_565 is used when it is.
        // The width and height must be positive, since createBitmap rejects sizes of zero or less.
        if (drawable != null) {
            Bitmap bitmap = Bitmap
                    .createBitmap(
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(),
                            drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                    : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            // size only presizes the stream at four bytes per pixel, so 48 x 48 gives 9216, and
            // the stream grows if needed. PNG is lossless, so the quality value 100 has no effect.
            int size = bitmap.getWidth() * bitmap.getHeight() * 4;
            // 创建一个字节数组输出流,流的大小为size
            ByteArrayOutputStream baos = new ByteArrayOutputStream(size);
            // 设置位图的压缩格式，质量为100%，并放入字节数组输出流中
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            // 将字节数组输出流转化为字节数组byte[],返回
            byte[] result = baos.toByteArray();
            return result;
        }
        return null;

    }

    public static void shareWebpengyouquan(Context context, String url, String title, String content) {
        L.i("微信分享的地址==========="+url);
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

        if (!api.isWXAppInstalled()) { //是否装了微信客户端
            Toast.makeText(AppContent.context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        ImageView imgIcon = new ImageView(context);
        imgIcon.setImageResource(R.mipmap.logo);

       WXWebpageObject webpage = new WXWebpageObject();
        // 网页链接
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        // 网页标题
        msg.title = title;
        // 网页描述
        msg.description = content;
        // 设置缩略图
        msg.thumbData = drawableToByte(imgIcon.getDrawable() ) ;

        msg.setThumbImage(getBitmap(context));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline; //朋友圈分享
        // 调用api接口，发送数据到微信
        api.sendReq(req);

    }

    /**
     * Shares a whole bitmap as an image. A scene of 0 sends to a chat and any other value to the
     * timeline. The caller's bitmap is left as it is; only the blended copy is recycled.
     */
    public static void imageShare(Bitmap bitmap, int scene) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(AppContent.context, "YOUR_WECHAT_APP_ID");
        if (!wxapi.isWXAppInstalled()) { //是否装了微信客户端
            Toast.makeText(AppContent.context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        Bitmap chang = changeColor(bitmap);//透明部分混合成白色背景
        WXImageObject imgObj = new WXImageObject(chang);


        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is scaled from chang before chang is recycled. After recycle it must not
        // be read, so this order has to stay.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(chang, 100, 100, true);
        chang.recycle();
        msg.setThumbImage(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each image request its own transaction id, unlike
        // the fixed "webpage" id used by the link shares.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        wxapi.sendReq(req);
    }


    /*
     * 获取应用程序的图标，并将透明部分混合成白色
     * */
    //通过包名获取应用程序的图标
    public synchronized static Bitmap getBitmap(Context context) {
        // 获取到包管理者和应用信息
        PackageManager manager = null;
        // Loads this app's own launcher icon and returns it blended onto white. The icon must be a
        // BitmapDrawable; any other drawable type makes the cast below throw ClassCastException.
        ApplicationInfo info = null;
        try {
            manager = context.getApplicationContext().getPackageManager();
            info = manager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {

        }
        // 从icon中获取到图片，并转换成bitmap
        Drawable icon = manager.getApplicationIcon(info);
        BitmapDrawable bd = (BitmapDrawable) icon;
        Bitmap bt = bd.getBitmap();
        return changeColor(bt);
    }

    /**
     * Reads pixels row by row into an array in the row-major order createBitmap expects, so pixel
     * (x, y) lands at index y * width + x; a 100 x 50 bitmap fills 5000 entries. The result is a
     * new ARGB_8888 bitmap, and null in gives null out.
     */
    public static Bitmap changeColor(Bitmap oldBitmap) {
        if (oldBitmap == null) {
            return null;
        }
        int width = oldBitmap.getWidth();
        int height = oldBitmap.getHeight();
        int[] pixels = new int[width * height];
        int index = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                pixels[index] = getMixtureWhite(oldBitmap.getPixel(j, i));
                index++;
            }
        }
        Bitmap newBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        return newBitmap;
    }

    /**
     * Blends each channel onto white and returns a fully opaque color, since Color.rgb sets alpha
     * to 255.
     */
    private static int getMixtureWhite(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        red = getSingleMixtureWhite(red, alpha);
        green = getSingleMixtureWhite(green, alpha);
        blue = getSingleMixtureWhite(blue, alpha);
        return Color.rgb(red, green, blue);
    }

    /**
     * 与白色背景混合，结果不再带透明度
     */
    private static int getSingleMixtureWhite(int color, int alpha) {
        // Alpha blend over white: color * alpha / 255 + (255 - alpha). For example, color 200 with
        // alpha 128 gives 255 + 25600 / 255 - 128 = 255 + 100 - 128 = 227 with integer division.
        // Alpha 0 gives 255, which is white, and alpha 255 gives the color unchanged.
        int newColor = 255 + (color * alpha / 255) - alpha;
        newColor = newColor > 255 ? 255 : newColor;
        return newColor;
    }
}
