/*
 * Lets the user pick one template from a two-column grid for the category named by the "cat"
 * extra, then hands the chosen bean back over EventBus. The list is requested from the presenter
 * with the user token and category, both on open and on pull-to-refresh. The presenter answers
 * through the success, failure or unknown-failure callback. Each callback stops the refresh
 * indicators and chooses between the empty panel and the network-error panel. The selection lives
 * in index: item clicks move it, a new list resets it, and the confirm button reads it.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.MoBanneneirongCallBack;
import com.renlara.family.prsenter.MoBanneneirongPrsenter;
import com.renlara.family.ui.chuanjiafeng.adapter.MoBanneneirongAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.MoBanneneirongBean;
import com.renlara.family.utils.UserInFo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MoBanneneirong extends BaseActivity<MoBanneneirongCallBack, MoBanneneirongPrsenter> implements MoBanneneirongCallBack {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_queding)
    RelativeLayout rlQueding;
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
    private MoBanneneirongAdapter moBanneneirongAdapter;
    /**
     * Position of the selected item in the adapter data, or -1 when nothing is selected; it is
     * kept in step with the isxuanzhong flags so at most one item is marked.
     */
    private int index = -1;
    /**
     * Read from the "pager" extra (default 0) and written onto the chosen bean just before it is
     * posted.
     */
    private int pager;
    private String cat;

    @Override
    public MoBanneneirongPrsenter initPresenter() {
        return new MoBanneneirongPrsenter();
    }


    @Override
    protected void intView() {

        // The intent must carry extras and a non-null "cat", or these lines throw; a cat that
        // matches none of the branches keeps the title from the layout.
        cat = getIntent().getExtras().getString("cat");
        pager = getIntent().getExtras().getInt("pager", 0);
        if (cat.equals("good")) {
            tvTitle.setText("选择优点模版");
        } else if (cat.equals("moment")) {
            tvTitle.setText("选择感动瞬间模版");
        } else if (cat.equals("story")) {
            tvTitle.setText("选择故事模版");
        } else if (cat.equals("cover")) {
            tvTitle.setText("封面家训模版");
        } else if (cat.equals("member")) {
            tvTitle.setText("成员模版库选择");
        }
        moBanneneirongAdapter = new MoBanneneirongAdapter(context);
        recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerview.setAdapter(moBanneneirongAdapter);

        // First load; the refresh listener below sends the same token-and-category request again.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        map.put("cat", cat);
        presenter.wjfv2indextemplatecontent(map);

        smartfreshlayout.setRefreshHeader(new ClassicsHeader(context));
        //刷新
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("cat", cat);
                presenter.wjfv2indextemplatecontent(map);

            }
        });

        // Lets the refresh layout start a refresh only at the top and a load-more only at the
        // bottom of the grid; both answers are false once the views are unbound.
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) {
                    return false;
                }

                // computeVerticalScrollOffset is a pixel offset, so 0 means the grid is scrolled
                // fully to the top.
                int firstVisibleItemPosition = recyclerview.computeVerticalScrollOffset();
                if (firstVisibleItemPosition == 0) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }

                int height = recyclerview.getHeight();
                int scrollHeight = recyclerview.computeVerticalScrollRange();
                int scrollOffset = recyclerview.computeVerticalScrollOffset();
                int rangHeight = recyclerview.computeVerticalScrollExtent();
                // Content shorter than the view never allows load-more; otherwise the bottom is
                // reached when offset plus extent covers the range, e.g. range 3000, extent 1200,
                // offset 1800 gives 3000 <= 3000, so true.
                if (recyclerview.getHeight() > scrollHeight) {
                    return false;
                } else {
                    if (scrollHeight <= scrollOffset + rangHeight) {
                        return true;
                    } else {
                        return false;
                    }


                }


            }
        });

        // Single selection: a tap on the selected item does nothing; otherwise the old item is
        // unmarked, the new one marked, and both rows redrawn.
        moBanneneirongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (index == position) {
                    return;
                } else if (index != -1) {
                    moBanneneirongAdapter.getData().get(index).setIsxuanzhong(false);
                    moBanneneirongAdapter.notifyItemChanged(index);
                }
                moBanneneirongAdapter.getData().get(position).setIsxuanzhong(true);
                moBanneneirongAdapter.notifyItemChanged(position);
                index = position;

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void doNext(long value) {

    }


    @Override
    protected int getResLayout() {
        return R.layout.activity_nobanneirong;
    }


    @OnClick({R.id.rl_fanhui, R.id.rl_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();

                break;
            case R.id.rl_queding:
                // Confirm needs a selection; with index -1 it only shows a toast and stays open.
                if (index == -1) {
                    showToast("请选择i个模版");
                } else {
                    // The pager value is stamped on the adapter's own bean before posting it, and
                    // the screen closes after the post.
                    moBanneneirongAdapter.getData().get(index).setPager(pager);
                    EventBus.getDefault().post(moBanneneirongAdapter.getData().get(index));
                    finish();
                }


                break;
        }
    }


    @Override
    public void wjfv2indextemplatecontentSuccess(ArrayList<MoBanneneirongBean> list) {
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        llWangluoyichang.setVisibility(View.GONE);
        // An empty result only shows the empty panel; the old adapter data and selection stay as
        // they were.
        if (list.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            // A new list invalidates the old position, so the selection is cleared before the data
            // is swapped.
            index = -1;
            llZanwushuju.setVisibility(View.GONE);
            moBanneneirongAdapter.setNewData(list);
            moBanneneirongAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void wjfv2indextemplatecontentFaile(String msg) {
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        showToast(msg);
        llWangluoyichang.setVisibility(View.GONE);
        // On a server-side failure, the error panel stays hidden, and the empty panel shows only
        // if nothing has been loaded yet.
        if (moBanneneirongAdapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // The network-error panel replaces the empty panel, and only while the adapter holds no
        // data; existing items stay visible.
        llZanwushuju.setVisibility(View.GONE);
        if (moBanneneirongAdapter.getData().size() == 0) {
            llWangluoyichang.setVisibility(View.VISIBLE);
        } else {
            llWangluoyichang.setVisibility(View.GONE);
        }
    }
}
