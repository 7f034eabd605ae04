/*
 * Base for screens driven by a presenter. onCreate styles the status bar, creates the presenter
 * and attaches this activity to it, inflates and binds the layout, registers receivers for
 * connectivity and clock changes, and finally calls the subclass's intView. Subclasses supply the
 * layout id, the presenter and intView, and after calling interval they receive timer ticks
 * through doNext. Connectivity broadcasts update netMobile, which isNetConnect reads. onDestroy
 * undoes this setup, and getResources pins the font scale to 1.
 */
package com.renlara.family.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.renlara.family.R;
import com.renlara.family.base.utils.ActivityCollector;
import com.renlara.family.utils.NetUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * V is the view type the presenter works with; a subclass must itself implement V, because
 * onCreate passes this through an unchecked cast.
 */
public abstract class BaseActivity<V, T extends BasePresenter<V>> extends RxFragmentActivity {
    protected T presenter;
    protected abstract int getResLayout();
    public abstract T initPresenter();
    protected abstract void intView();
    public abstract void doNext(long number);
    private View view;
    protected Context context;
    /**
     * Holds the last network type from NetUtil. It starts at 0, which equals
     * ConnectivityManager.TYPE_MOBILE, so isNetConnect reports connected until the first
     * connectivity broadcast arrives.
     */
    private int netMobile;
    public ImmersionBar immersionBar;
    /**
     * Timer started by interval; cancel unsubscribes it and sets it to null.
     */
    private Subscription mSubscription;

    /**
     * @return 返回布局view view
     */
    public View getView() {
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.zhuti)//状态栏颜色，不写默认透明色
          .navigationBarWithKitkatEnable(true)
          .fitsSystemWindows(true)
          .flymeOSStatusBarFontColor(R.color.white)
          .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
          .init();
        this.context = BaseActivity.this;
        // The presenter is created and attached before the layout is inflated and before intView
        // runs, so intView can already use it.
        presenter = initPresenter();
        presenter.attach((V) this);
        presenter.context=BaseActivity.this;
        // Inflated with no parent and kept in view, so getView returns this root.
        view = getLayoutInflater().inflate(getResLayout(), null);
        ActivityCollector.addActivity(this);
        setContentView(view);
        // Binding must come after setContentView, because the generated binder searches the
        // window's decor view.
        ButterKnife.bind(this);

        IntentFilter filter =new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        netBroadcastReceiver = new NetBroadcastReceiver();
        this.registerReceiver(netBroadcastReceiver,filter);

        intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        timeChangeReceiver = new TimeChangeReceiver();
        registerReceiver(timeChangeReceiver, intentFilter);

        // Runs last, after the views are bound and both receivers are registered.
        intView();
    }

    private NetBroadcastReceiver netBroadcastReceiver;

    public boolean inspectNet() {
        return isNetConnect();
    }

        /**
         * Returns true for mobile or Wi-Fi and false for any other value from NetUtil; for
         * example, a broadcast that stores TYPE_WIFI gives true.
         */
        public boolean isNetConnect() {
        if (netMobile == ConnectivityManager.TYPE_MOBILE) {
            return true;
        } else return netMobile == ConnectivityManager.TYPE_WIFI;
    }



    public boolean isRegisterEvent() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Detached first, so presenter work that finishes during teardown finds mView null.
        presenter.dettach();
        super.onDestroy();
        ActivityCollector.removeActivity(this);
        hideSoftInput();
        // Stops any interval timer. finish has usually called cancel already, and a second call
        // does nothing because mSubscription was set to null.
        cancel();

        if (timeChangeReceiver != null) {
            context.unregisterReceiver(timeChangeReceiver);//移除广播
        }

        if (netBroadcastReceiver != null) {
            context.unregisterReceiver(netBroadcastReceiver);//移除广播
        }
    }

    /**
     * Takes a View so it can serve as a layout onClick handler; it only finishes the activity.
     */
    public void header_back(View view) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Stops the timer as soon as finish is called rather than waiting for onDestroy.
        cancel();
    }

    /**
     * 隐藏信息栏
     *
     * @param state true：隐藏，false：不隐藏
     */
    protected void hideInfoBar(boolean state) {
        // Passing false leaves the window flags unchanged; it does not clear fullscreen.
        if (state == true) {//隐藏信息栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 设置屏幕显示方向
     *
     * @param flag true为竖屏，false为横屏
     */
    protected void setScreenOrientation(boolean flag) {
        if (flag == true) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 显示Toast
     */
    protected void showToast(String text) {
        ToastUtils.showToast(BaseActivity.this, text);
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.isActive();
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void interval(long ms) {
        // Emits 0, 1, 2 and so on, one every ms milliseconds, delivered on the main thread. For
        // example, interval(1000) calls doNext(0) after one second and doNext(1) after two, until
        // cancel runs.
        mSubscription = Observable.interval(ms, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<Long>() {
              @Override
              public void call(Long aLong) {
                  BaseActivity.this.doNext(aLong); //执行次响应
              }
          });
    }

    public void cancel() {

        if (mSubscription != null &&!mSubscription.isUnsubscribed())
        {
            mSubscription.unsubscribe();
            mSubscription=null;
        };
    }
    public void timeBiaun(){

    }

    public void showKeyboard(){
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, so this
        // can also close an open keyboard.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    public void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        //隐藏键盘
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    @Override
    public Resources getResources() {

        Resources resources = super.getResources();    //调用了原来的getResource

        // 防止在后期运行过程中（主要是在开启app后），有些地方有误修改了此Configuration属性
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
    class NetBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only connectivity broadcasts change netMobile; the Wi-Fi actions in the filter also
            // reach this method but are ignored.
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {//如果相等的话就说明网络状态发生了变化
                int netWorkState = NetUtil.getNetWorkState(context);
                netMobile = netWorkState;
            }
        }
    }
    private IntentFilter intentFilter;
    class TimeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_TIME_TICK://每分钟都会执行
                    // timeBiaun is an empty hook that a subclass overrides to run per-minute work;
                    // the other two actions are received but do nothing.
                    timeBiaun();
                    break;
                case Intent.ACTION_TIMEZONE_CHANGED://切换时区
                    break;
                case Intent.ACTION_TIME_CHANGED://系统时间改变
                    break;
                default:
                    break;
            }
        }
    }
    private TimeChangeReceiver timeChangeReceiver;
}
