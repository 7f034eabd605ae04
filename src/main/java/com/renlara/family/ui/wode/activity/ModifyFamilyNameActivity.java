/*
 * Lets the user edit the family name. intView fills the field from saved user info and puts the
 * cursor at the end. Save trims the input, rejects empty text with a toast, and otherwise sends
 * the token and name to the presenter. familyname_saveSuccess shows a toast and closes the screen.
 * familyname_saveFaile shows the server message and keeps the screen open for another try.
 */
package com.renlara.family.ui.wode.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.ModifyFamilyNameCallBack;
import com.renlara.family.prsenter.ModifyFamilyNamePrsenter;
import com.renlara.family.utils.UserInFo;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改家族名称：显示保存的家族名称，保存后 ModifyFamilyNamePrsenter 把新名称写入 USER.family_name，
 * 返回账号管理页时 onResume 重新显示。
 */
public class ModifyFamilyNameActivity extends BaseActivity<ModifyFamilyNameCallBack, ModifyFamilyNamePrsenter> implements ModifyFamilyNameCallBack {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_baocun)
    TextView tvBaocun;

    @Override
    public ModifyFamilyNamePrsenter initPresenter() {
        return new ModifyFamilyNamePrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_modifyfamilyname;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void intView() {
        etName.setText(UserInFo.getFamilyName(context));
        // A selection at the text length puts the cursor after the last character. For "Li" that
        // is index 2.
        etName.setSelection(etName.getText().length());
    }

    @OnClick({R.id.rl_fanhui, R.id.tv_baocun})
    public void onViewClicked(View view) {
        // Ids are matched with a switch, so a click from any other id does nothing.
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_baocun:
                // Trimming first turns input of only spaces into empty text, which is rejected
                // below and not sent.
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入家庭名字");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                // The request carries two entries, user_token and name.
                map.put("name", name);
                presenter.familyname_save(map);
                break;
        }
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void familyname_saveSuccess() {
        showToast("修改成功");
        // The screen closes only on success, so an edit that failed is still in the field.
        finish();
    }

    @Override
    public void familyname_saveFaile(String msg) {
        showToast(msg);
    }
}
