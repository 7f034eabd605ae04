/*
 * Shows one family letter's title and content and lets the user edit or delete it. The letter
 * comes in as a JiaShuBean under the "bean" extra, and only its id is used here. Each onResume
 * asks the presenter for the detail, and letterdetailSuccess fills the text views and keeps the
 * returned bean for the edit screen. Delete goes through a confirmation dialog to
 * presenter.letterdelete, whose success callback closes the screen.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.JiaShuInfoCallBack;
import com.renlara.family.dialog.QueDIngDialog;
import com.renlara.family.prsenter.JiaShuInfoPrsenter;
import com.renlara.family.ui.chuanjiafeng.bean.JiaShuBean;
import com.renlara.family.ui.chuanjiafeng.bean.JiaShuInfoBean;
import com.renlara.family.utils.UserInFo;

import java.util.HashMap;
import java.util.Map;

public class JiaShuInfoActivity extends BaseActivity<JiaShuInfoCallBack, JiaShuInfoPrsenter> implements JiaShuInfoCallBack{


    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_shanchu)
    TextView tvShanchu;
    @BindView(R.id.tv_xiugai)
    TextView tvXiugai;

    private JiaShuBean jiaShuBean;//通过 Intent 的 "bean" 传入
    private JiaShuInfoBean jiaShuInfoBean;//详情接口返回的数据

    /**
     * One handler serves all three clickable views, which are told apart by id.
     */
    @OnClick({R.id.rl_fanhui, R.id.tv_xiugai, R.id.tv_shanchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_xiugai:
                // The edit screen receives both the letter id and whatever detail
                // letterdetailSuccess stored last.
                Intent intent = new Intent(this, JiaShuBianJiActivity.class);
                intent.putExtra("letter_id", jiaShuBean.getId());
                intent.putExtra("jiaShuInfoBean", jiaShuInfoBean);
                startActivity(intent);
                break;
            case R.id.tv_shanchu:
                QueDIngDialog dialog = new QueDIngDialog(context, "确定删除?", new QueDIngDialog.QueDIngDialogInterface() {
                    @Override
                    public void queding() {
                        // The request is built only inside queding, so nothing is sent until the
                        // user confirms in the dialog.
                        Map<String, Object> map = new HashMap<>();
                        map.put("user_token", UserInFo.getToken(context));
                        map.put("letter_id", jiaShuBean.getId());
                        presenter.letterdelete(map);
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public JiaShuInfoPrsenter initPresenter() {
        return new JiaShuInfoPrsenter();
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected void intView() {
        // onResume and the click handlers all read this bean's id, so it must be set before they
        // run.
        jiaShuBean = (JiaShuBean) getIntent().getExtras().get("bean");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not once at creation, makes the screen show changes saved in
        // the edit screen after the user comes back from it.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        map.put("letter_id", jiaShuBean.getId());
        presenter.letterdetail(map);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_jiashuinfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up views in the window's decor view, so it must come after the layout is
        // set in super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void letterdetailSuccess(JiaShuInfoBean bean) {
        // Kept so the edit button can pass it on to JiaShuBianJiActivity.
        this.jiaShuInfoBean = bean;
        tvTitle.setText(bean.getTitle());
        tvContext.setText(bean.getContent());
    }

    @Override
    public void letterdetailFaile(String error) {
        showToast(error);
    }

    @Override
    public void letterdeleteSuccess(String success) {
        showToast("删除成功");
        // The letter no longer exists, so the screen closes and returns to the previous one.
        finish();
    }

    @Override
    public void letterdeleteFaile(String error) {
        showToast(error);
    }
}
