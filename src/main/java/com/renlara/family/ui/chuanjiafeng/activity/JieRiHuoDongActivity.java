/*
 * Screen with a title bar, a RecyclerView inside a SmartRefreshLayout and an add button, backed by
 * JieRiHuoDongPrsenter. Its only behavior here is the shared click handler. Back closes the
 * screen, and tv_tianjia opens TianJiaJiaTingHuoDongActivty.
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
import com.renlara.family.callback.JieRiHuoDongCallBack;
import com.renlara.family.prsenter.JieRiHuoDongPrsenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type arguments tie BaseActivity to this callback interface and presenter type, and
 * initPresenter must return the matching presenter.
 */
public class JieRiHuoDongActivity extends BaseActivity<JieRiHuoDongCallBack, JieRiHuoDongPrsenter> {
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
    public JieRiHuoDongPrsenter initPresenter() {
        return new JieRiHuoDongPrsenter();
    }

    @Override
    public void doNext(long businessType) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_jierihuodong;
    }

    @Override
    protected void intView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the fields and attaches the three click listeners
        // that route to onViewClicked.
        ButterKnife.bind(this);
    }


    /**
     * One handler serves all three ids, and the switch on the clicked view's id picks the action.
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
                // Starts the next screen with no extras and keeps this one on the back stack.
                startActivity(new Intent(this,TianJiaJiaTingHuoDongActivty.class));
                break;
        }
    }
}
