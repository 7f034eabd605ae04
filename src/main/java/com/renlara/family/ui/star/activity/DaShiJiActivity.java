/*
 * Lets the user record one milestone entry: type its text, pick a date with a year-month-day
 * picker, and submit both to the presenter, which answers through event_addSuccess or
 * event_addFaile. intView builds the picker and onCreate binds the views. The date the picker
 * writes into tvTime is the value the submit button later reads back. The back and skip buttons
 * start other activities and close this one.
 */
package com.renlara.family.ui.star.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.DaShiJiCallBack;
import com.renlara.family.prsenter.DaShiJiPrsenter;
import com.renlara.family.utils.UserInFo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 大事记
 */
public class DaShiJiActivity extends BaseActivity<DaShiJiCallBack, DaShiJiPrsenter> implements DaShiJiCallBack {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.image_time)
    ImageView imageTime;
    @BindView(R.id.tv_tiaguo)
    TextView tvTiaguo;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_context)
    EditText etContext;
    /**
     * 时间选择器
     */
    private TimePickerView pvTime;
    @Override
    public DaShiJiPrsenter initPresenter() {
        return new DaShiJiPrsenter();
    }

    @Override
    protected void intView() {
        pvTime=new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        // Years from 1870 to 2200 are offered, without wrapping around, starting at the current
        // date.
        pvTime.setRange(1870,2200);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Formats the date as a four-digit year, two-digit month and two-digit day joined
                // by hyphens; this text is what is sent as the date field.
                SimpleDateFormat myFmt2=new SimpleDateFormat("yyyy-MM-dd");
                tvTime.setText(myFmt2.format(date));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.rl_fanhui, R.id.image_time, R.id.tv_tiaguo, R.id.tv_queding})
    public void onViewClicked(View view) {
        // Only the back and skip cases set an intent; the picker and submit cases leave it null,
        // so the activity stays open for them.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_fanhui:
                intent=new Intent(this, MainActivity.class);
                break;
            case R.id.image_time:
                pvTime.show();
                break;
            case R.id.tv_tiaguo:
                intent=new Intent(this, LaoZhaoPianActivity.class);
                break;
            case R.id.tv_queding:
                String content=etContext.getText().toString().trim();
                String time =tvTime.getText().toString().trim();
                // The content is checked before the date, so when both are empty only the content
                // prompt appears; both values are trimmed, so input made only of spaces counts as
                // empty.
                if (TextUtils.isEmpty(content)){
                    showToast("请填写大事记内容");
                    return;
                }
                if (TextUtils.isEmpty(time)){
                    showToast("请选择事件发生事件");
                    return;
                }
                // Request body: the stored user token, an empty title, the entry text, the
                // formatted date, and fixed flag values passed as they are.
                Map<String ,Object> map=new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("title","");
                map.put("conts",content);
                map.put("date",time);
                map.put("is_public",0);
                map.put("is_album",0);
                map.put("is_style",1);
                presenter.event_add(map);
                break;
        }
        if (intent!=null) {
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * 添加大事记成功
     * @param mseeage
     */
    @Override
    public void event_addSuccess(String mseeage) {
        showToast(mseeage);
        // After success the app moves on to LaoZhaoPianActivity without finishing this screen,
        // unlike the skip button.
        startActivity(new Intent(this, LaoZhaoPianActivity.class));
    }

    /**
     * 添加大事记失败
     * @param msg
     */
    @Override
    public void event_addFaile(String msg) {
        showToast(msg);

    }

    /**
     * 获取布局
     * @return
     */
    @Override
    protected int getResLayout() {
        return R.layout.activity_dashiji;
    }
}
