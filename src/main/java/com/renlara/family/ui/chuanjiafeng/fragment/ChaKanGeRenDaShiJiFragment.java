/*
 * Lists entries fetched through presenter.event_list in pages of 20, with pull-to-refresh and
 * load-more, and opens GeRenDaShiJiXiangQingActivity for a tapped child entry. intView sets up the
 * list and the refresh layout and asks for page 1. The presenter answers through
 * event_listSuccess, event_listFaile or unknownFalie, which end the refresh animations and choose
 * between the list, the empty view and the network-error view. The shared pager field names the
 * page in flight, and a sticky XiuGaiZhiHouDeBean patches one child entry in place.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.ChaKanGeRenDaShiJiCallBack;
import com.renlara.family.prsenter.ChaKanGeRenDaShiJiPrsenter;
import com.renlara.family.ui.chuanjiafeng.activity.GeRenDaShiJiXiangQingActivity;
import com.renlara.family.ui.chuanjiafeng.adapter.ChaKanGeRenDaShiJiAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.ChaKanGeRenDaShiJiBean;
import com.renlara.family.ui.chuanjiafeng.bean.XiuGaiZhiHouDeBean;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChaKanGeRenDaShiJiFragment extends BaseFragment<ChaKanGeRenDaShiJiCallBack, ChaKanGeRenDaShiJiPrsenter> implements ChaKanGeRenDaShiJiCallBack, ChaKanGeRenDaShiJiAdapter.ChaKanGeRenDaShiJi {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;

    private ChaKanGeRenDaShiJiAdapter chaKanGeRenDaShiJiAdapter;
    /**
     * The page being requested, starting at 1: refresh resets it, load-more raises it, and both
     * failure callbacks lower it again when it is above 1. event_listSuccess uses it to tell a
     * first page, which replaces the data, from later ones, which append.
     */
    private int pager = 1;

    @Override
    protected void intView() {
        EventBus.getDefault().register(this);
        chaKanGeRenDaShiJiAdapter = new ChaKanGeRenDaShiJiAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemViewCacheSize(10);
        recyclerview.setItemAnimator(null);
        recyclerview.setAdapter(chaKanGeRenDaShiJiAdapter);
        // The fragment is the adapter's tap callback, so a tap on a child row reaches
        // ChaKanGeRenDaShiJi.
        chaKanGeRenDaShiJiAdapter.setChaKanGeRenDaShiJi(this);
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes event_listSuccess replace the adapter data instead of
                // appending to it.
                pager = 1;
                // Same parameters as the initial load: 20 items per page, type 0 and has_format 1.
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("pager", pager);
                map.put("page_size", 20);
                map.put("type", 0);
                map.put("has_format", 1);
                presenter.event_list(map);

            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A failed load steps the value back, so the next load-more asks for the same
                // page again.
                pager++;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("pager", pager);
                map.put("page_size", 20);
                map.put("type", 0);
                map.put("has_format", 1);
                presenter.event_list(map);
            }
        });
        // Refresh may start only at the very top (offset 0) and load-more only at the bottom; both
        // return false once the list view has been unbound.
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) {
                    return false;
                }
                return recyclerview.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                int height = recyclerview.getHeight();
                int scrollRange = recyclerview.computeVerticalScrollRange();
                int scrollOffset = recyclerview.computeVerticalScrollOffset();
                int extent = recyclerview.computeVerticalScrollExtent();
                // Content shorter than the view refuses load-more; otherwise it is allowed once
                // offset plus visible extent reaches the full range, e.g. range 2000, extent 800
                // and offset 1200 give 2000 <= 2000, true.
                if (recyclerview.getHeight() > scrollRange) {
                    return false;
                } else
                    return scrollRange <= scrollOffset+extent;
            }
        });

        // First load of page 1; later pages come only from load-more.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        map.put("pager", pager);
        map.put("page_size", 20);
        map.put("type", 0);
        map.put("has_format", 1);
        presenter.event_list(map);
    }

    @Override
    public ChaKanGeRenDaShiJiPrsenter initPresenter() {
        return new ChaKanGeRenDaShiJiPrsenter();
    }

    @Override
    public void event_listSuccess(ArrayList<ChaKanGeRenDaShiJiBean> list) {
        // Both finish calls run whichever gesture started the request, because the callback cannot
        // tell which one it was.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Page 1 replaces the data and later pages append, e.g. after two load-mores pager is 3
        // and its 20 items go to the end.
        if (pager == 1) {
            chaKanGeRenDaShiJiAdapter.setNewData(list);
        } else {
            chaKanGeRenDaShiJiAdapter.addData(list);
        }
        chaKanGeRenDaShiJiAdapter.notifyDataSetChanged();
        llWangluoyichang.setVisibility(View.GONE);
        // The empty view depends on all adapter data rather than this page, so an empty later page
        // leaves the list showing.
        if (chaKanGeRenDaShiJiAdapter.getData().size() == 0){
            llZanwushuju.setVisibility(View.VISIBLE);
        }else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void event_listFaile(String message) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // The floor of 1 keeps a failed first page from leaving pager at 0.
        if (pager > 1) {
            pager--;
        }
        // A server failure hides the network-error view and reports through the empty view or,
        // when rows are already shown, a toast with the server message.
        llWangluoyichang.setVisibility(View.GONE);
        if (chaKanGeRenDaShiJiAdapter.getData().size() == 0){
            llZanwushuju.setVisibility(View.VISIBLE);
        }else {
            llZanwushuju.setVisibility(View.GONE);
            showToast(message);
        }
    }

    @Override
    public void unknownFalie() {
        smartfreshlayout.finishRefresh();
        if (pager > 1) {
            pager--;
        }
        smartfreshlayout.finishLoadMore();
        // Unlike event_listFaile, this path shows the network-error view when no rows are loaded,
        // and otherwise keeps the rows and shows a fixed toast.
        llZanwushuju.setVisibility(View.GONE);
        if (chaKanGeRenDaShiJiAdapter.getData().size() == 0){
            llWangluoyichang.setVisibility(View.VISIBLE);
        }else {
            llWangluoyichang.setVisibility(View.GONE);
            showToast("网络异常");
        }
    }

    /**
     * Opens the detail activity for child childPosition of top-level item Fatherposition, sending
     * both indexes as extras, the same pair WeChatLoginEvent reads from XiuGaiZhiHouDeBean. The
     * cast selects the Serializable putExtra overload and throws ClassCastException if the child
     * type is not Serializable.
     */
    @Override
    public void ChaKanGeRenDaShiJi(View view, int Fatherposition, int childPosition) {
        Intent intent = new Intent(getActivity(), GeRenDaShiJiXiangQingActivity.class);
        intent.putExtra("bean", (Serializable) chaKanGeRenDaShiJiAdapter.getData().get(Fatherposition).getList().get(childPosition));
        intent.putExtra("fatherposition", Fatherposition);
        intent.putExtra("childposition", childPosition);
        startActivity(intent);
    }
    /**
     * Sticky, so an edit posted while this fragment was not registered is applied on registration.
     * The event is removed once received, and an out-of-range pair is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(XiuGaiZhiHouDeBean xiuGaiZhiHouDeBean) {
        EventBus.getDefault().removeStickyEvent(xiuGaiZhiHouDeBean);
        int father = xiuGaiZhiHouDeBean.getFatherposition();
        int child = xiuGaiZhiHouDeBean.getChildposition();
        if (father < 0 || father >= chaKanGeRenDaShiJiAdapter.getData().size()
                || child < 0 || child >= chaKanGeRenDaShiJiAdapter.getData().get(father).getList().size()) {
            return;
        }
        // The model is updated, then the adapter is notified so shown rows refresh.
        chaKanGeRenDaShiJiAdapter.getData().get(xiuGaiZhiHouDeBean.getFatherposition()).getList().get(xiuGaiZhiHouDeBean.getChildposition()).setIs_public(xiuGaiZhiHouDeBean.getIs_public());
        chaKanGeRenDaShiJiAdapter.getData().get(xiuGaiZhiHouDeBean.getFatherposition()).getList().get(xiuGaiZhiHouDeBean.getChildposition()).setIs_sync_style(xiuGaiZhiHouDeBean.getIs_style());
        chaKanGeRenDaShiJiAdapter.getData().get(xiuGaiZhiHouDeBean.getFatherposition()).getList().get(xiuGaiZhiHouDeBean.getChildposition()).setComm_num(xiuGaiZhiHouDeBean.getComm_num());
        chaKanGeRenDaShiJiAdapter.getData().get(xiuGaiZhiHouDeBean.getFatherposition()).getList().get(xiuGaiZhiHouDeBean.getChildposition()).setGood_num(xiuGaiZhiHouDeBean.getGood_num());
        chaKanGeRenDaShiJiAdapter.getData().get(xiuGaiZhiHouDeBean.getFatherposition()).getList().get(xiuGaiZhiHouDeBean.getChildposition()).setPlazza_id(xiuGaiZhiHouDeBean.getPlazza_id());
        chaKanGeRenDaShiJiAdapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(ChaKanGeRenDaShiJiBean chaKanGeRenDaShiJiBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in intView, so EventBus stops holding and calling this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void doNext(long time) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_chakangerendashiji;
    }
}
