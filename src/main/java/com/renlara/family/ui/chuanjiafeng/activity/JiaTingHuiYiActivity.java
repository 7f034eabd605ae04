/*
 * Screen for family meetings whose views are bound through ButterKnife; its working actions are
 * going back and opening TianJiaHuiYiActivity. intView sets nothing up, so the list and refresh
 * layout keep whatever the layout file gives them.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.JiaTingHuiYiCallBack;
import com.renlara.family.prsenter.JiaTingHuiYiPrsenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiaTingHuiYiActivity extends BaseActivity<JiaTingHuiYiCallBack, JiaTingHuiYiPrsenter> {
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
        return R.layout.activity_jiatinghuiyi;
    }

    @Override
    public JiaTingHuiYiPrsenter initPresenter() {
        return new JiaTingHuiYiPrsenter();
    }

    @Override
    protected void intView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * rl_fanhui closes the screen, rl_yingyue is matched but does nothing, and tv_tianjia starts
     * TianJiaHuiYiActivity with no extras, leaving this screen on the back stack beneath it.
     */
    @OnClick({R.id.rl_fanhui, R.id.rl_yingyue, R.id.tv_tianjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.rl_yingyue:
                break;
            case R.id.tv_tianjia:
                Intent intent = new Intent(this, TianJiaHuiYiActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void doNext(long id) {

    }
}
