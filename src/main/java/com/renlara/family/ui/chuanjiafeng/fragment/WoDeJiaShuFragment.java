/*
 * Shows items fetched with the stored user token in a three-column grid, with pull-to-refresh and
 * load-more paging. Every load, whether from onResume, a refresh or a load-more, sends a map of
 * token, page and is_family to presenter.letterlist. The result comes back through
 * letterlistSuccess, letterlistFaile or unknownFalie. Those callbacks stop the refresh and
 * load-more animations, rebuild arrayList and add an empty JiaShuBean after the loaded items. The
 * page field is the state they all share: resets set it to 1, load-more raises it and failures
 * step it back.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.WoDeJiaShuCallBack;
import com.renlara.family.prsenter.WoDeJiaShuPrsenter;
import com.renlara.family.ui.chuanjiafeng.activity.JiaShuBianJiActivity;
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

public class WoDeJiaShuFragment extends BaseFragment<WoDeJiaShuCallBack, WoDeJiaShuPrsenter>implements JiaShuAdapter.JiaShuInterface,WoDeJiaShuCallBack {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    private JiaShuAdapter jiaShuAdapter;
    /**
     * The adapter holds this same list object, so the callbacks change it in place and then
     * notify. Assigning a new list here would leave the grid showing the old one.
     */
    private ArrayList<JiaShuBean> arrayList;
    /**
     * One-based number of the last page requested. letterlistSuccess reads it to decide between
     * clearing the list and appending to it.
     */
    private int page=1;
    @Override
    protected void intView() {
        arrayList=new ArrayList<>();
        jiaShuAdapter=new JiaShuAdapter(getActivity(),arrayList);
        // Three cells per row.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(),3));
        recyclerview.setAdapter(jiaShuAdapter);
        jiaShuAdapter.setJiaShuInterface(this);
        jiaShuAdapter.notifyDataSetChanged();
        //设置 Header 为 经典样式
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        //设置 Footer 为 经典样式
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to 1 makes letterlistSuccess clear the list, so the reply replaces
                // the grid instead of being appended.
                page = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("page", page);
                // The same is_family value of 0 is sent from all three request sites, so they must
                // be changed together.
                map.put("is_family", 0);
                presenter.letterlist(map);
            }
        });
        //加载功能
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent. If the request fails, the failure
                // callbacks lower it again, so a failed page 3 leaves page at 2 and the next
                // load-more asks for 3 again.
                page++;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("page", page);
                map.put("is_family", 0);
                presenter.letterlist(map);

            }

        });
        /**scrollBoundaryDecider()滚动边界判断器*/
        //滚动是否在头部底部的判断
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                //判断内容中RecyclerView是否滚动到顶部
                return recyclerview == null ? false : recyclerview.computeVerticalScrollOffset() == 0;
            }
            @Override
            public boolean canLoadMore(View content) {
                //判断内容中RecyclerView是否滚动到底部
                if (recyclerview==null) {
                    return false;
                }
                // The decision below compares the view height with the total scroll range, then
                // checks whether the visible window reaches the end of that range.
                int height = recyclerview.getHeight();
                int offset = recyclerview.computeVerticalScrollRange();
                int scrollOffset = recyclerview.computeVerticalScrollOffset();
                int extent = recyclerview.computeVerticalScrollExtent();
                // If the content is shorter than the view, for example range 800 inside a
                // 1200-high view, load-more is blocked. Otherwise, with range 3000, offset 1800
                // and extent 1200, the check 3000 <= 3000 passes and loading starts.
                if (recyclerview.getHeight()>offset){
                    return false;
                }else {
                    return offset <= scrollOffset + extent;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including a return from the detail or edit screens, reloads from page 1 and
        // so replaces the whole grid.
        page = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        map.put("page", page);
        map.put("is_family", 0);
        presenter.letterlist(map);
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_wodejiashu;
    }

    @Override
    public WoDeJiaShuPrsenter initPresenter() {
        return new WoDeJiaShuPrsenter();
    }

    @Override
    public void dianji(View v, int lon) {
        Intent intent=new Intent(getActivity(), JiaShuInfoActivity.class);
        // The position indexes arrayList directly, so it must match the adapter's position in that
        // same list.
        intent.putExtra("bean", arrayList.get(lon));
        startActivity(intent);
    }

    @Override
    public void shanchu(View v, int lon) {

    }

    @Override
    public void tianjia(View v, int lon) {
        Intent intent=new Intent(getActivity(), JiaShuBianJiActivity.class);
        // The editor is opened with letter_id -1 instead of an existing bean.
        intent.putExtra("letter_id", -1);
        startActivity(intent);
    }

    @Override
    public void doNext(long value) {

    }

    @Override
    public void letterlistSuccess(ArrayList<JiaShuBean> message) {
        // One callback serves both the refresh and the load-more paths, so both animations are
        // finished whichever one started the request.
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Example: 10 items plus the trailing blank make 11. When page 2 returns 5 items, the
        // blank is removed (10 left), then the 5 items and a new blank are added, giving 16.
        if (page==1){
            arrayList.clear();
        }else if (arrayList.size()>1){
            // 去掉末尾的添加项，新数据后面会再补一个
            arrayList.remove(arrayList.size()-1);
        }
        JiaShuBean jiaShuBean1=new JiaShuBean();
        // This appends to the list the presenter passed in, and then the whole list is copied into
        // arrayList.
        message.add(jiaShuBean1);
        arrayList.addAll(message);
        jiaShuAdapter.notifyDataSetChanged();
    }

    @Override
    public void letterlistFaile(String message) {
        // Unlike success, this keeps the current items and only appends a blank item when the list is empty.
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Page 1 is never lowered, so a failed refresh still leaves page at 1.
        if (page>1){
            page--;
        }
        showToast(message);
        if (arrayList.isEmpty()){
            JiaShuBean jiaShuBean1=new JiaShuBean();
            arrayList.add(jiaShuBean1);
        }
        jiaShuAdapter.notifyDataSetChanged();
    }

    @Override
    public void unknownFalie() {
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        if (page>1){
            page--;
        }
        showToast("网络异常");
        if (arrayList.isEmpty()){
            JiaShuBean jiaShuBean1=new JiaShuBean();
            arrayList.add(jiaShuBean1);
        }
        jiaShuAdapter.notifyDataSetChanged();
    }
}
