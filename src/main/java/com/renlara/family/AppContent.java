/*
 * Starts process-wide services at launch: the player service, a foreground/background listener,
 * push, badge and X5 web core setup, plus Umeng analytics only when a stored consent flag is true.
 * The static context and the playerServiceStarted flag are shared with the listener callbacks.
 * onFront retries a failed service start and posts MainBeanSS when the top activity's short class
 * name contains JiaFengActivity. onBack posts a PAUSE PlayEvent if the media player is playing.
 * Both callbacks return early when there is no media player or while UserInFo.isbofangyinyue is
 * false.
 */
package com.renlara.family;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.renlara.family.net.L;
import com.renlara.family.oink.event.PlayEvent;
import com.renlara.family.oink.player.MusicPlayer;
import com.renlara.family.oink.player.PlayerService;
import com.renlara.family.ui.home.bean.MainBeanSS;
import com.renlara.family.ui.star.activity.StarPageActivity;
import com.renlara.family.utils.AppFrontBackHelper;
import com.renlara.family.utils.DesktopCornerUtil;
import com.renlara.family.utils.UserInFo;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AppContent extends Application implements AppFrontBackHelper.OnAppStatusListener{
    /**
     * Assigned in onCreate and read by onFront and onBack.
     */
    public static Context context;
    public  static int type=1;
    @Override
    public void onCreate() {
        super.onCreate();
        //启动音乐播放服务
        startPlayerService();
        // The application implements OnAppStatusListener, so onFront and onBack below are the
        // callbacks this registration drives.
        appFrontBackHelper=new AppFrontBackHelper();
        /**
         * 注册前后台切换监听
         */
        appFrontBackHelper.register(this,this);
        context=this;
        L.isDebug=true;

        /**
         * 判断当前用户是否同意隐私协议
         */
        SharedPreferences   sharedPreferences = getSharedPreferences("FIRST", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        // With nothing stored the flag reads false, so a fresh install skips the analytics setup.
        boolean isFirst = sharedPreferences.getBoolean("tongyixieyi",false);
        if(isFirst){
            //初始化友盟统计（参考友盟）
            UMConfigure.init(this, 2, null);
            // 选用AUTO页面采集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            // 开启调试模式
            UMConfigure.setLogEnabled(true);
        }

        // 极光推送
        // 设置开启日志，发布时请关闭日志
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        DesktopCornerUtil.init("com.renlara.family","com.renlara.family.MainActivity",context);

        HashMap<String, Object> map = new HashMap();
        map.put("use_speedy_classloader", true);
        // Applied before initX5Environment, so the class loader option is set when the X5
        // environment starts.
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(true);//非wifi情况下，主动下载x5内核
        QbSdk.PreInitCallback preInitCallback=new  QbSdk.PreInitCallback(){

            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {

            }
        };
        QbSdk.initX5Environment(getApplicationContext(), preInitCallback);
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by everything
        // onCreate initialises.
        MultiDex.install(this);
    }
    private boolean playerServiceStarted;
    private void startPlayerService() {
        try {
            // Starting a service while the app is in the background can throw
            // IllegalStateException; the flag records the outcome instead of crashing.
            startService(new Intent(this,PlayerService.class));
            playerServiceStarted=true;
        } catch (IllegalStateException e) {
            playerServiceStarted=false;
        }
    }
    private AppFrontBackHelper appFrontBackHelper;
    @Override
    public void onFront(Activity activity) {
        // Retries a start that failed during onCreate, now that an activity is in front.
        if(!playerServiceStarted){
            startPlayerService();
        }
        if(activity instanceof StarPageActivity){//如果是欢迎页面  不处理
            return;
        }
        if(MusicPlayer.getPlayer().getmMediaPlayer(context)==null){
            return;
        }
        if(!UserInFo.isbofangyinyue(this)){//判断设置里面是否开启播放音乐   不开不可播放
            return;
        }
        if(isForeground(this,"JiaFengActivity")){
           EventBus.getDefault().post(new MainBeanSS());
        }else if(isForeground(this,"MyJiaFengHengPingActivity")){

        }
    }

    /**
     * 判断当前栈顶activity的短类名是否包含指定名称
     *
     * @param context
     * @param className 类名
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className))
            return false;

        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningTaskInfo taskInfo : am.getRunningTasks(1)) {
            // getRunningTasks(1) yields at most the top task, and the match is a substring test. A
            // short class name such as .ui.chuanjiafeng.activity.JiaFengActivity contains
            // JiaFengActivity, so this returns true.
            if (taskInfo.topActivity.getShortClassName().contains(className)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBack(Activity activity) {
        L.i("111111111");
        if(MusicPlayer.getPlayer().getmMediaPlayer(context)==null){
            return;
        }
        if(!UserInFo.isbofangyinyue(this)){//判断设置里面是否开启播放音乐   不开不可播放
            return;
        }
        PlayEvent event=new PlayEvent();
        // Only a player that is currently playing gets a PAUSE event; a stopped or paused one is
        // left alone.
        if(MusicPlayer.getPlayer().getmMediaPlayer(context).isPlaying()){
            event.setAction(PlayEvent.Action.PAUSE);
            EventBus.getDefault().post(event);
        }
    }
}
