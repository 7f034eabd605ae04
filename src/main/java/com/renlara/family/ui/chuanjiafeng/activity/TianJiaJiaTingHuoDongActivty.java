/*
 * Shows a form whose views ButterKnife binds into the annotated fields, with clicks on eight ids
 * sent to onViewClicked. onCreate binds the views after BaseActivity's onCreate. intView builds a
 * year-month-day picker, and the picker's callback writes the chosen date into tvTime. The back
 * control closes the screen.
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

import com.bigkoo.pickerview.TimePickerView;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.TianJiaJiaTingHuoDongCallBack;
import com.renlara.family.prsenter.TianJiaJiaTingHuoDongPrsenter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The generic arguments tie this screen to its callback interface and presenter type; the
 * presenter instance comes from initPresenter.
 */
public class TianJiaJiaTingHuoDongActivty extends BaseActivity<TianJiaJiaTingHuoDongCallBack, TianJiaJiaTingHuoDongPrsenter> {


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
    @BindView(R.id.image_tubiao)
    ImageView imageTubiao;
    @BindView(R.id.tv_shifoushezhi)
    TextView tvShifoushezhi;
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
     * Created in intView and null until that method has run; its listener depends on tvTime
     * already being bound.
     */
    private TimePickerView pvTime;

    @Override
    public TianJiaJiaTingHuoDongPrsenter initPresenter() {
        return new TianJiaJiaTingHuoDongPrsenter();
    }

    @Override
    public void doNext(long l) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window and throws for any bound id that is not yet
        // present. Here it runs only after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void intView() {
        //选择日期控件
        //初始化一个只选年月日的时间选择器
        pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        //设置选择器日期的上下限范围
        pvTime.setRange(1870, 2200);
        //设置初始化时间
        pvTime.setTime(new Date());
        //设置是否循环滚动
        pvTime.setCyclic(false);
        //设置是否可点击余白地方取消弹窗
        pvTime.setCancelable(true);
        //以及设置时间后的监听回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Produces a four-digit year followed by a two-digit month and a two-digit day,
                // separated by slashes. A new formatter is made for each selection, using the
                // default locale and time zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                tvTime.setText(format.format(date));
            }
        });
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_tianjiajiatinghuiyi;
    }

    @OnClick({R.id.rl_fanhui, R.id.tv_huiyiliuchengtuijianku, R.id.ll_canyuren, R.id.ll_huiyididian, R.id.ll_chongfu, R.id.ll_tixing, R.id.ll_time, R.id.rl_yingyue})
    public void onViewClicked(View view) {
        // The ids reaching here are exactly those in the @OnClick list; an id matched by no case
        // leaves the switch with no effect.
        switch (view.getId()) {
            case R.id.rl_fanhui:
                // Ends this activity so the previous screen on the back stack is shown again.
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
            case R.id.tv_huiyiliuchengtuijianku:
                break;
        }
    }
}
