/*
 * Shows a paged, pull-to-refresh list of WoDeDingDanBean rows fetched through
 * presenter.orderslist. intView wires the adapter, the refresh and load-more listeners and the
 * scroll limits, then requests page 1. Each request sends the stored user token, the page number
 * and a page size of 10. The presenter answers through orderslistSuccess, orderslistFaile or
 * unknownFalie. These stop the refresh animations, replace or append rows depending on pager, roll
 * pager back after a failed load-more and toggle the empty and network-error panels.
 */
package com.renlara.family.ui.huiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.DingDanCallBack;
import com.renlara.family.prsenter.DingDanPrsenter;
import com.renlara.family.ui.huiyuan.activity.JinPingFuWuActivity;
import com.renlara.family.ui.huiyuan.adapter.WoDeDingDanAdapter;
import com.renlara.family.ui.huiyuan.bean.WoDeDingDanBean;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DingDanActivty extends BaseActivity<DingDanCallBack, DingDanPrsenter> implements DingDanCallBack {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Page number of the latest request. A value of 1 makes the next success replace the list
     * rather than append to it. Load-more raises it before asking, and both failure callbacks undo
     * that, so it tracks the last page actually loaded.
     */
    private int pager = 1;
    private WoDeDingDanAdapter woDeDingDanAdapter;
    @Override
    public DingDanPrsenter initPresenter() {
        return new DingDanPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_dingdan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks rl_fanhui to onViewClicked. Code that reads those
        // fields needs this binding to be in place.
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long number) {
    }

    @Override
    protected void intView() {
        woDeDingDanAdapter = new WoDeDingDanAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.setAdapter(woDeDingDanAdapter);
        woDeDingDanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows with a non-empty source react to a tap, opening JinPingFuWuActivity
                // with that row's package_id. Taps on other rows do nothing.
                if (!TextUtils.isEmpty( woDeDingDanAdapter.getData().get(position).getSource())){
                       Intent intent = new Intent(context, JinPingFuWuActivity.class);
                       intent.putExtra("package_id",woDeDingDanAdapter.getData().get(position).getPackage_id());
                       startActivity(intent);
                }
            }
        });
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(this));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so the success callback replaces the rows
                // rather than appending.
                pager = 1;
                Map<String, Object> hasmap = new HashMap<>();
                hasmap.put("user_token", UserInFo.getToken(context));
                hasmap.put("pager", pager);
                hasmap.put("page_size", 10);
                presenter.orderslist(hasmap);
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pager is raised before the request, and a failure lowers it again. For example,
                // 3 becomes 4 and then falls back to 3.
                pager++;
                Map<String, Object> hasmap = new HashMap<>();
                hasmap.put("user_token", UserInFo.getToken(context));
                hasmap.put("pager", pager);
                hasmap.put("page_size", 10);
                presenter.orderslist(hasmap);
            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) return false;
                // A zero offset means the list is at its very top, the only point where a pull
                // starts a refresh.
                int scrollY = recyclerview.computeVerticalScrollOffset();//可以下拉刷新
                if (scrollY == 0) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) return false;
                int scrollHeight = recyclerview.getHeight();
                int scrollRange = recyclerview.computeVerticalScrollRange();
                int scrollOffset = recyclerview.computeVerticalScrollOffset();
                int distance = recyclerview.computeVerticalScrollExtent();
                //内容不足一屏
                if (recyclerview.getHeight() > scrollRange) {
                    return false;
                }
                //到底了
                if (scrollRange <= scrollOffset + distance) {
                    return true;
                }
                return false;
            }
        });
        Map<String, Object> hasmap = new HashMap<>();
        hasmap.put("user_token", UserInFo.getToken(this));
        hasmap.put("pager", pager);
        hasmap.put("page_size", 10);
        // Initial load of page 1, sent with the same parameters as a refresh.
        presenter.orderslist(hasmap);
    }

    @Override
    public void orderslistSuccess(ArrayList<WoDeDingDanBean> data) {
        llWangluoyichang.setVisibility(View.GONE);
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // pager 1 (the first load or a refresh) swaps in the new rows. Any later page is appended
        // after the current ones.
        if (pager == 1) {
            woDeDingDanAdapter.setNewData(data);
        } else {
            woDeDingDanAdapter.addData(data);
        }
        woDeDingDanAdapter.notifyDataSetChanged();
        // The empty panel follows the adapter's total row count, not just this page. An empty
        // later page therefore keeps the existing rows visible.
        if(woDeDingDanAdapter.getData().size()==0){
            llZanwushuju.setVisibility(View.VISIBLE);
        }else{
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void orderslistFaile(String msg) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Undoes the load-more increment so the next load-more asks for the same page again. Page
        // 1 is never lowered.
        if (pager > 1) {
            pager--;
        }
        showToast(msg);
        llWangluoyichang.setVisibility(View.GONE);
        if(woDeDingDanAdapter.getData().size()==0){
            llZanwushuju.setVisibility(View.VISIBLE);
        }else{
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void unknownFalie() {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        if (pager > 1) {
            pager--;
        }
        showToast("网络异常");
        // The network-error panel replaces the list only when nothing is loaded. When rows are
        // present they stay, and only the toast appears.
        if(woDeDingDanAdapter.getData().size()==0) {
            llZanwushuju.setVisibility(View.GONE);
            llWangluoyichang.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.rl_fanhui)
    public void onViewClicked() {
        finish();
    }
}
