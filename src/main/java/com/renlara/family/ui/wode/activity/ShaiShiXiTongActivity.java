/*
 * Shows the page at Constans.ShaiShiXiTong in a web view under a title bar with a back button. The
 * web view is resumed, paused and destroyed together with the activity, and back simply closes the
 * screen.
 */
package com.renlara.family.ui.wode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.net.Constans;
import com.renlara.family.utils.X5WebView;

/**
 * 晒事系统：网页 Constans.ShaiShiXiTong。
 */
public class ShaiShiXiTongActivity extends BaseActivity {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.webview)
    X5WebView webview;

    @Override
    public BasePresenter initPresenter() {
        // This screen makes no requests, so an empty anonymous presenter is enough for the base
        // class.
        return new BasePresenter() {
        };
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_shaishixitong;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void intView() {
        webview.loadUrl(Constans.ShaiShiXiTong);
    }

    @Override
    public void onResume() {
        super.onResume();
        webview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webview.onPause();
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before super.onDestroy. The null check skips this when the
        // field was never bound.
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
    }

    @OnClick(R.id.rl_fanhui)
    public void onViewClicked(View view) {
        // Only the back button is bound here, so every click that reaches this method closes the
        // screen.
        finish();
    }

    @Override
    public void doNext(long number) {

    }
}
