/*
 * Shows a paged list loaded through the presenter's messagereply call. Tapping a row's child view
 * opens that row's single image in an ImageWatcher viewer, and a long press there opens a share
 * dialog. The pager field ties the initial, refresh and load-more requests to the callbacks.
 * Refresh sets pager to 1 and load-more increments it first. Both failure callbacks step it back
 * whenever it is above 1. A success on page 1 replaces the adapter data, later pages append, and
 * the empty-data view follows the resulting size. A transport failure shows the network-error view
 * only when nothing is loaded.
 */
package com.renlara.family.ui.message.fragment;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.HuiFuCallBack;
import com.renlara.family.dialog.FenXiangTuPianDialog;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.imagewatcher.ImageWatcherHelper;
import com.renlara.family.prsenter.HuiFuPrsenter;
import com.renlara.family.ui.message.adapter.HuiFuAdapter;
import com.renlara.family.ui.message.bean.HuiFuBean;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.Utils;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.renlara.family.utils.chakandatu.CustomDotIndexProvider;
import com.renlara.family.utils.chakandatu.CustomLoadingUIProvider;
import com.renlara.family.utils.chakandatu.GlideSimpleLoader;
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

public class HuiFuFragment extends BaseFragment<HuiFuCallBack, HuiFuPrsenter> implements HuiFuCallBack, ImageWatcher.OnPictureLongPressListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    private HuiFuAdapter huiFuAdapter;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;
    /**
     * Current page number. messagereplySuccess reads it to choose replace or append, so it must
     * match the page of the request in flight.
     */
    private int pager = 1;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_huifu;
    }

    /**
     * Sets up the adapter, the image-viewer click handling, refresh and load-more wiring and the
     * scroll-boundary checks, then requests page 1.
     */
    @Override
    protected void intView() {
        huiFuAdapter = new HuiFuAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.setAdapter(huiFuAdapter);
        huiFuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The view id is not checked, so any child view the adapter registers opens the
                // viewer. Only the row's one image URI is passed in.
                ArrayList<Uri> uris = new ArrayList<>();
                uris.add(Uri.parse(huiFuAdapter.getData().get(position).getImage()));
                // A new helper is configured on every click; nothing is reused between taps.
                ImageWatcherHelper iwHelper = ImageWatcherHelper.with(getActivity(),new GlideSimpleLoader());

                iwHelper.setTranslucentStatus(Utils.calcStatusBarHeight(getActivity()));
                iwHelper.setErrorImageRes(R.mipmap.error_picture);
                // Long presses inside the viewer call onPictureLongPress on this fragment.
                iwHelper.setOnPictureLongPressListener(HuiFuFragment.this);
                iwHelper.setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher watcher, ImageView view, int position, Uri uri, float animatedValue, int state) {
                        // Logs every animation update of the viewer under tag IW at error level,
                        // with position, URI, animated value and state.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher watcher, int position, Uri uri, int state) {

                    }
                });

                iwHelper.setIndexProvider(new CustomDotIndexProvider()); //自定义页码提供者
                iwHelper.setLoadingUIProvider(new CustomLoadingUIProvider()); //自定义加载图

                // Starts at index 0, the only entry in uris.
                iwHelper.show(uris,0);
            }
        });
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting pager to 1 before the request makes messagereplySuccess replace the
                // list.
                pager = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("pager", pager);
                presenter.messagereply(map);
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so that a success appends; the failure callbacks
                // undo this step.
                pager++;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("pager", pager);
                presenter.messagereply(map);
            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // The binding's unbind nulls this field, so a cleared view allows neither gesture.
                if (recyclerview == null) {
                    return false;
                }

                // Refresh may start only at the very top, with scroll offset 0.
                int offset = recyclerview.computeVerticalScrollOffset();
                return offset == 0;
            }

            @Override
            public boolean canLoadMore(View recyclerView) {
                if (recyclerview == null) {
                    return false;
                }

                // offset holds the total scroll range, lastItemPosition the current scroll offset
                // and num the visible extent.
                int height = recyclerview.getHeight();
                int offset = recyclerview.computeVerticalScrollRange();
                int lastItemPosition = recyclerview.computeVerticalScrollOffset();
                int num = recyclerview.computeVerticalScrollExtent();

                //判断recycleview的高度是否大于最后一个item距离顶部的距离
                if (recyclerview.getHeight() > offset) {
                    return false;
                }
                // True once offset plus extent reaches the range. For example, range 1500, offset
                // 900 and extent 600 give true, while offset 800 gives false.
                if (offset <= lastItemPosition + num) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // The first request goes out with pager at its starting value of 1.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        map.put("pager", pager);
        presenter.messagereply(map);

    }

    @Override
    public HuiFuPrsenter initPresenter() {
        return new HuiFuPrsenter();
    }

    @Override
    public void messagereplySuccess(ArrayList<HuiFuBean> list) {
        llWangluoyichang.setVisibility(View.GONE);
        // One success ends whichever of the refresh or load-more animations is running.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Page 1 covers both the first load and a refresh. An empty later page appends nothing and
        // keeps the current rows.
        if (pager == 1) {
            huiFuAdapter.setNewData(list);
        } else {
            huiFuAdapter.addData(list);
        }
        huiFuAdapter.notifyDataSetChanged();
        // Based on the adapter's full data after the update, so the empty view shows only when no
        // rows exist at all.
        if (huiFuAdapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void messagereplyFaile(String message) {
        // Undoes the load-more increment so the next attempt repeats the same page.
        if (pager > 1) {
            pager--;
        }
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        showToast(message);
        llWangluoyichang.setVisibility(View.GONE);
        if (huiFuAdapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void unknownFalie() {
        // Steps back whenever pager is above 1, without checking which gesture was running.
        if (pager > 1) {
            pager--;
        }
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        llZanwushuju.setVisibility(View.GONE);
        // With no rows loaded, the network-error view is shown. Otherwise the rows stay and only a
        // toast appears.
        if (huiFuAdapter.getData().size() == 0) {
            llWangluoyichang.setVisibility(View.VISIBLE);
        } else {
            llWangluoyichang.setVisibility(View.GONE);
            showToast("网络异常");
        }
    }

    @Override
    public void onPictureLongPress(ImageView imageView, Uri uri, int pos) {
        // Passes the long-pressed image's URI to both setrl_pengyouquan and setrl_photograph, then
        // shows the dialog.
        new FenXiangTuPianDialog(getActivity()).builder()
                .setrl_pengyouquan(uri)
                .setrl_photograph(uri)
                .show();
    }


    @Override
    public void doNext(long id) {

    }
}
