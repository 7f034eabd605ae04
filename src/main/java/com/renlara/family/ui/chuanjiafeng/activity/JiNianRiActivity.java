/*
 * Shows the activity_jinianri screen with a JiNianRiPrsenter from initPresenter and has
 * ButterKnife inject its views after creation. Clicks on rl_fanhui finish the activity, and clicks
 * on tv_tianjia start TianjiaJiNianRiActivity.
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
import com.renlara.family.callback.JiNianRiCallBack;
import com.renlara.family.prsenter.JiNianRiPrsenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiNianRiActivity extends BaseActivity<JiNianRiCallBack, JiNianRiPrsenter>{

    /**
     * These fields are package-private so a binding class in this package can set them; they are
     * null before ButterKnife.bind runs in onCreate.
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
        return R.layout.activity_jinianri;
    }

    @Override
    protected void intView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, because the lookups need the layout already in the
        // window, and a missing required id throws here.
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long t) {

    }

    @Override
    public JiNianRiPrsenter initPresenter() {
        return new JiNianRiPrsenter();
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
                // Starts TianjiaJiNianRiActivity above this one with no extras, and this activity
                // stays open underneath.
                startActivity(new Intent(this, TianjiaJiNianRiActivity.class));
                break;
        }
    }
}
