/*
 * Form for creating or editing an item: a title, content, and two on/off toggles kept in is_public
 * and is_style, each shown by swapping between the kaiguankai and kaiguanguan images. intView
 * reads letter_id from the intent; -1 means create. Otherwise the form is filled from a passed
 * jiaShuInfoBean or, when none is passed, from a letterdetail request answered in
 * letterdetailSuccess. Tapping tv_bianji validates the text and calls lettercreate or
 * letterupdate. Success shows a toast and closes the screen; failure only shows a toast, so the
 * user can retry.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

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

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.JiaShuBianJiCallBack;
import com.renlara.family.prsenter.JiaShuBianJiPrsenter;
import com.renlara.family.ui.chuanjiafeng.bean.JiaShuInfoBean;
import com.renlara.family.utils.UserInFo;

import java.util.HashMap;
import java.util.Map;

public class JiaShuBianJiActivity extends BaseActivity<JiaShuBianJiCallBack, JiaShuBianJiPrsenter> implements JiaShuBianJiCallBack {
    @BindView(R.id.rt_biaoti)
    EditText rtBiaoti;
    @BindView(R.id.et_neiurong)
    EditText etNeiurong;
    @BindView(R.id.image_guangchang)
    ImageView imageGuangchang;
    @BindView(R.id.image_tongbudaodashijian)
    ImageView imageTongbudaodashijian;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    /**
     * Sent under the key is_open; always 0 or 1.
     */
    private int is_public = 0;//是否广场
    /**
     * Sent under the key is_family; it is copied straight from getIs_family, so any non-zero value
     * shows as on, and one click then sets it to 0.
     */
    private int is_style = 0;//是否同步到家书轴
    /**
     * -1 is the create-mode marker and is checked again on submit.
     */
    private int letter_id = -1;
    private JiaShuInfoBean jiaShuInfoBean;

    @Override
    public JiaShuBianJiPrsenter initPresenter() {
        return new JiaShuBianJiPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_jiashubianji;
    }

    @Override
    protected void intView() {
        // The intent must carry an extras bundle; with no letter_id in it, the default of -1
        // selects create mode.
        letter_id = getIntent().getExtras().getInt("letter_id",-1);
        if (letter_id!=-1){
            jiaShuInfoBean= (JiaShuInfoBean) getIntent().getExtras().get("jiaShuInfoBean");
            // Only when no bean was passed is the detail fetched; the form is then filled later in
            // letterdetailSuccess.
            if (jiaShuInfoBean==null) {
                Map<String,Object> map=new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("letter_id",letter_id);
                presenter.letterdetail(map);
            }else {
                rtBiaoti.setText(jiaShuInfoBean.getTitle());
                etNeiurong.setText(jiaShuInfoBean.getContent());
                // Any non-zero is_public from the bean becomes 1, so the toggle logic below keeps
                // working with 0 and 1.
                if (jiaShuInfoBean.getIs_public()!=0){
                    is_public=1;
                    imageGuangchang.setImageResource(R.mipmap.kaiguankai);
                }else {
                    is_public=0;
                    imageGuangchang.setImageResource(R.mipmap.kaiguanguan);
                }
                is_style= jiaShuInfoBean.getIs_family();
                if (is_style==0){
                    imageTongbudaodashijian.setImageResource(R.mipmap.kaiguanguan);
                }else {
                    imageTongbudaodashijian.setImageResource(R.mipmap.kaiguankai);
                }
            }
        }else {
            // Create mode starts with both toggles off, matching the fields' initial 0.
            imageGuangchang.setImageResource(R.mipmap.kaiguanguan);
            imageTongbudaodashijian.setImageResource(R.mipmap.kaiguanguan);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long number) {

    }


    @OnClick({R.id.rl_fanhui, R.id.image_guangchang, R.id.image_tongbudaodashijian, R.id.tv_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.image_guangchang:
                // Each tap flips the flag between 0 and 1 and updates the image to match.
                if (is_public == 0) {
                    is_public = 1;
                    imageGuangchang.setImageResource(R.mipmap.kaiguankai);
                } else {
                    is_public = 0;
                    imageGuangchang.setImageResource(R.mipmap.kaiguanguan);
                }
                break;
            case R.id.image_tongbudaodashijian:
                if (is_style == 0) {
                    is_style = 1;
                    imageTongbudaodashijian.setImageResource(R.mipmap.kaiguankai);
                } else {
                    is_style = 0;
                    imageTongbudaodashijian.setImageResource(R.mipmap.kaiguanguan);
                }
                break;
            case R.id.tv_bianji:
                // Both texts are trimmed, so whitespace alone counts as empty, and the length
                // check ignores outer spaces.
                String biaoti = rtBiaoti.getText().toString().trim();
                String neiurong = etNeiurong.getText().toString().trim();
                if (TextUtils.isEmpty(biaoti)) {
                    showToast("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(neiurong)) {
                    showToast("请输入家书内容");
                    return;
                }
                // Counts characters of the trimmed content, e.g. 99 characters are rejected and
                // 100 pass.
                if (neiurong.length()<100){
                    showToast("家书字数必须大于100字");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(this));
                // Create versus update depends on letter_id. An update uses the bean's id when a
                // bean is present (passed in or loaded), else letter_id.
                if (letter_id==-1){//创建
                    map.put("receiver_id", "");
                    map.put("title", biaoti);
                    map.put("content", neiurong);
                    // The local is_public flag goes out under a different key, is_open.
                    map.put("is_open", is_public);//是否公开
                    map.put("is_family", is_style);//是否同步
                    presenter.lettercreate(map);
                }else {//编辑
                    map.put("letter_id", jiaShuInfoBean != null ? jiaShuInfoBean.getId() : letter_id);
                    map.put("title", biaoti);
                    map.put("content", neiurong);
                    map.put("is_open", is_public);//是否公开
                    map.put("is_family", is_style);//是否同步
                    presenter.letterupdate(map);
                }
                break;
        }
    }

    @Override
    public void lettercreateSuccess(String success) {
        // The screen closes only on success; the failure callbacks leave the form filled in for
        // another try.
        showToast(success);
        finish();
    }

    @Override
    public void lettercreateFaile(String faile) {
        showToast(faile);
    }

    @Override
    public void letterdetailSuccess(JiaShuInfoBean jiaShuInfoBean) {
        // Kept so a later submit sends the loaded bean's id as letter_id.
        this.jiaShuInfoBean=jiaShuInfoBean;
        rtBiaoti.setText(this.jiaShuInfoBean.getTitle());
        etNeiurong.setText(this.jiaShuInfoBean.getContent());
        if (this.jiaShuInfoBean.getIs_public()!=0){
            is_public=1;
            imageGuangchang.setImageResource(R.mipmap.kaiguankai);
        }else {
            is_public=0;
            imageGuangchang.setImageResource(R.mipmap.kaiguanguan);
        }
        // Copied as received, unlike is_public above, which is reduced to 0 or 1.
        is_style= this.jiaShuInfoBean.getIs_family();
        if (is_style==0){
            imageTongbudaodashijian.setImageResource(R.mipmap.kaiguanguan);
        }else {
            imageTongbudaodashijian.setImageResource(R.mipmap.kaiguankai);
        }
    }

    @Override
    public void letterdetailFaile(String faile) {
        showToast(faile);
    }

    @Override
    public void letterupdateSuccess(String success) {
        showToast(success);
        finish();
    }

    @Override
    public void letterupdateFaile(String faile) {
        showToast(faile);
    }
}
