/*
 * Shows the details of one record object passed in through the launching Intent and fills the
 * labels from it. It handles three taps: closing the screen, copying the order number to the
 * clipboard, and calling the shown phone number after a runtime permission grant and a
 * confirmation dialog. The record and phone are read once in intView and kept in fields so the
 * click handlers can reuse them. The screen has no presenter logic of its own.
 */
package com.renlara.family.ui.wode.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.ui.wode.bean.ShouZhiJiLuBean;

public class ZhangDanXiangQinActivity extends BaseActivity {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_zhuanzhangren)
    TextView tvZhuanzhangren;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_dingdanhao)
    TextView tvDingdanhao;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_titles)
    TextView tvTitles;

    /**
     * Set in intView and read later by the copy and call handlers, so those handlers depend on
     * intView having run first.
     */
    private ShouZhiJiLuBean.ListBean shouZhiJiLuBean;
    private String phone;

    @Override
    public BasePresenter initPresenter() {
        // This anonymous, empty presenter satisfies the base class and adds no behaviour.
        return new BasePresenter() {
        };
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_zhangdanxiangqing;
    }

    @Override
    protected void intView() {

        // The launching Intent must carry extras under "bean" (a ShouZhiJiLuBean.ListBean) and
        // "phone". With no extras, getExtras() returns null and this line throws; a value of
        // another type fails the cast.
        shouZhiJiLuBean = (ShouZhiJiLuBean.ListBean) getIntent().getExtras().get("bean");
         phone = getIntent().getExtras().getString("phone");
        // The record's title fills two labels, and getCode supplies the text for the money label.
        tvTitles.setText(shouZhiJiLuBean.getTitle());
        tvMoney.setText(shouZhiJiLuBean.getCode());
        tvZhuanzhangren.setText(shouZhiJiLuBean.getTitle());
        tvZhuangtai.setText(shouZhiJiLuBean.getType_tips());
        tvDingdanhao.setText(shouZhiJiLuBean.getOrder_no());
        tvTime.setText(shouZhiJiLuBean.getCreate_date());

        tvPhone.setText(phone);
        // TextUtils.isEmpty treats both a null and an empty remark as absent, so either one shows
        // the fixed fallback text instead of a blank label.
        if (TextUtils.isEmpty(shouZhiJiLuBean.getRemark())) {
            tvBeizhu.setText("无");
        } else {
            tvBeizhu.setText(shouZhiJiLuBean.getRemark());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves three ids. The generated binding routes each click here, and the switch
     * picks the action by the clicked view's id.
     */
    @OnClick({R.id.rl_fanhui, R.id.tv_phone,R.id.tvfuzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tvfuzhi:
                copy(shouZhiJiLuBean.getOrder_no());
                break;
            case R.id.tv_phone:
                // The confirmation dialog is reached only after CALL_PHONE is granted. If it is
                // denied, a long toast is shown and no call is attempted.
                PermissionsUtil.requestPermission(context, new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permission) {
                                AlertDialog alertDialog = new AlertDialog(context).builder();
                                alertDialog.setTitle("是否呼叫此人")
                                        .setNegativeButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        })
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // ACTION_CALL places the call directly rather than
                                                // opening the dialer, which is why the permission
                                                // grant and the confirmation dialog come first.
                                                Intent intent = new Intent(Intent.ACTION_CALL);
                                                intent.setData(Uri.parse("tel:" + phone));
                                                startActivity(intent);
                                            }
                                        })
                                        .setPosButtonColor()
                                        .show();

                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permission) {
                                Toast.makeText(context, "拒绝权限将无法拨打电话", Toast.LENGTH_LONG).show();
                            }

                        }, new String[]{Manifest.permission.CALL_PHONE}, false,
                        null);

                break;
        }
    }
    /**
     * Replaces the primary clip with a plain-text clip that has no label. The toast appears
     * whatever the content is, including an empty order number.
     */
    private void copy(String content){
        ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
        showToast("复制成功");
    }

    @Override
    public void doNext(long o) {

    }
}
