/*
 * Shows a list of classics that loads ten at a time through the presenter, and plays video entries
 * in a floating window above the list. intView wires the adapter, the refresh and load-more
 * listeners, item taps, the player callbacks and the close button, then asks for page 1. The
 * presenter answers through the bestlist and bestislike callbacks. All of them share the pager
 * field: refresh resets it, load-more raises it, a failed load lowers it again, and a successful
 * load uses it to choose between replacing and appending.
 */
package com.renlara.family.ui.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.ShiPingCallBack;
import com.renlara.family.media.VideoPlayer;
import com.renlara.family.prsenter.ShiPingPrsenter;
import com.renlara.family.shipin.utils.DisableRecyclerView;
import com.renlara.family.shipin.videomanage.ui.VideoPlayerView;
import com.renlara.family.ui.home.adapter.JinPingAdapter;
import com.renlara.family.ui.home.bean.BestislikeBean;
import com.renlara.family.ui.home.bean.JinPingBean;
import com.renlara.family.utils.ISLogin;
import com.renlara.family.utils.UserInFo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频列表：精品内容（family-best/list，每页 10 条）下拉刷新、上拉加载；
 * 点视频条目在上方的浮动窗口里播放（播放时列表不能滑动），点关闭或播完后关闭窗口；点赞同精品页。
 */
public class ShiPingFragment extends BaseFragment<ShiPingCallBack, ShiPingPrsenter> implements ShiPingCallBack {

    /**
     * These views are used in intView without being assigned in this class, so they must be set
     * before intView runs.
     */
    DisableRecyclerView mRecyclerView;
    View mVideoPlayerBg;
    VideoPlayerView mVideoPlayerView;
    ImageView mVideoCoverMask;
    ProgressBar mVideoLoadingView;
    ProgressBar mVideoProgressBar;
    ImageView videoCloseBtn;
    FrameLayout layoutFloatVideoContainer;
    SmartRefreshLayout smartfreshlayout;

    private JinPingAdapter jinPingAdapter;
    /**
     * 页码，从 1 开始；为 1 时返回的数据替换列表，大于 1 时追加
     */
    private int pager = 1;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_shiping;
    }

    @Override
    protected void intView() {
        jinPingAdapter = new JinPingAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(jinPingAdapter);
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reset before the request so that bestlistSuccess sees 1 and replaces the list
                // instead of appending.
                pager = 1;
                bestlist();
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the request; if the request fails, bestlistFaile lowers it back,
                // for example from 3 to 2, so the next load-more asks for page 3 again.
                pager++;
                bestlist();
            }
        });
        jinPingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter data and is also passed to the presenter, so the
                // like answer updates this same entry.
                JinPingBean.ListBean bean = jinPingAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_dianzan:
                        //点赞
                        if (ISLogin.isLogin(getActivity())) {
                            return;
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("user_token", UserInFo.getToken(getActivity()));
                        map.put("id", bean.getId());
                        presenter.bestislike(map, position);
                        break;
                    case R.id.ll:
                        // 类型 2 为视频
                        if (bean.getType() == 2) {
                            bofang(bean);
                        }
                        break;
                }
            }
        });
        mVideoPlayerView.setOnStateChangeListener(new VideoPlayer.OnStateChangeListener() {
            @Override
            public void onRenderingStart() {
                mVideoCoverMask.setVisibility(View.GONE);
                mVideoLoadingView.setVisibility(View.GONE);
            }

            @Override
            public void onProgressUpdate(float percent) {
                // Scales percent by 100 and truncates, so 0.375 gives 37.
                mVideoProgressBar.setProgress((int) (percent * 100));
            }

            @Override
            public void onComplete() {
                // Finishing a video closes the window the same way as the close button does.
                guanbi();
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onReset() {
            }
        });
        videoCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guanbi();
            }
        });
        // Hidden at start so the window only appears once bofang is called.
        layoutFloatVideoContainer.setVisibility(View.GONE);
        // Loads page 1 after the adapter is attached, so bestlistSuccess has an adapter to fill.
        bestlist();
    }

    private void bestlist() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        // page_size goes as the string "10" while pager goes as an int; the presenter receives
        // both in one map.
        map.put("page_size", "10");
        map.put("pager", pager);
        presenter.bestlist(map);
    }

    /**
     * 在浮动窗口里播放，画面出来前盖着封面并转圈
     */
    private void bofang(JinPingBean.ListBean bean) {
        layoutFloatVideoContainer.setVisibility(View.VISIBLE);
        mRecyclerView.setDisable(true);
        mVideoCoverMask.setVisibility(View.VISIBLE);
        Glide.with(this).load(bean.getCover()).into(mVideoCoverMask);
        mVideoLoadingView.setVisibility(View.VISIBLE);
        mVideoProgressBar.setProgress(0);
        mVideoPlayerView.play(bean.getResource_addr());
    }

    private void guanbi() {
        // Stops playback before hiding the window, then unlocks the list scroll that bofang
        // locked.
        mVideoPlayerView.stop();
        layoutFloatVideoContainer.setVisibility(View.GONE);
        mRecyclerView.setDisable(false);
    }

    @Override
    public void onDestroyView() {
        // Releases the player before the base class tears down the view.
        mVideoPlayerView.release();
        super.onDestroyView();
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public ShiPingPrsenter initPresenter() {
        return new ShiPingPrsenter();
    }

    @Override
    public void bestlistSuccess(JinPingBean jinPingBean) {
        // Both are finished because either a refresh or a load-more could have started this
        // request.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        if (pager == 1) {
            jinPingAdapter.setNewData(jinPingBean.getList());
        } else {
            jinPingAdapter.addData(jinPingBean.getList());
        }
        jinPingAdapter.notifyDataSetChanged();
    }

    @Override
    public void bestlistFaile(String message) {
        // A failed page 1 leaves pager at 1; only later pages are stepped back.
        if (pager > 1) {
            pager--;
        }
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
    }

    @Override
    public void bestislikeSuccess(BestislikeBean bestislikeBean, int position) {
        // state 为 0 取消点赞，其它为点赞，本地点赞数随之加减一
        JinPingBean.ListBean bean = jinPingAdapter.getData().get(position);
        // With state 0, likes_num 5 becomes 4 and had_like becomes false; any other state turns 5
        // into 6 and sets had_like to true.
        if (bestislikeBean.getState() == 0) {
            bean.setHad_like(false);
            bean.setLikes_num(bean.getLikes_num() - 1);
        } else {
            bean.setHad_like(true);
            bean.setLikes_num(bean.getLikes_num() + 1);
        }
        // Redraws only this row rather than the whole list.
        jinPingAdapter.notifyItemChanged(position);
    }

    @Override
    public void bestislikeFaile(String message) {
        // Shows the failure message and leaves the entry unchanged.
        showToast(message);
    }
}
