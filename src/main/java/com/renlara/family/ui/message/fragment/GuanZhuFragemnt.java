/*
 * Shows a paged list loaded through the presenter's messagefollow call and lets each row flip its
 * follow state through presenter.follow. The pager field links the initial, pull-to-refresh and
 * load-more requests to the result callbacks. Refresh resets pager to 1, and load-more increments
 * it before the request. The failure callbacks step it back so that the next load-more asks for
 * the same page again. A success on page 1 replaces the adapter data and a success on a later page
 * appends to it. Either way the empty-data view is shown or hidden after the update. A transport
 * failure shows the network-error view only while no rows are loaded.
 */
package com.renlara.family.ui.message.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.GuanZhuCallBack;
import com.renlara.family.prsenter.GuanZhuPrsenter;
import com.renlara.family.ui.message.adapter.GuanZhuAdapter;
import com.renlara.family.ui.message.bean.GuanZhuBean;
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

public class GuanZhuFragemnt extends BaseFragment<GuanZhuCallBack, GuanZhuPrsenter> implements GuanZhuCallBack {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    private GuanZhuAdapter guanZhuAdapter;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;
    /**
     * Page number sent under the key pager. messagefollowSuccess reads it to choose between
     * replace and append, so it must already hold the requested page when the result arrives.
     */
    private int pager = 1;
    @Override
    protected int getResLayout() {
        return R.layout.fragment_guanzhu;
    }

    /**
     * Runs once the views are bound. It builds the adapter and list, wires refresh, load-more and
     * the scroll-boundary checks, then requests the first page.
     */
    @Override
    protected void intView() {
        guanZhuAdapter = new GuanZhuAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.setAdapter(guanZhuAdapter);
        guanZhuAdapter.notifyDataSetChanged();
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting pager before the request makes messagefollowSuccess replace the whole
                // list instead of appending to it.
                pager=1;
                Map<String,Object> map=new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("pager",pager);
                presenter.messagefollow(map);
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so that a success appends page pager;
                // messagefollowFaile and unknownFalie undo the step when the request fails.
                pager++;
                Map<String,Object> map=new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("pager",pager);
                presenter.messagefollow(map);
            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // The binding's unbind sets this field to null, so a cleared view turns off both
                // gestures instead of throwing.
                if (recyclerview == null) {
                    return false;
                }
                // Pull-to-refresh may start only when the list sits exactly at the top, with
                // scroll offset 0.
                int offset = recyclerview.computeVerticalScrollOffset();
                return offset == 0;
            }

            @Override
            public boolean canLoadMore(View recyclerView) {
                if (recyclerview == null) {
                    return false;
                }
                // Despite their names, offset holds the total scroll range, lastItemPosition holds
                // the current scroll offset and num holds the visible extent.
                int height = recyclerview.getHeight();
                int offset = recyclerview.computeVerticalScrollRange();
                int lastItemPosition = recyclerview.computeVerticalScrollOffset();
                int num = recyclerview.computeVerticalScrollExtent();

                //判断recycleview的高度是否大于最后一个item距离顶部的距离
                if (recyclerview.getHeight() > offset) {
                    // A view taller than its whole content range never loads more; for example,
                    // height 1000 with range 600 returns false here.
                    return false;
                }
                // True once offset plus extent reaches the range, meaning the bottom is on screen.
                // For example, range 2000, offset 1200 and extent 800 give 2000 <= 2000, which is
                // true, while offset 1100 gives false.
                if(offset<=lastItemPosition+num){
                    return true;
                }else{
                    return false;
                }
            }
        });
        guanZhuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_guanzhu:
                        Map<String,Object> map=new HashMap<>();
                        map.put("user_token", UserInFo.getToken(getActivity()));
                        // position indexes the adapter's current data, so the user_id sent belongs
                        // to the tapped row. The same position comes back in followSuccess.
                        map.put("user_id",guanZhuAdapter.getData().get(position).getUser_id());
                        presenter.follow(map,position);
                        break;
                    default:
                        break;
                }
            }
        });

        // The first request uses pager's starting value of 1, so its success replaces the adapter
        // data.
        Map<String,Object> map=new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        map.put("pager",pager);
        presenter.messagefollow(map);
    }

    @Override
    public GuanZhuPrsenter initPresenter() {
        return new GuanZhuPrsenter();
    }

    @Override
    public void messagefollowSuccess(ArrayList<GuanZhuBean> list) {
        llWangluoyichang.setVisibility(View.GONE);
        // Both finish calls run whichever gesture started the request, so a single result ends
        // either animation.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // pager == 1 covers both the first load and a refresh. An empty list on a later page
        // appends nothing and leaves the existing rows in place.
        if(pager==1){
            guanZhuAdapter.setNewData(list);
        }else{
            guanZhuAdapter.addData(list);
        }
        guanZhuAdapter.notifyDataSetChanged();
        // Checked against the adapter's full data after the update, so the empty view appears only
        // when no loaded page holds any rows.
        if(guanZhuAdapter.getData().size()==0){
            llZanwushuju.setVisibility(View.VISIBLE);
        }else{
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void messagefollowFaile(String message) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Steps back the page that load-more advanced, so a retry asks for the same page; pager
        // never drops below 1.
        if(pager>1){
            pager--;
        }
        showToast(message);
        llWangluoyichang.setVisibility(View.GONE);
        if(guanZhuAdapter.getData().size()==0){
            llZanwushuju.setVisibility(View.VISIBLE);
        }else{
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void unknownFalie() {
        // Steps back only while the layout reports a load-more in progress. The check must come
        // before finishLoadMore below ends that state.
        if(smartfreshlayout.isLoading()&&pager>1){
            pager--;
        }
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        llZanwushuju.setVisibility(View.GONE);
        // With no rows loaded, the full network-error view replaces the list. With rows already
        // shown, they stay visible and a toast is shown instead.
        if(guanZhuAdapter.getData().size()==0){
            llWangluoyichang.setVisibility(View.VISIBLE);
        }else{
            llWangluoyichang.setVisibility(View.GONE);
            showToast("网络异常");
        }
    }

    @Override
    public void followSuccess(int position) {
        // Flips follow_status locally once the server accepts: 0 becomes 1, and any other value
        // becomes 0. Only that row is then redrawn.
        if(guanZhuAdapter.getData().get(position).getFollow_status()==0){
            guanZhuAdapter.getData().get(position).setFollow_status(1);
        }else{
            guanZhuAdapter.getData().get(position).setFollow_status(0);
        }
        guanZhuAdapter.notifyItemChanged(position);
    }

    @Override
    public void followFaile(String message) {
        showToast(message);
    }

    @Override
    public void doNext(long id) {

    }
}
