/*
 * Shows a paged list of JiaShiBean items in a RecyclerView inside a SmartRefreshLayout, asking the
 * presenter for pages of ten through family_history and reacting to its three outcome callbacks.
 * The pager field is the shared state: refresh sets it to 1, load-more raises it before the
 * request, and both failure callbacks step it back so a failed page is asked for again. The
 * success callback uses pager to choose between replacing and appending adapter data. After every
 * response, the visibility of llZanwushuju and llWangluoyichang is set from whether the adapter
 * holds any items.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.JiaShiCallBack;
import com.renlara.family.prsenter.JiaShiPrsenter;
import com.renlara.family.ui.chuanjiafeng.adapter.JiaShiAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.JiaShiBean;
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

public class JiaShiActivity extends BaseActivity<JiaShiCallBack, JiaShiPrsenter> implements JiaShiCallBack {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    private JiaShiAdapter jiaShiAdapter;
    /**
     * One-based page number of the latest request; it is read back in family_historySuccess to
     * decide between replace and append.
     */
    private int pager = 1;

    @Override
    public JiaShiPrsenter initPresenter() {
        return new JiaShiPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_jiashi;
    }

    @Override
    protected void intView() {
        jiaShiAdapter = new JiaShiAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.setAdapter(jiaShiAdapter);
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(this));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes family_historySuccess replace the list instead of appending
                // to it.
                pager = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("pager", pager);
                map.put("page_size", 10);
                presenter.family_history(map);
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; on failure it is lowered again, e.g. a failed page 3
                // leaves pager at 2, so the next load-more asks for page 3 again.
                pager++;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("pager", pager);
                map.put("page_size", 10);
                presenter.family_history(map);
            }
        });
        // The pull gestures are gated on the RecyclerView's own scroll state rather than on the
        // content view the layout passes in.
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View view) {
                if (recyclerview == null) {
                    return false;
                }
                // Pull-to-refresh may start only when the list is scrolled fully to the top.
                return recyclerview.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                int measuredHeight = recyclerview.getHeight();
                int range = recyclerview.computeVerticalScrollRange();
                int computeVerticalScrollOffset = recyclerview.computeVerticalScrollOffset();
                int extent = recyclerview.computeVerticalScrollExtent();
                // Content shorter than the view means it fits on one screen, so load-more is
                // refused, e.g. a height of 1200 against a range of 800 returns false.
                if (recyclerview.getHeight() > range) {//if(列表不够一屏幕显示)

                    return false;
                }
                // At the bottom when the offset plus the visible extent reaches the range, e.g. a
                // range of 3000, an extent of 1200 and an offset of 1800 gives true.
                return range <= computeVerticalScrollOffset + extent;
            }
        });
        // Initial request for page 1 when the screen is set up, with the same keys as refresh and
        // load-more.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        map.put("pager", pager);
        map.put("page_size", 10);
        presenter.family_history(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks rl_fanhui clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long number) {

    }

    @OnClick(R.id.rl_fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void family_historySuccess(ArrayList<JiaShiBean> list) {
        // Both spinners are stopped, since either gesture may have started the request.
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        llWangluoyichang.setVisibility(View.GONE);
        // Page 1 comes from the initial load or a refresh, so it replaces the old items; later
        // pages are appended.
        if (pager == 1) {
            jiaShiAdapter.setNewData(list);
        } else {
            jiaShiAdapter.addData(list);
        }
        jiaShiAdapter.notifyDataSetChanged();
        // The llZanwushuju panel is shown only when no items are held after the update, e.g. a
        // refresh that returns an empty list.
        if (jiaShiAdapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void family_historyFaile(String faile) {
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        showToast(faile);
        // The guard keeps pager at 1 or more when the first page fails.
        if (pager > 1) {
            pager--;
        }
        llWangluoyichang.setVisibility(View.GONE);
        if (jiaShiAdapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void unknownFalie() {
        // Same rollback as in family_historyFaile, so a retry asks for the same page.
        if (pager > 1) {
            pager--;
        }
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        llZanwushuju.setVisibility(View.GONE);
        // With no items, the llWangluoyichang panel replaces the list; with items, the list stays
        // and only a toast is shown.
        if (jiaShiAdapter.getData().size() == 0) {
            llWangluoyichang.setVisibility(View.VISIBLE);
        } else {
            llWangluoyichang.setVisibility(View.GONE);
            showToast("网络异常");
        }
    }
}
