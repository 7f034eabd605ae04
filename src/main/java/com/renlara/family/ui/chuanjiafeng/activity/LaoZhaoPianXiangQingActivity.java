/*
 * Shows photos in a paged two-column staggered grid, asks the presenter for pages, and opens a
 * full-screen viewer when an item is tapped. intView sets up the list, adapter and refresh layout,
 * then requests the first page. Pull-down resets pager to 1 and pull-up moves it forward, and both
 * send the same request fields. The presenter answers through photo_listSuccess, photo_listFaile
 * or unknownFalie. Each of these stops the refresh indicators, updates arrayList and chooses
 * between the empty panel and the network-error panel. pager is state shared by all these paths:
 * page 1 replaces the rows, later pages append, and a failed later page moves pager back.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.LaoZhaoPianXiangQingCallBack;
import com.renlara.family.dialog.FenXiangTuPianDialog;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.imagewatcher.ImageWatcherHelper;
import com.renlara.family.prsenter.LaoZhaoPianXiangQingPrsenter;
import com.renlara.family.ui.chuanjiafeng.adapter.JiangLaoZhaoPianXiangQingAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.JiangLaoZhaoPianXiangQingBean;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.Utils;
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

/**
 * @Package：com.renlara.family.ui.chuanjiafeng
 * @Description：<老照片详情页面>
 */
public class LaoZhaoPianXiangQingActivity extends BaseActivity<LaoZhaoPianXiangQingCallBack, LaoZhaoPianXiangQingPrsenter>
        implements ImageWatcher.OnPictureLongPressListener, LaoZhaoPianXiangQingCallBack, JiangLaoZhaoPianXiangQingAdapter.JiangLaoZhaoPianXiangQingInterface {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;
    /**
     * One-based page number sent as "pager". Refresh resets it to 1, load-more adds one, and a
     * failed request past page 1 takes it back one.
     */
    private int pager = 1;
    /**
     * This same instance is given to the adapter in intView and is afterwards only cleared or
     * appended to, never reassigned, so each change here must be followed by notifyDataSetChanged.
     */
    private ArrayList<JiangLaoZhaoPianXiangQingBean.ListBean> arrayList;
    private JiangLaoZhaoPianXiangQingAdapter adapter;

    @Override
    public LaoZhaoPianXiangQingPrsenter initPresenter() {
        return new LaoZhaoPianXiangQingPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_laozhaopianxiangqing;
    }

    @Override
    protected void intView() {
        //数据源
        arrayList = new ArrayList<>();
        //创建适配器
        adapter = new JiangLaoZhaoPianXiangQingAdapter(LaoZhaoPianXiangQingActivity.this, arrayList);
        //固定item高度的优化
        recyclerview.setHasFixedSize(true);
        //避免Item的局部刷新闪烁
        recyclerview.setItemViewCacheSize(10);
        recyclerview.setItemAnimator(null);
        //设置layoutManager
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //避免瀑布流顶部出现空间
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        //绑定适配器
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Item clicks come back through JiangLaoZhaoPianXiangQing, which opens the image viewer.
        adapter.setJiangLaoZhaoPianXiangQingInterface(this);

        smartfreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(this));
        //上拉下拉
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both indicators are stopped as soon as the gesture fires, before the request is
                // sent. The result callbacks call finishRefresh and finishLoadMore again.
                smartfreshlayout.finishLoadMore();
                smartfreshlayout.finishRefresh();
                // Because pager is 1 again, photo_listSuccess clears the old rows before adding
                // the new ones.
                pager = 1;
                //请求接口
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("is_family", 1);
                map.put("pager", pager);
                map.put("page_size", 10);
                map.put("format", "list");
                presenter.photo_list(map);

            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                smartfreshlayout.finishLoadMore();
                smartfreshlayout.finishRefresh();
                // Advances before the request is sent. For example, 2 becomes 3, and if the
                // request fails photo_listFaile puts it back to 2, so the next pull asks for page
                // 3 again.
                pager++;
                //请求接口
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("is_family", 1);
                map.put("pager", pager);
                map.put("page_size", 10);
                map.put("format", "list");
                presenter.photo_list(map);
            }
        });
        // Pull gestures are only allowed based on the RecyclerView's own scroll position rather
        // than the layout's default checks.
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // With no list view bound, both gestures are refused instead of throwing.
                if (recyclerview == null) {
                    return false;
                }
                // Pull-down refresh starts only when the list is scrolled fully to the top.
                return recyclerview.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                int height = recyclerview.getHeight();
                int range = recyclerview.computeVerticalScrollRange();
                int offset = recyclerview.computeVerticalScrollOffset();
                int extent = recyclerview.computeVerticalScrollExtent();
                // When the content is shorter than the view (for example height 1200, range 800),
                // load-more is refused, so a short first page cannot trigger paging.
                if (recyclerview.getHeight() > range) {
                    return false;
                }
                // Otherwise load-more needs the bottom edge reached. For example, range 3000,
                // extent 1200 and offset 1800 gives 3000 <= 3000, true, while offset 1700 gives
                // false.
                return range <= offset + extent;
            }
        });
        //请求接口
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        map.put("is_family", 1);
        map.put("pager", pager);
        map.put("page_size", 10);
        map.put("format", "list");
        presenter.photo_list(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with BindView stay null until this bind returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_fanhui, R.id.tv_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
        }
    }

    @Override
    public void photo_listSuccess(JiangLaoZhaoPianXiangQingBean bean) {
        // Both are stopped because this callback cannot tell whether a refresh or a load-more
        // started the request.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Page 1 means a first load or a refresh, so earlier rows are dropped. Later pages are
        // appended to what is already shown.
        if (pager == 1) {
            arrayList.clear();
        }
        // An empty page adds nothing and leaves the current rows in place.
        if (bean.getList().size() != 0) {
            arrayList.addAll(bean.getList());
        }
        // The whole data set is reported as changed, so replaced, appended and removed rows are
        // all covered.
        adapter.notifyDataSetChanged();
        // A successful answer always hides the network-error panel. The empty panel shows only
        // when no rows remain.
        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }

    }

    @Override
    public void photo_listFaile(String string) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Rolls back the increment made by load-more. Page 1 is never moved below 1.
        if (pager > 1) {
            pager--;
        }
        showToast(string);
        // The empty panel is shown when there are no rows, but it is not hidden here if rows
        // exist.
        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void unknownFalie() {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Drops every row and shows the network-error panel in place of the empty panel. pager is
        // left as it was.
        arrayList.clear();
        adapter.notifyDataSetChanged();
        llWangluoyichang.setVisibility(View.VISIBLE);
        llZanwushuju.setVisibility(View.GONE);
    }

    /**
     * 老照片详情
     *
     * @param view
     * @param position
     */
    @Override
    public void JiangLaoZhaoPianXiangQing(View view, int position) {
        // Every row's url is parsed in list order, so position points to the same photo in the
        // viewer as in the grid.
        ArrayList<Uri> list = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            list.add(Uri.parse(arrayList.get(i).getUrl()));
        }

        ImageWatcherHelper.with(this, new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                .setTranslucentStatus(Utils.calcStatusBarHeight(context)) // 如果是透明状态栏，你需要给ImageWatcher标记 一个偏移值，以修正点击ImageView查看的启动动画的Y轴起点的不正确
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标 如果不介意使用lib自带的图标，并不一定要调用这个API
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float percent, int state) {
                        // Logs each step of the viewer's state-change update under the tag "IW".
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + percent + "][" + state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {

                    }
                })
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider()) // 该功能类似IndexProvider，只提供了showLoading与hideLoading的时机
                .show(list, position); //  开启预览界面

    }

    /**
     * 长按保存图片去分享
     *
     * @param imageView
     * @param uri
     * @param position
     */
    @Override
    public void onPictureLongPress(ImageView imageView, Uri uri, int position) {
        // A long press in the viewer opens the share dialog and passes the pressed picture's Uri
        // to both share options.
        new FenXiangTuPianDialog(context)
                .builder()
                .setrl_pengyouquan(uri)
                .setrl_photograph(uri)
                .show();
    }

    @Override
    public void doNext(long number) {

    }
}
