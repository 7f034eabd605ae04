/*
 * Bank card list screen. intView registers on EventBus, installs BankCardAdapter in the
 * RecyclerView and requests the list through CardGuanLiPrsenter.banklist with the user token.
 * Tapping a child view in a row opens a confirmation dialog whose confirm action calls bankdelete
 * with that row's id and position. The presenter callbacks update the adapter and toggle the
 * empty-list and network-error panels. A BankCardBeansS event, such as the one AddBankCardActivity
 * posts after adding a card, triggers a fresh list request.
 */
package com.renlara.family.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.CardGuanLiCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.prsenter.CardGuanLiPrsenter;
import com.renlara.family.ui.wode.adapter.BankCardAdapter;
import com.renlara.family.ui.wode.bean.BankCardBean;
import com.renlara.family.ui.wode.bean.BankCardBeans;
import com.renlara.family.ui.wode.bean.BankCardBeansS;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardGuanLiActivity extends BaseActivity<CardGuanLiCallBack, CardGuanLiPrsenter> implements CardGuanLiCallBack {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_tianjiayinghanka)
    TextView tvTianjiayinghanka;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;


    private BankCardAdapter bankCardAdapter;

    @Override
    public CardGuanLiPrsenter initPresenter() {
        return new CardGuanLiPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_kaguanli;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in intView, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void intView() {
        EventBus.getDefault().register(this);
        bankCardAdapter = new BankCardAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.setAdapter(bankCardAdapter);
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(this));
        presenter.banklist(map);
        bankCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The negative button carries the confirm label and performs the unbind; the
                // positive button's handler is empty.
                new AlertDialog(context).builder()
                        .setTitle("确定解绑该银行卡?")
                        .setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("user_token", UserInFo.getToken(context));
                                // The id comes from the adapter's current data at the position
                                // captured when the row was tapped. The same position is passed on
                                // so that bankdeleteSuccess removes that row.
                                map.put("bank_id", bankCardAdapter.getData().get(position).getId());
                                presenter.bankdelete(map, position);
                            }
                        }).setPositiveButton("再想想", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });


    }

    @Override
    public void doNext(long id) {

    }

    @OnClick({R.id.rl_fanhui, R.id.tv_tianjiayinghanka})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_tianjiayinghanka:
                startActivity(new Intent(this, AddBankCardActivity.class));
                break;
        }
    }

    @Override
    public void banklistSuccess(ArrayList<BankCardBean> data) {
        llWangluoyichang.setVisibility(View.GONE);
        // Replaces the adapter data with the server list, then shows the empty panel only if that
        // list has no items.
        bankCardAdapter.setNewData(data);
        bankCardAdapter.notifyDataSetChanged();
        if (bankCardAdapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }

    }

    /**
     * On a list failure the current rows stay; the error panel is hidden, and the empty panel
     * reflects whatever data the adapter still holds.
     */
    @Override
    public void banklistFaile(String msg) {
        showToast(msg);
        llWangluoyichang.setVisibility(View.GONE);
        if (bankCardAdapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void bankdeleteSuccess(String msg, int po) {
        showToast(msg);
        bankCardAdapter.remove(po);
        bankCardAdapter.notifyDataSetChanged();
        // Posts BankCardBeans only when the removal leaves the list empty, for example after
        // deleting the only card.
        if (bankCardAdapter.getData().size() == 0) {
            EventBus.getDefault().post(new BankCardBeans());
        }
        llWangluoyichang.setVisibility(View.GONE);
        if (bankCardAdapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void bankdeleteFaile(String msg) {
        showToast(msg);
        llWangluoyichang.setVisibility(View.GONE);
        if (bankCardAdapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    /**
     * The error panel is shown only when there are no rows. If rows exist, they stay visible, the
     * empty panel is hidden and the error panel is left as it was.
     */
    @Override
    public void unknownFalie() {
        showToast("网络异常");
        llZanwushuju.setVisibility(View.GONE);
        if (bankCardAdapter.getData().size() == 0) {
            llWangluoyichang.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }


    /**
     * Sticky subscription: besides live posts, it also receives the last BankCardBeansS posted
     * with postSticky when this activity registers. Each delivery runs on the main thread and
     * re-requests the list with the current token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void WeChatLoginEvent(BankCardBeansS event) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(this));
        presenter.banklist(map);
    }
}
