/*
 * Shows a paged three-column grid of JiaShuBean items loaded through JiaTingJiaShuPrsenter, with
 * SmartRefreshLayout handling pull-to-refresh and load-more. onResume and the refresh listener
 * request page 1, the load-more listener requests the next page, and every request sends
 * user_token, page and is_family=1. The presenter answers through letterlistSuccess,
 * letterlistFaile or unknownFalie, which stop both refresh animations, update the shared arrayList
 * and switch between the llZanwushuju and llWangluoyichang panels. Tapping an item opens
 * JiaShuInfoActivity with that bean.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.JiaTingJiaShuCallBack;
import com.renlara.family.prsenter.JiaTingJiaShuPrsenter;
import com.renlara.family.ui.chuanjiafeng.activity.JiaShuInfoActivity;
import com.renlara.family.ui.chuanjiafeng.adapter.JiaShuAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.JiaShuBean;
import com.renlara.family.utils.UserInFo;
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

public class JiaTingJiaShuFragment extends BaseFragment<JiaTingJiaShuCallBack, JiaTingJiaShuPrsenter> implements JiaTingJiaShuCallBack, JiaShuAdapter.JiaShuInterface {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;
    private JiaShuAdapter jiaShuAdapter;
    /**
     * Backing list handed to jiaShuAdapter; it is only assigned in intView and afterwards changed
     * in place, so the adapter keeps reading the same list after notifyDataSetChanged.
     */
    private ArrayList<JiaShuBean> arrayList;
    /**
     * Page of the latest request, read again by the callbacks: page 1 replaces the list and higher
     * pages append to it. Failures roll it back by one, so a retried load-more asks for the same
     * page.
     */
    private int page = 1;


    @Override
    protected int getResLayout() {
        return R.layout.fragment_jiatingjiashu;
    }

    @Override
    protected void intView() {
        arrayList = new ArrayList<>();
        jiaShuAdapter = new JiaShuAdapter(getActivity(), arrayList);
        // Three items per row.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerview.setAdapter(jiaShuAdapter);
        jiaShuAdapter.setJiaShuInterface(this);
        jiaShuAdapter.notifyDataSetChanged();
        jiaShuAdapter.setIndex(1);


        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes letterlistSuccess clear the old items before adding the new
                // first page.
                page = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("page", page);
                map.put("is_family", 1);
                presenter.letterlist(map);
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request is sent, and the failure callbacks decrement it
                // again. Example: showing page 2, a failed load-more moves page to 3 and then back
                // to 2.
                page++;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("page", page);
                map.put("is_family", 1);
                presenter.letterlist(map);

            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View nestedScrollingChild) {
                if (recyclerview == null) {
                    return false;
                }
                // Pull-to-refresh is allowed only when the grid is scrolled exactly to its top.
                if (recyclerview.computeVerticalScrollOffset() == 0) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean canLoadMore(View nestedScrollingChild) {
                if (recyclerview == null) {
                    return false;
                }
                int listViewHeight = recyclerview.getHeight();
                int listViewContentHeight = recyclerview.computeVerticalScrollRange();
                //滚动总偏移量
                int currentScrollOffset = recyclerview.computeVerticalScrollOffset();

                //可见区域的高度
                int maxTop = recyclerview.computeVerticalScrollExtent();
                // When the view is taller than its content there is nothing to scroll, so
                // load-more is refused. Example: height 1000 and range 800 gives false.
                if (recyclerview.getHeight() > listViewContentHeight) {
                    return false;
                }
                // Load-more is allowed once offset plus visible extent reaches the total range,
                // meaning the bottom is visible. Example: range 2000 and extent 1000 gives true at
                // offset 1000 and false at offset 900.
                if (listViewContentHeight <= (currentScrollOffset + maxTop)) {
                    return true;
                } else {
                    return false;
                }


            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment reloads from page 1, so a successful response drops any
        // pages appended earlier.
        page = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        map.put("page", page);
        map.put("is_family", 1);
        presenter.letterlist(map);
    }

    @Override
    public JiaTingJiaShuPrsenter initPresenter() {
        return new JiaTingJiaShuPrsenter();
    }

    @Override
    public void letterlistSuccess(ArrayList<JiaShuBean> list) {
        llWangluoyichang.setVisibility(View.GONE);
        // Both finish calls are made whichever gesture started the request, so the callback needs
        // no record of it.
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Page 1 marks a fresh load, so the old items are dropped; later pages are added after the
        // existing ones.
        if (page == 1) {
            arrayList.clear();
        }
        arrayList.addAll(list);
        jiaShuAdapter.notifyDataSetChanged();
        // The empty panel appears only when nothing is loaded at all, including after an empty
        // first page.
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void letterlistFaile(String result) {
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        showToast(result);
        // Undoes the load-more increment while keeping page at 1 or above.
        if (page > 1) {
            page--;
        }
        // On this failure path an empty list shows the empty panel, not the network-error panel.
        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void unknownFalie() {
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        if (page > 1) {
            page--;
        }
        // Unlike letterlistFaile, an empty list here shows the network-error panel; when items are
        // already shown that panel stays hidden and only a toast appears.
        llZanwushuju.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llWangluoyichang.setVisibility(View.VISIBLE);
        } else {
            llWangluoyichang.setVisibility(View.GONE);
            showToast("网络异常");
        }

    }

    @Override
    public void doNext(long id) {

    }

    @Override
    public void tianjia(View view, int position) {

    }

    @Override
    public void shanchu(View view, int position) {

    }

    @Override
    public void dianji(View view, int position) {
        Intent intent = new Intent(getActivity(), JiaShuInfoActivity.class);
        // The adapter was built on this same list, so position is looked up directly in arrayList.
        intent.putExtra("bean", arrayList.get(position));
        startActivity(intent);
    }
}
