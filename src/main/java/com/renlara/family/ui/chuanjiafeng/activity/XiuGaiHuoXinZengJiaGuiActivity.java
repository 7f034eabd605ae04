/*
 * Lets the user type text for a JiaGuiBean, either editing one passed in or creating a new one,
 * and hands the result back by posting the bean on the default EventBus before closing. intView
 * reads the launch extras to choose the mode, and onViewClicked validates the text and publishes
 * it.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.RxAppActivity;
import com.renlara.family.callback.XiuGaiHuoXinZengJiaGuiCallBack;
import com.renlara.family.prsenter.XiuGaiHuoXinZengJiaGuiPrsenter;
import com.renlara.family.ui.chuanjiafeng.bean.JiaGuiBean;

import org.greenrobot.eventbus.EventBus;

public class XiuGaiHuoXinZengJiaGuiActivity extends RxAppActivity<XiuGaiHuoXinZengJiaGuiCallBack,XiuGaiHuoXinZengJiaGuiPrsenter>{

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.tv_queding)
    TextView tvQueding;

    /**
     * Mode from the "index" extra: 1 means an existing bean was passed as "bean", and any other
     * value leaves jiaGuiBean null until confirmation.
     */
    private int index;
    private JiaGuiBean jiaGuiBean;
    @Override
    protected int getResLayout() {
        return R.layout.activity_xiugaihuozhexinzengjiagui;
    }

    @Override
    public XiuGaiHuoXinZengJiaGuiPrsenter initPresenter() {
        return new XiuGaiHuoXinZengJiaGuiPrsenter();
    }

    @Override
    protected void intView() {
        // Requires the launching intent to carry extras. Bundle.getInt returns 0 when "index" is
        // absent, which opens the screen in create mode.
        index = getIntent().getExtras().getInt("index");

        if (index ==1){
            jiaGuiBean = (JiaGuiBean) getIntent().getExtras().get("bean");
            etContext.setText(jiaGuiBean.getContent());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll:
                finish();
                break;
            case R.id.tv_queding:
                // The text is trimmed first, so input of only spaces counts as empty and keeps the
                // screen open with a toast.
                String et=etContext.getText().toString().trim();
                if (TextUtils.isEmpty(et)){
                    showToast("请填写家规内容");
                    return;
                }
                // In edit mode the bean read from the extras is updated and posted, so its other
                // fields travel unchanged to whoever receives it.
                if (jiaGuiBean == null) {
                    jiaGuiBean = new JiaGuiBean();
                }
                jiaGuiBean.setContent(et);
                EventBus.getDefault().post(jiaGuiBean);
                finish();
                break;
        }
    }

    @Override
    public void doNext(long type) {

    }
}
