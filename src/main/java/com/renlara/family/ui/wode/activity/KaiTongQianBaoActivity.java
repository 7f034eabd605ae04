/*
 * Shows the wallet state and lets the user open a wallet. intView first shows any state passed in
 * the intent, then always asks the server again. walletcheckstateSuccess redraws the labels and,
 * when a wallet exists, opens WalletActivity and closes this screen. The open button picks one of
 * two presenter calls based on the last state shown, and walletcreateSuccess moves on the same
 * way. The only state kept between calls is the state field, which xianshi sets and the click
 * handler reads.
 */
package com.renlara.family.ui.wode.activity;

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
import com.renlara.family.callback.KaiTongQianBaoCallBack;
import com.renlara.family.prsenter.KaiTongQianBaoPrsenter;
import com.renlara.family.ui.wode.bean.WalletCheckStateBean;
import com.renlara.family.utils.UserInFo;

import java.util.HashMap;
import java.util.Map;

/**
 * 开通钱包：显示我的页面带来的钱包状态（extra walletCheckStateBean，可能为 null），
 * 再用 user-wallet/check-state 刷新。服务器说钱包已开通时，和我的页面一样进钱包页。
 * 开通钱包按钮：未绑定时创建钱包并绑定，否则创建钱包；成功后进钱包页。
 */
public class KaiTongQianBaoActivity extends BaseActivity<KaiTongQianBaoCallBack, KaiTongQianBaoPrsenter> implements KaiTongQianBaoCallBack {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_qianbao)
    TextView tvQianbao;
    @BindView(R.id.tv_bangding)
    TextView tvBangding;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;

    /**
     * Null until the intent extra or the server reply is shown. While it is null, a click takes
     * the create-and-bind path.
     */
    private WalletCheckStateBean state;

    @Override
    public KaiTongQianBaoPrsenter initPresenter() {
        return new KaiTongQianBaoPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_kaitongqianbao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void intView() {
        WalletCheckStateBean bean = (WalletCheckStateBean) getIntent().getSerializableExtra("walletCheckStateBean");
        // The extra may be absent. The labels then keep their layout text until the server reply
        // arrives.
        if (bean != null) {
            xianshi(bean);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        presenter.walletcheckstate(map);
    }

    private void xianshi(WalletCheckStateBean bean) {
        state = bean;
        tvQianbao.setText(bean.isHas_wallet() ? "已开通" : "未开通");
        tvBangding.setText(bean.isBind_player() ? "已绑定" : "未绑定");
        // wallet_code is shown as its raw number, because this class maps it to no text.
        tvZhuangtai.setText(String.valueOf(bean.getWallet_code()));
    }

    @OnClick({R.id.rl_fanhui, R.id.tv_kaitong})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_fanhui) {
            finish();
            return;
        }
        // Any id other than back reaches this point. Given the two bound clicks, that means the
        // open button.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        // Example: state with bind_player true calls walletcreate. State with bind_player false,
        // or no state yet, calls walletcreatebindplayer.
        if (state != null && state.isBind_player()) {
            presenter.walletcreate(map);
        } else {
            presenter.walletcreatebindplayer(map);
        }
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void walletcheckstateSuccess(WalletCheckStateBean bean) {
        xianshi(bean);
        // finish after starting WalletActivity takes this screen off the back stack, so going back
        // from the wallet does not return here.
        if (bean.isHas_wallet()) {
            startActivity(new Intent(this, WalletActivity.class));
            finish();
        }
    }

    @Override
    public void walletcheckstateFaile(String message) {
        showToast(message);
    }

    @Override
    public void walletcreateSuccess() {
        startActivity(new Intent(this, WalletActivity.class));
        finish();
    }

    @Override
    public void walletcreateFaile(String message) {
        showToast(message);
    }
}
