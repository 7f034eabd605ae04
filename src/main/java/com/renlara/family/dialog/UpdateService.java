/*
 * Runs an app update download as a started service, showing progress in one notification and then
 * opening the system installer on the downloaded file. onStartCommand reads the app name and URL
 * from the intent extras, posts the first notification, and hands the URL to DownloadUtil. The
 * listener callbacks rewrite the shared builder1 and re-post the notification under the same id.
 * On success the install starts one second later through handlersss.
 */
package com.renlara.family.dialog;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.core.content.FileProvider;

import com.renlara.family.R;
import com.renlara.family.net.DownloadUtil;
import com.renlara.family.net.L;

import java.io.File;

public class UpdateService extends Service {

    /**
     * Rebuilt from builder1 on each update and re-posted under id 124.
     */
    private Notification notification = null;

    private NotificationManager notificationManager = null;

    private Intent updateIntent = null;

    private PendingIntent pendingIntent = null;

    private String appName;

    private String url;

    String target;

    @Override//绑定服务
    public IBinder onBind(Intent intent) {
        return null;
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both extras come from the starting intent; a null url skips the download and leaves the
        // first notification showing.
        appName=  intent.getStringExtra("appName");
        url=   intent.getStringExtra("url");


        // 创建通知
        notificationManager = (NotificationManager)
                this.getSystemService(NOTIFICATION_SERVICE);

        // Kept in a field so every callback edits the same builder instead of starting a new
        // notification.
        builder1 = new Notification.Builder(this);
        builder1.setSmallIcon(R.mipmap.logo);
        builder1.setTicker("开始下载");// 设置在status bar上显示的提示文字
        builder1.setContentTitle(appName); // 设置通知在下拉status bar上显示的标题
        builder1.setContentText("正在下载:"); // 设置通知在下拉status bar上显示的内容
        builder1.setWhen(System.currentTimeMillis());// 描述时间的long型变量
        builder1.setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 (API 26) and later a notification must name a channel; id 001 matches
            // the channel created below.
            builder1.setChannelId("001");
        }
        notification = builder1.build();


        // 支持8.0新特性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows without sound; creating a channel whose id already exists does
            // not add a second one, so each update can repeat this.
            NotificationChannel channel = new NotificationChannel("001", appName, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }

        // id是应用中通知的唯一标识

        notificationManager.notify(124, notification);

        if (url != null) {
            // DownloadUtil gets this service, the URL and a fixed string; its three callbacks
            // below drive the notification.
            DownloadUtil.get().download(this, url, "传家风", new DownloadUtil.DownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {


                    // Re-posting under id 124 turns the progress notification into the finished
                    // one.
                    builder1.setContentText("下载完成");
                    notification = builder1.build();
                    // 支持8.0新特性
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = new NotificationChannel("001", appName, NotificationManager.IMPORTANCE_LOW);
                        notificationManager.createNotificationChannel(channel);
                    }

                    // id是应用中通知的唯一标识

                    notificationManager.notify(124, notification);


                    // 下载完成
                    handlersss.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs from a Runnable posted with a 1000 ms delay, so the install
                            // screen opens about a second after the final notification.
                            installAPK(path);
                        }
                    }, 1000);


                }

                @Override
                public void onDownloading(int progress) {

                    // For progress 42 the text reads 正在下载:42/100; at 100 it is replaced by 下载完成.
                    builder1.setContentText("正在下载:" + progress + "/100");
                    if (progress == 100) {
                        L.i("progress张大大大大===" + progress);
                        builder1.setContentText("下载完成");

                    }
                    // Each tick rebuilds and re-notifies with id 124, updating one notification
                    // rather than adding new ones.
                    notification = builder1.build();
                    // 支持8.0新特性
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = new NotificationChannel("001", appName, NotificationManager.IMPORTANCE_LOW);
                        notificationManager.createNotificationChannel(channel);
                    }

                    // id是应用中通知的唯一标识

                    notificationManager.notify(124, notification);
                }

                // Only logs the error; the notification keeps its last progress text and nothing
                // is installed.
                @Override
                public void onDownloadFailed(Exception e) {
                    // 下载异常
                    L.i("progress=====报错了" + e.toString());

                }
            });
        }


        // Not sticky: a restart after the process is killed would come without the intent.
        return START_NOT_STICKY;
    }

    /**
     * Shared by onStartCommand, the download callbacks and handlersss; it is null until the first
     * onStartCommand.
     */
    Notification.Builder builder1;


    /**
     * The Callback constructor binds the Handler to the Looper of the thread that builds the
     * service, which for a service is the main thread.
     */
    private Handler handlersss = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {


            // what 10 carries an Integer progress in obj and what 11 marks completion; both
            // rewrite builder1 and re-post id 124.
            switch (msg.what) {

                case 10:


                    // Unboxes msg.obj, which must be an Integer for this cast to succeed.
                    int progress = (int) msg.obj;
                    L.i("progress===" + progress);
                    builder1.setContentText("正在下载:" + progress + "/100");
                    if (progress == 100) {
                        L.i("progress===" + progress);
                        builder1.setContentText("下载完成");
                        // DEFAULT_ALL adds the default sound, vibration and lights to the finished
                        // notification.
                        builder1.setDefaults(Notification.DEFAULT_ALL);
                    }

                    notification = builder1.build();
                    // 支持8.0新特性
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = new NotificationChannel("001", appName, NotificationManager.IMPORTANCE_LOW);
                        notificationManager.createNotificationChannel(channel);
                    }

                    // id是应用中通知的唯一标识

                    notificationManager.notify(124, notification);

                    break;

                case 11:

                    builder1.setContentText("下载完成");
                    builder1.setDefaults(Notification.DEFAULT_ALL);
                    notification = builder1.build();
                    // 支持8.0新特性
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = new NotificationChannel("001", appName, NotificationManager.IMPORTANCE_LOW);
                        notificationManager.createNotificationChannel(channel);
                    }

                    // id是应用中通知的唯一标识

                    notificationManager.notify(124, notification);


                    break;


            }

            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }


    });

    /**
     * 安装下载好的安装包
     */
    public void installAPK(String target) {


        // 跳转安装页面
        Intent intent1 = new Intent();
        intent1.setAction(Intent.ACTION_VIEW);
        //判断手机系统版本号
        if (Build.VERSION.SDK_INT >= 24) {

            String authority = getApplicationContext().getPackageName() + ".provider";
            File file = new File(target);
            // The read grant lets the installer open the content Uri; setFlags replaces earlier
            // flags, and NEW_TASK is added back below.
            intent1.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//7.0以上要加
            Uri data = FileProvider.getUriForFile(this, authority, file);
            intent1.setDataAndType(data, "application/vnd.android.package-archive");

        } else {

            File downloadFile = null;
            downloadFile = new File(target);
            // Below API 24 a plain file Uri can be handed to the installer.
            Uri uri = Uri.fromFile(downloadFile);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.setDataAndType(uri, "application/vnd.android.package-archive");
        }

        // A Service has no task of its own, so starting an activity needs NEW_TASK; addFlags keeps
        // the read grant set above.
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        UpdateService.this.startActivity(intent1);

    }

    @Override
    public void onDestroy() {

        // Only logs and calls super; a download already started is not cancelled here.
        System.out.println("serviceDestroy");

        super.onDestroy();

    }
}
