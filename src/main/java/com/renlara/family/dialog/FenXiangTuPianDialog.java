/*
 * builder() inflates a bottom sheet, hides the three action rows and makes the cancel row close
 * the dialog. setrl_pengyouquan and setrl_photograph each reveal their rows and bind a Uri, so
 * only configured actions appear. Each action dismisses the dialog first and then loads the Uri as
 * a Bitmap with Glide. Sharing first checks through IWXAPI that WeChat is installed, then passes
 * the bitmap and a scene number to WxShareUtils.imageShare. Saving writes the bitmap on a new
 * thread and posts the result toast back to the main thread.
 */
package com.renlara.family.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renlara.family.R;
import com.renlara.family.base.ToastUtils;
import com.renlara.family.utils.WxShareUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 长按图片弹出的底部菜单：分享给微信好友、分享到朋友圈、保存图片、取消。
 * setrl_pengyouquan 给出要分享的图片（好友和朋友圈共用），setrl_photograph 给出要保存的图片。
 * 没有安装微信时提示“您还没有安装微信”（与 WxShareUtils 相同）。
 */
public class FenXiangTuPianDialog {
    private Context context;
    private Dialog dialog;
    private View rl_weixin;
    private View rl_pengyouquan;
    private View rl_photograph;
    private View tv_quxiao;

    public FenXiangTuPianDialog(Context context) {
        this.context = context;
    }

    public FenXiangTuPianDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fenxiangtupian, null);
        rl_weixin = view.findViewById(R.id.rl_weixin);
        rl_pengyouquan = view.findViewById(R.id.rl_pengyouquan);
        rl_photograph = view.findViewById(R.id.rl_photograph);
        tv_quxiao = view.findViewById(R.id.tv_quxiao);
        rl_weixin.setVisibility(View.GONE);
        rl_pengyouquan.setVisibility(View.GONE);
        rl_photograph.setVisibility(View.GONE);

        // The window is made full width and wrap-content high, and anchored to the bottom of the
        // screen.
        dialog = new Dialog(context, R.style.time_dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//从底部弹出来
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 分享这张图片到微信好友 / 朋友圈
     */
    public FenXiangTuPianDialog setrl_pengyouquan(final Uri uri) {
        // Both share rows use the same Uri and differ only in the scene number passed to fenxiang.
        rl_weixin.setVisibility(View.VISIBLE);
        rl_pengyouquan.setVisibility(View.VISIBLE);
        rl_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the load starts, so a slow or failed load is reported
                // only by a toast.
                dialog.dismiss();
                fenxiang(uri, 0);
            }
        });
        rl_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                fenxiang(uri, 1);
            }
        });
        return this;
    }

    /**
     * 保存这张图片到相册
     */
    public FenXiangTuPianDialog setrl_photograph(final Uri uri) {
        rl_photograph.setVisibility(View.VISIBLE);
        rl_photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                baocun(uri);
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * scene 0 微信好友，1 朋友圈
     */
    private void fenxiang(Uri uri, final int scene) {
        // A new API object is created for each share and is used here only to check for the WeChat
        // client before any image is loaded.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) { //是否装了微信客户端
            ToastUtils.showToast(context, "您还没有安装微信");
            return;
        }
        // Glide delivers the bitmap to onResourceReady on the main thread; a failed load only
        // shows a toast.
        Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                WxShareUtils.imageShare(resource, scene);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils.showToast(context, "图片加载失败");
            }

            // There is nothing to release here, because the bitmap is not stored in a field.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void baocun(Uri uri) {
        // Bound to the main looper so the worker thread can post its toast back to the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Compressing and writing the file run on a new thread so they stay off the main
                // thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final boolean ok = xieru(resource);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast(context, ok ? "图片保存至相册" : "图片保存失败");
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils.showToast(context, "图片保存失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 写入应用的图片目录，再登记到系统相册
     */
    private boolean xieru(Bitmap bitmap) {
        // The name includes the current time in milliseconds, so saves made in different
        // milliseconds get different names.
        String fileName = "FamilyApp_" + System.currentTimeMillis() + ".jpg";
        // getExternalFilesDir returns null when shared storage is unavailable, and that counts as
        // a failed save.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            return false;
        }
        // The result of mkdirs is not checked. If the directory is still missing, the
        // FileOutputStream constructor throws and the catch returns false.
        dir.mkdirs();
        File file = new File(dir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Writes a quality-100 JPEG into the app's pictures directory.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            // insertImage also stores the bitmap itself in the media store under the same title.
            // The scan broadcast asks the media scanner to index the written file.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, fileName, null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
