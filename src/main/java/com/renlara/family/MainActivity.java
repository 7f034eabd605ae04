/*
 * Hosts the home screen, where six tab pages share one FrameLayout. Bottom-bar clicks map to page
 * numbers 1 to 6, and showFragment handles each switch in a single transaction: it hides every
 * created fragment, recolours the tab bar through qiehuan and setbeijingyanse, then shows or
 * lazily adds the chosen page. Pages other than 1 are gated by ISLogin.isLogin. Each onResume
 * sends a version request through the presenter. app_versionSuccess compares version codes, shows
 * the update dialog, checks storage and install permissions and hands the bean to handlersss,
 * which starts UpdateService. EventBus events can finish this activity or toggle the bottom bar,
 * and the back key needs a double press within two seconds to exit.
 */
package com.renlara.family;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.MainCallBack;
import com.renlara.family.dialog.BanBenGengXingAlertDialog;
import com.renlara.family.dialog.UpdateService;
import com.renlara.family.prsenter.MainPrsenter;
import com.renlara.family.ui.chuanjiafeng.activity.JiaFengActivity;
import com.renlara.family.ui.chuanjiafeng.fragment.ChuanJiaFengFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.MyJiaFengFragment;
import com.renlara.family.ui.guangchang.fragment.GuangChangFragment;
import com.renlara.family.ui.guangchang.fragment.NewGuangChangFragment;
import com.renlara.family.ui.guoxue.fragment.GuoXueFragment;
import com.renlara.family.ui.home.bean.MainBean;
import com.renlara.family.ui.home.bean.MainBeanS;
import com.renlara.family.ui.home.bean.ShiPingBean;
import com.renlara.family.ui.huiyi.fragment.HuiYiFragment;
import com.renlara.family.ui.message.fragment.FuWuFragment;
import com.renlara.family.ui.message.fragment.MessageFragment;
import com.renlara.family.ui.wode.bean.AppVersionBean;
import com.renlara.family.ui.wode.fragment.WoDeFragment;
import com.renlara.family.utils.DesktopCornerUtil;
import com.renlara.family.utils.ISLogin;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<MainCallBack, MainPrsenter> implements MainCallBack{


    @BindView(R.id.fragment)
    FrameLayout fragment;
    /**
     * Records the last page requested through showFragment, even when the login gate then stops
     * the switch.
     */
    private int pager=1;
    @BindView(R.id.image_chengyuan)
    ImageView imageChengyuan;
    @BindView(R.id.tv_chengyuan)
    TextView tvChengyuan;
    @BindView(R.id.rl_chengyuan)
    RelativeLayout rlChengyuan;
    @BindView(R.id.image_huiyi)
    ImageView imageHuiyi;
    @BindView(R.id.tv_huiyi)
    TextView tvHuiyi;
    @BindView(R.id.rl_huiyi)
    RelativeLayout rlHuiyi;
    @BindView(R.id.image_chuanjiafeng)
    ImageView imageChuanjiafeng;
    @BindView(R.id.tv_chuanjiafeng)
    TextView tvChuanjiafeng;
    @BindView(R.id.rl_chuanjiafeng)
    RelativeLayout rlChuanjiafeng;

    @BindView(R.id.image_guangchang)
    ImageView imageGuangchang;
    @BindView(R.id.tv_guangchang)
    TextView tvGuangchang;
    @BindView(R.id.rl_guangchang)
    RelativeLayout rlGuangchang;

    @BindView(R.id.image_wode)
    ImageView imageWode;
    @BindView(R.id.tv_wode)
    TextView tvWode;
    @BindView(R.id.rl_wode)
    RelativeLayout rlWode;

    @BindView(R.id.image_message)
    ImageView imageMessage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;

    @BindView(R.id.ll)
    CardView ll;
    @BindView(R.id.rl_boom_title)
    RelativeLayout rlBoomTitle;
    /**
     * Each tab fragment stays null until showFragment first adds it; later visits reuse it through
     * show and hide instead of recreating it.
     */
    private HuiYiFragment huiYiFragment;
    private ChuanJiaFengFragment chuanJiaFengFragment;
    private GuoXueFragment guoXueFragment;
    private WoDeFragment woDeFragment;
    private MessageFragment messageFragment;
    private FuWuFragment fuWuFragment;
    private NewGuangChangFragment newGuangChangFragment;

    private MyJiaFengFragment myJiaFengFragment;//传家风中我的家风

    /**
     * Static, so it is shared by every MainActivity instance; true during the two seconds after a
     * first back press.
     */
    private static boolean isExit = false;
    private MainBean mainBean;
    /**
     * Kept so onActivityResult can start the download after the user returns from the
     * install-source settings screen.
     */
    private AppVersionBean appVersionBean;
    private GuangChangFragment guangChangFragment;

    @Override
    public MainPrsenter initPresenter() {
        return new MainPrsenter();
    }
/**
 * Clamps a negative count to 0, then calls the change_badge method of a launcher badge content
 * provider with this package, its launch activity class and the count. onResume passes -1, which
 * becomes 0 and clears the badge.
 */
public static void setBadgeNumber(Context context, int number) {
  if (number < 0) number = 0;
  // Any failure, such as no launch intent for the package or a device without that provider, is
  // caught and printed instead of propagating into onResume.
  try {
    Bundle bunlde = new Bundle();
    bunlde.putString("package", context.getPackageName()); // 包名
      bunlde.putString(
              "class",context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName()
      );
    bunlde.putInt("badgenumber", number);
    context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlde);
  } catch (Exception e) {
    e.printStackTrace();
  }
  }

    @Override
    protected int getResLayout() {
        return R.layout.activity_main;
    }
 private boolean isCurrentRunningForeground=true;
    @Override
    protected void onStart() {
        super.onStart();
        isCurrentRunningForeground= isCurrentRunningForeground;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Checked after super.onStop. If another activity of this app covered the screen, the
        // process is still foreground and nothing is posted, so ShiPingBean goes out when the app
        // as a whole has left the screen.
        isCurrentRunningForeground=isRunningForeground();
        if (!isCurrentRunningForeground) {
            /**
             * 按home键回到后台的时候  告诉下  当前在后台  需要再次打开app时播放视频
             */
            EventBus.getDefault().post(new ShiPingBean());
        }
    }
/**
 * Scans the running processes for one whose name equals this app's main process name and whose
 * importance is IMPORTANCE_FOREGROUND; any other importance, such as visible or background, gives
 * false.
 */
public boolean isRunningForeground() {
  ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
  for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        && processInfo.processName.equals(getApplicationInfo().processName))
      return true;
  }
  return false;
 }



    @Override
    protected void intView() {
        DesktopCornerUtil.setBadgeNumber(0);
         // The one-second wait happens on a worker thread so it does not block the UI. An
         // interrupt only ends the wait early, and the alias is still set.
         new Thread(new Runnable() {
             @Override
             public void run() {
                 try {
                     Thread.sleep(1000);
                 } catch (InterruptedException e) {
                     e.printStackTrace();
                 }
                 JPushInterface.setAlias(context,0, "sample_alias");
             }
         }).start();
        // Both subscribers are sticky, so an event still held from postSticky is delivered during
        // this call; a sticky MainBean would finish the activity at once.
        EventBus.getDefault().register(this);
        // fragmentManager must be assigned before showFragment uses it. Page 1 opens first because
        // it is the one page that skips the login check.
        fragmentManager=getSupportFragmentManager();
        showFragment(1);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //检测app版本
        Map<String,Object>  app_version=new HashMap<>();
        app_version.put("user_token",UserInFo.getToken(context));
        app_version.put("platform","android");
        presenter.app_version(app_version);
        setBadgeNumber(this,-1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked; the tab views used by
        // setbeijingyanse are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private FragmentManager fragmentManager;

    /**
     * Row-to-page mapping: chengyuan 4 (GuoXueFragment), huiyi 2, guangchang 1, wode 5, message 6
     * (FuWuFragment). The chuanjiafeng row opens JiaFengActivity instead of a page, and does
     * nothing when ISLogin.isLogin returns true.
     */
    @OnClick({R.id.rl_chengyuan, R.id.rl_wode, R.id.rl_message,R.id.rl_chuanjiafeng,R.id.rl_guangchang,R.id.rl_huiyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_chengyuan:
                showFragment(4);
                break;
            case R.id.rl_wode:
                showFragment(5);
                break;
            case R.id.rl_message:
                showFragment(6);
                break;
            case R.id.rl_chuanjiafeng:
                if(ISLogin.isLogin(this)){
                    return;
                }
                startActivity(new Intent(this, JiaFengActivity.class));
                break;
            case R.id.rl_guangchang:
                showFragment(1);
                break;
            case R.id.rl_huiyi:
                showFragment(2);
                break;
        }
    }
    /**
     * Example: with page 1 already added, showFragment(2) (gate passing) hides
     * NewGuangChangFragment, colours the huiyi tab and adds a new HuiYiFragment. A later
     * showFragment(1) hides HuiYiFragment and shows the existing NewGuangChangFragment.
     */
    public void showFragment(int pager) {
        this.pager=pager;
        if(pager!=1) {//先登录(首页除外)
            if (ISLogin.isLogin(this)) {
                return;
            }
        }
        // Hiding, recolouring and showing go into one transaction that is committed once, so the
        // old and new pages swap together.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        qiehuan(pager);
        // A number outside 1 to 6 leaves every page hidden and the tab colours unchanged, since
        // neither this switch nor qiehuan has a matching case.
        switch (pager) {
            case 1:
                if (newGuangChangFragment == null) {
                    newGuangChangFragment = new NewGuangChangFragment();
                    transaction.add(R.id.fragment, newGuangChangFragment);

                } else {
                    transaction.show(newGuangChangFragment);
                }
                break;
            case 2:
                if (huiYiFragment == null) {
                    huiYiFragment = new HuiYiFragment();
                    transaction.add(R.id.fragment, huiYiFragment);
                } else {
                    transaction.show(huiYiFragment);
                }
                break;
            case 3:
                if (myJiaFengFragment == null) {
                    myJiaFengFragment = new MyJiaFengFragment();
                    transaction.add(R.id.fragment, myJiaFengFragment);
                } else {
                    transaction.show(myJiaFengFragment);
                }
                break;
            case 4:
                if (guoXueFragment == null) {
                    guoXueFragment = new GuoXueFragment();
                    transaction.add(R.id.fragment, guoXueFragment);
                } else {
                    transaction.show(guoXueFragment);
                }
                break;
            case 5:
                if (woDeFragment == null) {
                    woDeFragment = new WoDeFragment();
                    transaction.add(R.id.fragment, woDeFragment);
                } else {
                    transaction.show(woDeFragment);
                }
                break;
            case 6:
                if (fuWuFragment == null) {
                    fuWuFragment = new FuWuFragment();
                    transaction.add(R.id.fragment, fuWuFragment);
                } else {
                    transaction.show(fuWuFragment);
                }
                break;
        }
        transaction.commit();
    }
    /**
     * Hides every fragment that exists, whichever page is current, so the caller need not know
     * which one was visible; the null checks skip pages never opened.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (newGuangChangFragment != null) {
            transaction.hide(newGuangChangFragment);
        }
        if (huiYiFragment != null) {
            transaction.hide(huiYiFragment);
        }
        if (chuanJiaFengFragment != null) {
            transaction.hide(chuanJiaFengFragment);
        }
        if (myJiaFengFragment != null) {
            transaction.hide(myJiaFengFragment);
        }
        if (guoXueFragment != null) {
            transaction.hide(guoXueFragment);
        }
        if (woDeFragment != null) {
            transaction.hide(woDeFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
        if (fuWuFragment != null) {
            transaction.hide(fuWuFragment);
        }

    }
    /**
     * Picks the icon and label pair for page i. Page 4 (GuoXue) uses the chengyuan views, matching
     * the rl_chengyuan click mapping.
     */
    private void qiehuan(int i){
        switch (i){
            case 1://广场
                setbeijingyanse(imageGuangchang,tvGuangchang,i);
                break;
            case 2://会议
                setbeijingyanse(imageHuiyi,tvHuiyi,i);
                break;
            case 3://传家风
                setbeijingyanse(imageChuanjiafeng,tvChuanjiafeng,i);
                break;
            case 4://国学
                setbeijingyanse(imageChengyuan,tvChengyuan,i);
                break;
            case 5://我的
                setbeijingyanse(imageWode,tvWode,i);
                break;
            case 6://通知
                setbeijingyanse(imageMessage,tvMessage,i);
                break;
        }
    }
    /**
     * Resets all six icons to their unselected images and all labels to black, then gives only the
     * passed pair the zhuti colour and the selected icon chosen by w. Example: w 2 puts
     * homehuiyi_true on imageHuiyi.
     */
    private void setbeijingyanse(ImageView mimage,TextView mtv,int w){
        imageChengyuan.setImageResource(R.mipmap.guoxueweixuanzhong);
        imageHuiyi.setImageResource(R.mipmap.hongmehuiyi_false);
        imageChuanjiafeng.setImageResource(R.mipmap.homechuanjiafeng_false);
        imageGuangchang.setImageResource(R.mipmap.homeguangchang_false);
        imageWode.setImageResource(R.mipmap.homewode_false);
        imageMessage.setImageResource(R.mipmap.message_hui);
        tvChengyuan.setTextColor(getResources().getColor(R.color.black));
        tvHuiyi.setTextColor(getResources().getColor(R.color.black));
        tvChuanjiafeng.setTextColor(getResources().getColor(R.color.black));
        tvGuangchang.setTextColor(getResources().getColor(R.color.black));
        tvWode.setTextColor(getResources().getColor(R.color.black));
        tvMessage.setTextColor(getResources().getColor(R.color.black));
        int firse=R.mipmap.homeguangchang_true;
        if(w==1){
            firse=R.mipmap.homeguangchang_true;
        }else if(w==2){
            firse=R.mipmap.homehuiyi_true;
        }else if(w==3){
            firse=R.mipmap.hongme_chuanjiafeng_true;
        }else if(w==4){
            firse=R.mipmap.guoxuexuanzhong;
        }else if(w==5){
            firse=R.mipmap.homewode_true;
        }else if(w==6){
            firse=R.mipmap.message_hong;
        }else {
            firse=R.mipmap.jingpinhong;
        }
        mtv.setTextColor(getResources().getColor(R.color.zhuti));
        mimage.setImageResource(firse);
    }




    /**
     * With no square fragment or no getIwHelper() result, the key goes straight to the
     * double-press exit. Otherwise the helper's handleBackPressed gets it first, and exit runs
     * only when that returns false. Every path returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //------------------点击回退键   双击退出------------
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (newGuangChangFragment == null) {
                exit();
                return false;
            }
            if (newGuangChangFragment.getIwHelper() == null) {
                exit();
                return false;
            }
            if (!newGuangChangFragment.getIwHelper().handleBackPressed()) {
                exit();
            }
        }
        return false;
    }
    /**
     * Created on the main thread, so the delayed message from exit is handled there; any message
     * clears isExit, which closes the double-press window.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    /**
     * Example: a press at 0 s shows the toast and schedules a reset at 2 s. A second press at 1.5
     * s finds isExit true, opens the home screen and ends the process. A press at 2.5 s just shows
     * the toast again.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            showToast("再按一次退出程序");
            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            System.exit(0);
        }
    }
    @Override
    public void doNext(long date) {

    }
    //---------------------------登录身份切换回调--------------------------------------------
    @Override
    public void validata_infoSuccess(MainBean bean) {
       mainBean=bean;
        showFragment(1);
    }

    @Override
    public void validata_infoFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void app_versionSuccess(AppVersionBean bean) {
        this.appVersionBean=bean;
        // The version code text is parsed as an int, and the dialog appears only when the server
        // code is larger. Example: installed 12 and server 13 shows it; 13 and 13 does nothing.
        // Non-numeric text would throw NumberFormatException.
        if(Integer.parseInt(Utils.getAppVersionCode(context))<bean.getCode()){
            new BanBenGengXingAlertDialog(context).builder().setTitle("发现新版本")
                    .setMsg("版本："+bean.getVersion())
                    .setContext(bean.getDesc())
                    .setPositiveButton("更新", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Storage permission is requested first. Once it is granted, Android
                            // 8.0 and later also require permission to install packages, so
                            // without it the settings screen opens and the download resumes in
                            // onActivityResult. Older versions download at once. A denial only
                            // shows a toast.
                            PermissionsUtil.requestPermission(MainActivity.this, new PermissionListener() {
                                @Override
                                public void permissionGranted(String[] permission) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        boolean b = getPackageManager().canRequestPackageInstalls();
                                        if (b) {
                                            kaishigengxin(bean);
                                        } else {
                                            startInstallPermissionSettingActivity();
                                        }
                                    } else {
                                        kaishigengxin(bean);
                                    }
                                }

                                @Override
                                public void permissionDenied(String[] permission) {
                                    //拒绝后操作
                                    showToast("拒绝权限将无法在线升级");
                                }
                            }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},false,null);

                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).show();
        }
    }
    /**
     * The bean travels through handlersss with what 0, the code its callback checks, so
     * UpdateService is started on the main thread that created the handler.
     */
    private void kaishigengxin(AppVersionBean bean){
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message=new Message();
                message.what=0;
                message.obj=bean;
                handlersss.sendMessage(message);
            }
        }).start();
    }
    //启动安装权限设置
    private void startInstallPermissionSettingActivity() {
        Uri packageUri = Uri.parse("package:com.renlara.family");
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so request 1 resumes the download on RESULT_OK, or on Android
        // 8.0 and later whenever install permission is now granted. Example: the user enables the
        // toggle and presses back, giving RESULT_CANCELED, yet canRequestPackageInstalls is true,
        // so the download starts.
        if(resultCode == RESULT_OK || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getPackageManager().canRequestPackageInstalls()) {
            if (requestCode == 1) {
                kaishigengxin(appVersionBean);
            }
        }
    }

    @Override
    public void app_versionFaile(String msg) {
        showToast(msg);
    }


    /**
     * Any MainBean finishes this activity, including a sticky one still held when the activity
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void WeChatLoginEvent(MainBean event) {
        finish();
    }
    /**
     * posion 0 shows the bottom bar and the chuanjiafeng row and applies the themed status bar.
     * Any other value hides both and resets immersionBar to a non-full-screen state tagged
     * PicAndColor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void WeChatLoginEvent(MainBeanS event) {
        if (event.posion==0){
            rlBoomTitle.setVisibility(View.VISIBLE);
            rlChuanjiafeng.setVisibility(View.VISIBLE);
            immersionBar
                    .statusBarColor(R.color.zhuti)   //状态栏颜色
                    .navigationBarWithKitkatEnable(true)    //是否可以修改安卓虚拟导航的颜色，默认为黑色
                    .fitsSystemWindows(true)    //使用该属性，必须指定状态栏颜色
                    .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                    .flymeOSStatusBarFontColor(R.color.white)  //修改 flyme OS 状态栏字体颜色
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    .init();
        }else {
            rlBoomTitle.setVisibility(View.GONE);
            rlChuanjiafeng.setVisibility(View.GONE);
            immersionBar
                    .reset()
                    .fullScreen(false)
                    .addTag("PicAndColor")
                    .init();
        }

    }


    /**
     * Created during construction on the main thread, so its callback runs there. Returning false
     * lets the Handler's own handleMessage run too; other what values are ignored.
     */
    private Handler handlersss=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what==0){
                AppVersionBean bean=(AppVersionBean) message.obj;
                Intent intent = new Intent(context, UpdateService.class);
                intent.putExtra("appName","传家风");
                intent.putExtra("url", bean.getDownload_url());
                startService(intent);
            showToast("下载中...");
            }
            return false;
        }
    });
}
