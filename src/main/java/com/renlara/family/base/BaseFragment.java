/*
 * Base for fragments driven by a presenter, following the activity base. onAttach creates the
 * presenter, and onCreate attaches the fragment to it and applies the status-bar style.
 * onCreateView inflates and binds the layout and then calls intView, and onDetach releases the
 * presenter's view. Subclasses supply the layout, the presenter and intView, and after calling
 * interval they get timer ticks through doNext. Page statistics, a login check and keyboard
 * helpers are shared by all subclasses.
 */
package com.renlara.family.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.renlara.family.R;
import com.renlara.family.utils.SPUtilsT;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public abstract class BaseFragment <V, T extends BasePresenter<V>> extends RxFragment {
    protected boolean mIsVisible;
    protected boolean mIsPrepare;
    protected boolean mIsImmersion;
    protected T presenter;
    public int language = 1;
    private SharedPreferences preferences;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here, before onCreate, because onCreate uses presenter to attach the view.
        presenter = initPresenter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attach((V) this);
        // getContext returns a context here because the fragment is already attached.
        presenter.context = this.getContext();
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    public Boolean islogin(){
        // A user counts as logged in when user_id is stored and not empty; a missing key reads as
        // the empty default and gives false.
        if (TextUtils.isEmpty(SPUtilsT.get(getActivity(), "user_id", ""))) {
            return false;
        }
        return  true;
    }
    private void onLazyLoad() {
        //mIsPrepare 当前是否初始化完成
        //mIsVisible 当前Fragment是否可见
        if (mIsVisible && mIsPrepare) {
            mIsPrepare = false;
        }
        if (mIsVisible && mIsImmersion && isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
          .keyboardEnable(true)
          .navigationBarWithKitkatEnable(false)
          .statusBarColor(R.color.zhuti)
          .fitsSystemWindows(true)
          .init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not recreate the fragment, so the bar style is applied
        // again when it becomes visible. This is skipped if initImmersionBar never ran.
        if (!hidden && null != mImmersionBar) {
            mImmersionBar.init();
        }
    }

    protected boolean isLazyLoad() {
        return true;
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    public ImmersionBar mImmersionBar;
    public abstract T initPresenter();
    protected abstract int getResLayout();
    protected abstract void intView();
    public abstract void doNext(long number);


    public void interval(long ms) {
        // Ticks as in the activity base: 0, 1, 2 and so on, one every ms milliseconds on the main
        // thread, until cancel runs.
        mSubscription = Observable.interval(ms, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<Long>() {
              @Override
              public void call(Long aLong) {
                  doNext(aLong); //执行次响应

              }
          });
    }
    private Subscription mSubscription;
    /**
     * This keeps mSubscription after unsubscribing; the isUnsubscribed check makes a second call
     * do nothing.
     */
    public void cancel() {

        if (mSubscription != null &&!mSubscription.isUnsubscribed())
        {
            mSubscription.unsubscribe();
        };
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before teardown so that doNext is not called on a destroyed
        // fragment.
        cancel();
        super.onDestroy();
        if (mImmersionBar != null) {
            // Releases the bar state that ImmersionBar holds for this fragment.
            ImmersionBar.destroy(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getResLayout(), container, false);
        // Views are bound before intView so that intView can use them.
        ButterKnife.bind(this, view);
        intView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainScreen"); // 统计页面，"MainScreen"为页面名称，可自定义
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    /**
     * 显示Toast
     */
    protected void showToast(String text) {
        ToastUtils.showToast(getActivity(), text);
    }
    @Override
    public void onDetach() {
        // Pairs with onAttach, where the presenter was created.
        presenter.dettach();
        super.onDetach();
    }

    // 隐藏键盘
    public void hideSoftInput() {
        // getActivity is used without a check, so these keyboard helpers must only be called while
        // the fragment is attached.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.isActive();
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // 隐藏键盘
    public void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏键盘
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
   public void showKeyboard(){
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        //显示或者隐藏输入法
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
     }

}
