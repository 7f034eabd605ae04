/*
 * Shows the membership plans in a three-column grid and their benefits in a four-column grid.
 * intView wires both adapters and asks the presenter for the data with the user's token.
 * memberbrandSuccess preselects the first plan and fills both lists, and tapping a plan makes it
 * the only selected one.
 */
package com.renlara.family.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.KaiTongHuiYuanCallBack;
import com.renlara.family.prsenter.KaiTongHuiYuanPrsenter;
import com.renlara.family.ui.wode.adapter.ItemsAdapter;
import com.renlara.family.ui.wode.adapter.KaiTongHuiYuanQuanYiZhanShiAdapter;
import com.renlara.family.ui.wode.bean.KaiTongHuiYuan;
import com.renlara.family.utils.UserInFo;

import java.util.HashMap;
import java.util.Map;

/**
 * 开通会员：v2/member/brand 返回的会员套餐（items，单选）和会员权益（enjoys）。
 */
public class KaiTongHuiYuanActivity extends BaseActivity<KaiTongHuiYuanCallBack, KaiTongHuiYuanPrsenter> implements KaiTongHuiYuanCallBack {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_quanyi)
    RecyclerView recyclerviewQuanyi;

    private ItemsAdapter itemsAdapter;
    private KaiTongHuiYuanQuanYiZhanShiAdapter quanYiZhanShiAdapter;

    @Override
    public KaiTongHuiYuanPrsenter initPresenter() {
        return new KaiTongHuiYuanPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_kaitonghuiyuan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; intView uses both recycler views, so they must already be
        // bound when it runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void intView() {
        itemsAdapter = new ItemsAdapter(context);
        recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerview.setAdapter(itemsAdapter);
        itemsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 套餐单选
                for (int i = 0; i < itemsAdapter.getData().size(); i++) {
                    itemsAdapter.getData().get(i).setIsxuanzhong(i == position);
                }
                // The whole list is refreshed because the previously selected item also changed.
                itemsAdapter.notifyDataSetChanged();
            }
        });

        quanYiZhanShiAdapter = new KaiTongHuiYuanQuanYiZhanShiAdapter(context);
        recyclerviewQuanyi.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerviewQuanyi.setAdapter(quanYiZhanShiAdapter);

        Map<String, Object> map = new HashMap<>();
        // The token is the only parameter sent with the membership request.
        map.put("user_token", UserInFo.getToken(context));
        presenter.memberbrand(map);
    }

    @OnClick(R.id.rl_fanhui)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void memberbrandSuccess(KaiTongHuiYuan message) {
        // A null or empty plan list skips the default selection and is passed to the adapter as
        // is.
        if (message.getItems() != null && message.getItems().size() > 0) {
            // 默认选中第一个套餐
            message.getItems().get(0).setIsxuanzhong(true);
        }
        itemsAdapter.setNewData(message.getItems());
        quanYiZhanShiAdapter.setNewData(message.getEnjoys());
    }

    @Override
    public void memberbrandFaile(String message) {
        // The failure message is shown as a toast; unknownFalie uses a fixed network-error text
        // instead.
        showToast(message);
    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
    }
}
