/*
 * Shows the wallet balance, a service phone number, a special link and a paged list of transaction
 * records, all taken from walletinfo replies handled in walletinfoSuccess. pager selects the page:
 * page 1 replaces the adapter list and higher pages append to it, and LoadMoreForRecyclerView
 * increases pager as the list scrolls. Header buttons open card management, the link in
 * WebViewActivity, or TiXianActivity when has_bank is set; without a card, a dialog leads to
 * AddBankCardActivity. EventBus subscriptions, registered in intView and removed in onDestroy,
 * reload page 1 after a cash-out and set has_bank on BankCardBeansSS and BankCardBeans events.
 */
package com.renlara.family.ui.wode.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.base.WebViewActivity;
import com.renlara.family.callback.WalletCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.prsenter.WalletPrsenter;
import com.renlara.family.ui.wode.adapter.ShouZhiJiLuAdapter;
import com.renlara.family.ui.wode.bean.BankCardBean;
import com.renlara.family.ui.wode.bean.BankCardBeans;
import com.renlara.family.ui.wode.bean.BankCardBeansSS;
import com.renlara.family.ui.wode.bean.ShouZhiJiLuBean;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.renlara.family.view.LoadMoreForRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletActivity extends BaseActivity<WalletCallBack, WalletPrsenter> implements WalletCallBack {


    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_lianjie)
    TextView tvLianjie;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_kaguanli)
    RelativeLayout rlKaguanli;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    /**
     * Page number of the latest walletinfo request, starting at 1. walletinfoSuccess compares it
     * with 1 to choose between replacing and appending.
     */
    private int pager = 1;
    private ShouZhiJiLuAdapter shouZhiJiLuAdapter;
    /**
     * The latest walletinfo response, null until the first success. callphone and the link and
     * withdraw handlers check for null; the item-click handler expects a response to have arrived.
     */
    private ShouZhiJiLuBean shouZhiJiLuBean;

    @Override
    public WalletPrsenter initPresenter() {
        return new WalletPrsenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void intView() {
        // Registering here also delivers any matching sticky events already posted, so the
        // handlers below can run right away.
        EventBus.getDefault().register(this);
        shouZhiJiLuAdapter = new ShouZhiJiLuAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.setAdapter(shouZhiJiLuAdapter);

        shouZhiJiLuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Opens a record's detail screen with the record itself, cast to Serializable for
                // the extra, and the server phone from the latest reply.
                Intent zhangdanxiangqin = new Intent(context, ZhangDanXiangQinActivity.class);
                zhangdanxiangqin.putExtra("bean", (Serializable) shouZhiJiLuAdapter.getData().get(i));
                zhangdanxiangqin.putExtra("phone", shouZhiJiLuBean.getServer_phone());
                startActivity(zhangdanxiangqin);
            }
        });
        // First page request. page_size is fixed at 10 and offset at 0, so only pager differs
        // between requests here.
        Map<String, Object> parms = new HashMap<>();
        parms.put("user_token", UserInFo.getToken(context));
        parms.put("page_size", "10");
        parms.put("pager", pager);
        parms.put("offset", 0);
        presenter.walletinfo(parms);

        new LoadMoreForRecyclerView(recyclerview, new LoadMoreForRecyclerView.LoadMoreListener() {
            @Override
            public void loadListener() {
                // pager grows before the request and steps back when the request fails, so the
                // next scroll asks for the same page again.
                pager++;
                Map<String, Object> parms = new HashMap<>();
                parms.put("user_token", UserInFo.getToken(context));
                parms.put("page_size", "10");
                parms.put("pager", pager);
                parms.put("offset", 0);
                presenter.walletinfo(parms);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getResLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    public void doNext(long number) {

    }

    @OnClick({R.id.ll_phone, R.id.rl_fanhui, R.id.tv_lianjie, R.id.tv_tixian, R.id.rl_kaguanli})
    public void onViewClicked(View view) {
        // intent stays null for cases that finish, place a call, show a dialog or find no reply
        // yet. The single startActivity below runs only when a case has built one.
        Intent intent = null;
        switch (view.getId()) {

            case R.id.ll_phone:
                callphone();
                break;
            case R.id.rl_kaguanli:
                intent = new Intent(this, CardGuanLiActivity.class);
                break;
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_lianjie:
                if (shouZhiJiLuBean == null) {
                    break;
                }
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url",shouZhiJiLuBean.getSpecial_link().getUrl());
                intent.putExtra("index",1);
                break;
            case R.id.tv_tixian:
                if (shouZhiJiLuBean == null) {
                    break;
                }
                // has_bank comes from the latest reply but can be changed locally by the bank-card
                // events below without a reload.
                if (shouZhiJiLuBean.isHas_bank()) {
                    intent = new Intent(this, TiXianActivity.class);
                } else {
                    new AlertDialog(this).builder().setTitle("抱歉")
                            .setMsg("您暂未设置银行卡,请添加银行卡后再执行提现")
                            .setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, AddBankCardActivity.class);
                                    startActivity(intent);
                                }
                            }).show();
                }
                break;

        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void callphone() {
        // Two guards run before any permission prompt: no reply yet, or an empty server phone.
        // Each shows a toast and stops.
        if (shouZhiJiLuBean==null){
            showToast("网络异常获取联系电话失败");
            return;
        }
        if (TextUtils.isEmpty(shouZhiJiLuBean.getServer_phone())) {
            showToast("暂无电话");
            return;
        }
        // The call starts only after CALL_PHONE is granted and the user confirms the dialog.
        // ACTION_CALL dials immediately, which is why it needs that permission.
        PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permission) {
                        //用户授予了权限
                        new AlertDialog(context).builder()
                                .setTitle("是否呼叫")
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {


                                    }
                                })
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        intent.setData(Uri.parse("tel:" + shouZhiJiLuBean.getServer_phone()));
                                        startActivity(intent);
                                    }
                                }).setPosButtonColor().
                                show();

                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permission) {

                        showToast("拒绝权限将无法拨打电话");

                    }
                },
                new String[]{Manifest.permission.CALL_PHONE}
                , false, null);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//在主线程中回执，sticky设置true，即使原消息在此注册之前就已经发布过了，在注册后同样可以接收到消息。
    public void WeChatLoginEvent(BankCardBean bankCardBean) {
        // Resets to page 1 so that the reloaded first page replaces the list instead of being
        // appended after pages already shown.
        pager=1;
        Map<String, Object> parms = new HashMap<>();
        parms.put("user_token", UserInFo.getToken(context));
        parms.put("page_size", "10");
        parms.put("pager", pager);
        parms.put("offset", 0);
        presenter.walletinfo(parms);
        new AlertDialog(this).builder()
                .setTitle("提现申请成功")
                .setMsg("请关注提现订单实时状态")
                .setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//在主线程中回执，sticky设置true，即使原消息在此注册之前就已经发布过了，在注册后同样可以接收到消息。
    public void WeChatLoginEvent(BankCardBeansSS bankCardBeansSS) {
        // Only updates the cached flag. If no reply has arrived yet the event changes nothing, and
        // the next walletinfo reply supplies has_bank.
        if(shouZhiJiLuBean!=null){
            shouZhiJiLuBean.setHas_bank(true);
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//在主线程中回执，sticky设置true，即使原消息在此注册之前就已经发布过了，在注册后同样可以接收到消息。
    public void WeChatLoginEvent(BankCardBeans bankCardBeans) {
        if(shouZhiJiLuBean!=null){
            shouZhiJiLuBean.setHas_bank(false);
        }
    }

    @Override
    public void walletinfoSuccess(ShouZhiJiLuBean shouZhiJiLuBean1) {
        // Both the refresh and load-more indicators are stopped on every reply, whichever action
        // started the request.
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        shouZhiJiLuAdapter.loadMoreComplete();
        shouZhiJiLuBean = shouZhiJiLuBean1;
        tvLianjie.setText(shouZhiJiLuBean1.getSpecial_link().getTitle());
        // The underline flag is OR-ed into the current paint flags so that other text flags stay
        // set.
        tvLianjie.getPaint().setFlags(tvLianjie.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvMoney.setText(shouZhiJiLuBean1.getBalance() + "");
        tvPhone.setText(shouZhiJiLuBean1.getServer_phone());
        // pager equal to 1 means a fresh load, so the list is replaced; any other page is added
        // after the records already shown.
        if (pager == 1) {
            shouZhiJiLuAdapter.setNewData(shouZhiJiLuBean1.getList());
        } else {
            shouZhiJiLuAdapter.addData(shouZhiJiLuBean1.getList());
        }
        // An empty page skips the extra full redraw.
        if (shouZhiJiLuBean1.getList().size() != 0) {
            shouZhiJiLuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void walletinfoFaile(String err) {
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        showToast(err);
        // Page 1 is left unchanged, so pager never drops below 1. loadMoreFail then puts the
        // adapter's load-more footer into its failed state.
        if (pager > 1) {
            pager--;
        }
        shouZhiJiLuAdapter.loadMoreFail();
    }
}
