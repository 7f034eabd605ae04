/*
 * Shows the user's paged items in a RecyclerView inside a SmartRefreshLayout, and sends each list
 * request to the presenter with the user token and the page number held in pager. Pull-to-refresh
 * resets pager to 1, and load-more raises it. The presenter's callbacks end the refresh or load
 * animation, then replace or append rows depending on pager. On failure they roll pager back and
 * show either the empty placeholder or the network-error placeholder. The "more" button on a row
 * opens a bottom dialog whose delete action asks for confirmation and then calls the presenter. A
 * successful delete removes that row. Image taps open an ImageWatcher viewer, and a long press on
 * a picture opens a share dialog.
 */
package com.renlara.family.ui.myfamily.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.MyDynamicCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.dialog.FenXiangTuPianDialog;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.imagewatcher.ImageWatcherHelper;
import com.renlara.family.prsenter.MyDynamicPrsenter;
import com.renlara.family.ui.myfamily.activity.FaBuGeZhongActivity;
import com.renlara.family.ui.myfamily.adapter.MyDynamicAdapter;
import com.renlara.family.ui.myfamily.bean.MyDynamicBean;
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

public class MyDynamicFragment extends BaseFragment<MyDynamicCallBack, MyDynamicPrsenter> implements MyDynamicCallBack,
        MyDynamicAdapter.MyDynamicinterface, ImageWatcher.OnPictureLongPressListener {


    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;

    /**
     * Page number sent with each list request, starting at 1. A value of 1 makes a successful
     * response replace the list, and any higher value makes it append. Failure callbacks lower it
     * again so the next load-more asks for the same page.
     */
    private int pager = 1;
    private MyDynamicAdapter myDynamicAdapter;

    /**
     * Created on first use and reused afterwards. Each call to bianjitankuang gives it a freshly
     * inflated content view.
     */
    private Dialog headPortraitDialog;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_mymydynamic;
    }

    @Override
    public void doNext(long time) {

    }

    @Override
    protected void intView() {
        myDynamicAdapter = new MyDynamicAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.setAdapter(myDynamicAdapter);
        myDynamicAdapter.notifyDataSetChanged();
        // Registers this fragment so the adapter can call myDynamicinterface when a row's image is
        // tapped.
        myDynamicAdapter.setMyDynamicinterface(this);
        myDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the image_more child id is handled. Clicks on any other child view are
                // ignored.
                switch (view.getId()) {
                    case R.id.image_more:
                        bianjitankuang(position);
                        break;
                }
            }
        });

        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        //下拉刷新
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes trenditemlistSussess replace the rows instead of appending
                // to them.
                pager = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("pager", pager);
                presenter.trenditemlist(map);
            }
        });
        //上拉加载
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent. For example, after page 2 has loaded, this
                // asks for page 3, and a failed response brings pager back to 2.
                pager++;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("pager", pager);
                presenter.trenditemlist(map);
            }
        });
        //如何在嵌套 RecyclerView滑动时不冲突
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // The bound view fields are set to null by unbind, so the decider reports false
                // once the view is gone.
                if (recyclerview == null)
                    return false;
                // Refresh is only allowed while the list is scrolled to its very top.
                return recyclerview.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                //do not support load ,if the item is not much
                if (recyclerview == null)
                    return false;

                int height = recyclerview.getHeight();
                int range = recyclerview.computeVerticalScrollRange();
                int offset = recyclerview.computeVerticalScrollOffset();
                int extent = recyclerview.computeVerticalScrollExtent();

                // When the RecyclerView is taller than its whole content, load-more is disabled.
                if (recyclerview.getHeight() > range)
                    return false;
                // Load-more is allowed only at the bottom of the list. For example, with range
                // 2000 and extent 800, an offset of 1200 gives 2000 > 2000, which is false, so it
                // is allowed. An offset of 1100 blocks it.
                return !(range > (offset + extent));
            }
        });
        // The first request, for page 1, is sent once the views and listeners are set up.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        map.put("pager", pager);
        presenter.trenditemlist(map);

    }

    private void bianjitankuang(int position) {
        if (headPortraitDialog == null)
            headPortraitDialog = new Dialog(getActivity(), R.style.time_dialog);
        // A new view is inflated on every call, so the listeners set below capture the position of
        // the row that was just clicked.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.guangchang_dialog, null);
        headPortraitDialog.setContentView(view);
        Window window = headPortraitDialog.getWindow();
        //设置窗口宽度为充满全屏
        WindowManager.LayoutParams params = window.getAttributes();
        //设置窗口高度为包裹内容
        params.alpha = 1.0f;
        params.gravity = Gravity.BOTTOM;
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.y = -200;
        params.x = 0;
        //将属性设置给窗体
        window.setAttributes(params);

        TextView dialogfabudongtai_pengyouquan = (TextView) view.findViewById(R.id.tv_shanchu);
        TextView dialogfabudongtai_esc = (TextView) view.findViewById(R.id.tv_esc);
        dialogfabudongtai_pengyouquan.setText("删除");
        dialogfabudongtai_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                // The confirm label goes on the negative button, which carries the delete action.
                // The positive button, labelled cancel, has an empty handler.
                new AlertDialog(getActivity()).builder().setMsg("确定删除该条动态?").setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("user_token", UserInFo.getToken(getActivity()));
                        // The id is read from the adapter's data when the user confirms, using the
                        // position captured when the dialog opened. The same position is passed on
                        // so trenditemdeleteSussess can remove that index.
                        map.put("id", myDynamicAdapter.getData().get(position).getId());
                        presenter.trenditemdelete(map, position);
                        headPortraitDialog.dismiss();
                    }
                }).setPositiveButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
            }
        });

        dialogfabudongtai_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headPortraitDialog.dismiss();
            }
        });
        headPortraitDialog.show();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets the immersion bar settings for this fragment under its own tag.
        mImmersionBar.reset().fullScreen(false).addTag("MyDynamicFragment").init();
    }

    @Override
    public MyDynamicPrsenter initPresenter() {
        return new MyDynamicPrsenter();
    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
        // Rolls the page back only when a load-more was in progress beyond page 1. For example, a
        // failed request for page 3 returns pager to 2.
        if (smartfreshlayout.isLoading() && pager > 1) {
            pager--;
        }
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // After a network failure the empty placeholder is hidden. The error placeholder is shown
        // only when there are no rows to display.
        llZanwushuju.setVisibility(View.GONE);
        if (myDynamicAdapter.getData().size() == 0) {
            llWangluoyichang.setVisibility(View.VISIBLE);
        } else {
            llWangluoyichang.setVisibility(View.GONE);
        }
    }

    @Override
    public void trenditemlistFaile(String msg) {
        showToast(msg);
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Unlike unknownFalie, this rolls back whenever pager is above 1, whether or not a
        // load-more is in progress.
        if (pager > 1) {
            pager--;
        }
        llWangluoyichang.setVisibility(View.GONE);
        if (myDynamicAdapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void trenditemlistSussess(MyDynamicBean bean) {
        llWangluoyichang.setVisibility(View.GONE);
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Page 1 replaces the whole list; any later page is appended to the rows already shown.
        if (pager == 1) {
            myDynamicAdapter.setNewData(bean.getList());
        } else {
            myDynamicAdapter.addData(bean.getList());
        }
        // The empty placeholder reflects the row count after the merge, so an empty later page
        // leaves it hidden while earlier rows remain.
        if (myDynamicAdapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll})
    public void onViewClicked() {
        // Opens FaBuGeZhongActivity. Nothing here reloads the list when the user comes back.
        startActivity(new Intent(getActivity(), FaBuGeZhongActivity.class));
    }

    @Override
    public void trenditemdeleteSussess(int position) {
        showToast("成功");
        // The row is removed from the backing list first, then notifyItemRemoved animates only
        // that row. The position must still point at the row that was deleted.
        myDynamicAdapter.getData().remove(position);
        myDynamicAdapter.notifyItemRemoved(position);

        if (myDynamicAdapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }

    }

    @Override
    public void trenditemdeleteFaile(String msg) {
        // On failure the user only sees a message; the list stays unchanged.
        showToast(msg);
    }


    @Override
    public void myDynamicinterface(MyDynamicBean.ListBean listBean, int position) {
        // Builds the viewer's list from each image URL in order, so position selects which image
        // opens first.
        ArrayList<Uri> photoUrlList1 = new ArrayList<>();
        for (int i = 0; i < listBean.getImages().size(); i++) {
            photoUrlList1.add(Uri.parse(listBean.getImages().get(i).getUrl()));
        }
        ImageWatcherHelper iwHelper1 = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader())
                .setTranslucentStatus(Utils.calcStatusBarHeight(getActivity())) // 透明状态栏的偏移值，用于修正点击的坐标
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag) {
                        // Logs every animation update of the viewer, including position, uri,
                        // animated value and action tag.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + actionTag + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag) {

                    }
                })
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider());
        iwHelper1.show(photoUrlList1,position);
    }

    @Override
    public void onPictureLongPress(ImageView pictureView, Uri pictureUri, int pos) {
        // Both share actions receive the URI of the picture that was long-pressed.
        new FenXiangTuPianDialog(getActivity()).builder()
                .setrl_pengyouquan(pictureUri)
                .setrl_photograph(pictureUri)
                .show();
    }
}
