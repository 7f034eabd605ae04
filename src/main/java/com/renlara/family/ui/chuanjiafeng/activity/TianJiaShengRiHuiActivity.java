/*
 * Shows a form whose views ButterKnife binds into the annotated fields when the activity is
 * created; clicks on the listed ids are sent to onViewClicked, where the back control closes the
 * screen. BaseActivity gets the layout from getResLayout and the presenter from initPresenter.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.TianJiaShengRiHuiCallBack;
import com.renlara.family.prsenter.TianJiaShengRiHuiPrsenter;

public class TianJiaShengRiHuiActivity extends BaseActivity<TianJiaShengRiHuiCallBack, TianJiaShengRiHuiPrsenter>  {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.my_fily_name)
    TextView myFilyName;
    @BindView(R.id.rl_yingyue)
    RelativeLayout rlYingyue;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_biaoti)
    EditText etBiaoti;
    @BindView(R.id.image_more)
    ImageView imageMore;
    /**
     * Declared as EditText, so the view at this id in this layout must be an EditText, or the cast
     * during binding fails.
     */
    @BindView(R.id.tv_shifoushezhi)
    EditText tvShifoushezhi;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_tixingshijian)
    TextView tvTixingshijian;
    @BindView(R.id.ll_tixing)
    LinearLayout llTixing;
    @BindView(R.id.tv_shifouchongfu)
    TextView tvShifouchongfu;
    @BindView(R.id.ll_chongfu)
    LinearLayout llChongfu;
    @BindView(R.id.tv_huididizhi)
    TextView tvHuididizhi;
    @BindView(R.id.ll_huiyididian)
    LinearLayout llHuiyididian;
    @BindView(R.id.ll_canyuren)
    LinearLayout llCanyuren;
    @BindView(R.id.tv_huiyiliuchengtuijianku)
    TextView tvHuiyiliuchengtuijianku;
    /**
     * Bound without a click handler; it is only available for reading or setting text.
     */
    @BindView(R.id.tv_shouxin)
    TextView tvShouxin;
    @Override
    public TianJiaShengRiHuiPrsenter initPresenter() {
        return new TianJiaShengRiHuiPrsenter();
    }

    @Override
    public void doNext(long l) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because every bound id must already exist in the window, or
        // binding throws.
        ButterKnife.bind(this);
    }
    @Override
    protected void intView() {

    }
    @Override
    protected int getResLayout() {
        return R.layout.activity_tianjiashengri;
    }
    /**
     * Every id in this list must exist in the layout, because binding attaches a listener to each
     * one and fails if one is missing.
     */
    @OnClick({R.id.rl_fanhui, R.id.tv_huiyiliuchengtuijianku, R.id.ll_canyuren, R.id.ll_huiyididian, R.id.ll_chongfu, R.id.ll_tixing, R.id.ll_time, R.id.rl_yingyue})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id. An id with no matching case, such as
        // tv_huiyiliuchengtuijianku, leaves the switch without effect.
        switch (view.getId()) {
            case R.id.rl_fanhui:
                // Ends this activity and returns to the previous screen on the back stack.
                finish();
                break;
            case R.id.rl_yingyue:
                break;
            case R.id.ll_time:
                break;
            case R.id.ll_tixing:
                break;
            case R.id.ll_chongfu:
                break;
            case R.id.ll_huiyididian:
                break;
            case R.id.ll_canyuren:
                break;
        }
    }

}
