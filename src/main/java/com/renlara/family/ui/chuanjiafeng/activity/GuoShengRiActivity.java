/*
 * Shows the activity_guoshengri screen and uses a GuoShengRiPrsenter created by initPresenter. Its
 * views are injected by ButterKnife after creation. Clicks on rl_fanhui close the activity, and
 * clicks on tv_tianjia open TianJiaShengRiHuiActivity.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.GuoShengRiCallBack;
import com.renlara.family.prsenter.GuoShengRiPrsenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuoShengRiActivity extends BaseActivity<GuoShengRiCallBack, GuoShengRiPrsenter>{


    /**
     * These fields are package-private so the binding class in this package can assign them. They
     * stay null until ButterKnife.bind in onCreate.
     */
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.my_fily_name)
    TextView myFilyName;
    @BindView(R.id.rl_yingyue)
    RelativeLayout rlYingyue;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.tv_tianjia)
    TextView tvTianjia;

    @Override
    protected int getResLayout() {
        return R.layout.activity_guoshengri;
    }

    @Override
    protected void intView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the layout from getResLayout must be in the window once
        // super returns; otherwise a required-view lookup throws here.
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long t) {

    }

    @Override
    public GuoShengRiPrsenter initPresenter() {
        return new GuoShengRiPrsenter();
    }

    @OnClick({R.id.rl_fanhui, R.id.rl_yingyue, R.id.tv_tianjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.rl_yingyue:
                break;
            case R.id.tv_tianjia:
                // Opens TianJiaShengRiHuiActivity on top of this one with no extras and no result
                // request.
                startActivity(new Intent(this, TianJiaShengRiHuiActivity.class));
                break;
        }
    }
}
