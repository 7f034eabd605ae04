/*
 * Shows a paged list loaded through the presenter's event_list inside a SmartRefreshLayout, and
 * lets the user delete an item or view its images. Pull-to-refresh and onResume reset pager to 1
 * before they request. Load-more increments pager first. The list callbacks end both refresh
 * animations, replace or append arrayList, and step pager back on failure so the same page is
 * asked for again. Tapping an item opens a bottom dialog whose delete option, once confirmed,
 * sends that item's event id to event_delete. Tapping an image opens a full-screen viewer, and a
 * long press there opens a share dialog.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.app.Dialog;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.ChaKanJiaTingDaShiJiCallBack;
import com.renlara.family.dialog.FenXiangTuPianDialog;
import com.renlara.family.dialog.QueDIngDialog;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.imagewatcher.ImageWatcherHelper;
import com.renlara.family.prsenter.ChaKanJiaTingDaShiJiPrsenter;
import com.renlara.family.ui.chuanjiafeng.adapter.ChaKanJiaTingDaShiJiAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.ChaKanJiaTingDaShiJiBean;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChaKanJiaTingDaShiJiFragment extends BaseFragment<ChaKanJiaTingDaShiJiCallBack, ChaKanJiaTingDaShiJiPrsenter> implements ChaKanJiaTingDaShiJiAdapter.ChaKanJiaTingDaShiJiInterface, ImageWatcher.OnPictureLongPressListener, ChaKanJiaTingDaShiJiCallBack {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;

    /**
     * Page number sent as "pager". It is set to 1 by refresh and onResume, raised by load-more,
     * and lowered by the failure callbacks while it is above 1. event_listSuccess reads it to
     * choose between clearing and appending.
     */
    private int pager = 1;
    private ChaKanJiaTingDaShiJiAdapter adapter;
    /**
     * The same list object is handed to the adapter, so changing it and calling
     * notifyDataSetChanged redraws the rows. The pos values from adapter callbacks index into it.
     */
    private ArrayList<ChaKanJiaTingDaShiJiBean.ListBean> arrayList;
    /**
     * Created on first use and reused. Its content view is replaced on every bianjitankuang call.
     */
    private Dialog headPortraitDialog;

    @Override
    protected void intView() {

        // Must exist before the adapter is built, because the adapter keeps this reference.
        arrayList = new ArrayList<>();
        adapter = new ChaKanJiaTingDaShiJiAdapter(getActivity(),arrayList);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.setHasFixedSize(true);
        //item缓存个数
        recyclerview.setItemViewCacheSize(10);
        //取消默认动画
        recyclerview.setItemAnimator(null);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Sends the adapter's item taps to ChaKanJiaTingDaShiJiIn and its image taps to
        // dianjitupian.
        adapter.setChaKanJiaTingDaShiJiInterface(this);

        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Set before the request so that event_listSuccess sees 1 and discards the old
                // rows.
                pager = 1;
                // The same parameters (page_size 20, type 1, has_format 0) are built in onLoadMore
                // and onResume, so keep all three copies in sync.
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("pager", pager);
                map.put("page_size", 20);
                map.put("type", 1);
                map.put("has_format", 0);
                presenter.event_list(map);
            }
        });

        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Raised before the request. If page 3 fails, a failure callback sets pager back
                // to 2, and the next load-more asks for 3 again.
                pager++;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("pager", pager);
                map.put("page_size", 20);
                map.put("type", 1);
                map.put("has_format", 0);
                presenter.event_list(map);
            }
        });

        // Lets the gestures start only at the list edges: refresh only when the scroll offset is
        // 0, and load-more only at the bottom.
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) {
                    return false;
                } else {
                    return recyclerview.computeVerticalScrollOffset() == 0;
                }
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                } else if (recyclerview.getHeight() > recyclerview.computeVerticalScrollRange()) {
                    return false;
                } else {
                    int scrollRange = recyclerview.computeVerticalScrollRange();
                    int scrollOffset = recyclerview.computeVerticalScrollOffset();
                    int scrollExtent = recyclerview.computeVerticalScrollExtent();
                    // Bottom reached when range fits within offset plus extent. With range 2000,
                    // extent 800 and offset 1200, 2000 <= 2000 gives true.
                    return scrollRange <= scrollOffset + scrollExtent;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this screen reloads page 1 and drops any pages
        // appended by load-more.
        pager = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        map.put("pager", pager);
        map.put("page_size", 20);
        map.put("type", 1);
        map.put("has_format", 0);
        presenter.event_list(map);
    }

    @Override
    public ChaKanJiaTingDaShiJiPrsenter initPresenter() {
        return new ChaKanJiaTingDaShiJiPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_chakanjiatingdashiji;
    }

    @Override
    public void item(View v, int position) {

    }

    @Override
    public void ChaKanJiaTingDaShiJiIn(View v,int pos) {

        // pos indexes arrayList and is kept by the delete button's listener.
        bianjitankuang(pos);
    }

    @Override
    public void dianjitupian(View v, int pos, int position) {

        // Collects every image URL of item pos. The position parameter picks which of them the
        // viewer opens on.
        ArrayList<Uri> arrayList1 = new ArrayList<>();
        for (int i = 0; i < arrayList.get(pos).getImages().size(); i++) {

            arrayList1.add(Uri.parse(arrayList.get(pos).getImages().get(i).getUrl()));
        }

        // Offsets the viewer by the status-bar height, shows error_picture when a load fails, and
        // routes long presses to onPictureLongPress.
        ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader())
                .setTranslucentStatus(Utils.calcStatusBarHeight(getActivity()))
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int pos, Uri uri, float animatedValue, int state) {
                        Log.e("IW", "onStateChangeUpdate [" + pos + "][" + uri + "][" + animatedValue + "][" + state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int pos, Uri uri, int state) {
                    }
                })
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider())
                .show(arrayList1, position );
    }

    private void bianjitankuang(int position) {
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(getActivity(), R.style.time_dialog);
        }
        // The layout is inflated again on each call, so the new listeners capture the current
        // position even though the dialog is reused.
        View root = LayoutInflater.from(getActivity()).inflate(
                R.layout.jiatingdashijishancu_dialog, null);
        headPortraitDialog.setContentView(root);
        Window dialogWindow = headPortraitDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f; // 透明度
        lp.gravity = Gravity.BOTTOM;// 底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = -200;
        lp.x = 0;
        dialogWindow.setAttributes(lp);
        TextView tv_shanchu = root.findViewById(R.id.tv_shanchu);
        TextView tv_esc = root.findViewById(R.id.tv_esc);

        tv_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // event_delete is sent only from queding, and it reads the event id from arrayList
                // at the moment of confirming.
                QueDIngDialog queDIngDialog = new QueDIngDialog(getActivity(), "删除此项需要通过家庭会议是否继续?", new QueDIngDialog.QueDIngDialogInterface() {
                    @Override
                    public void queding() {
                        Map<String, Object> map = new HashMap<>();
                        map.put("user_token", UserInFo.getToken(getActivity()));
                        map.put("id", arrayList.get(position).getEvent_id());
                        presenter.event_delete(map);
                    }
                });
                queDIngDialog.show();
                // The bottom dialog closes as soon as the confirm dialog appears, whatever the
                // user then picks.
                headPortraitDialog.dismiss();
            }
        });

        tv_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });
        headPortraitDialog.show();
    }

    @Override
    public void event_listSuccess(ChaKanJiaTingDaShiJiBean chaKanJiaTingDaShiJiBean) {
        // Both are finished because this response may answer either a refresh or a load-more.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Page 1 replaces the rows and later pages append. The network-error view is then hidden,
        // and the empty view shows only if nothing is left.
        if (pager == 1) {
            arrayList.clear();
        }
        arrayList.addAll(chaKanJiaTingDaShiJiBean.getList());
        adapter.notifyDataSetChanged();
        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {

            llZanwushuju.setVisibility(View.VISIBLE);
        } else {

            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void event_listFaile(String s) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Server-reported failure: keeps the page number for a retry. The toast appears only over
        // existing rows, because otherwise the empty view stands in for it.
        if (pager > 1) {
            pager--;
        }
        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {

            llZanwushuju.setVisibility(View.VISIBLE);
        } else {

            llZanwushuju.setVisibility(View.GONE);
            showToast(s);
        }
    }

    @Override
    public void event_deleteSuccess(String s) {

        showToast(s);
    }

    @Override
    public void event_deleteFaile(String s) {

        showToast(s);
    }

    @Override
    public void unknownFalie() {
        // isLoading is read before finishLoadMore below ends the loading state, so only a failed
        // load-more steps pager back.
        if (smartfreshlayout.isLoading() && pager > 1) {
            pager--;
        }
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        llZanwushuju.setVisibility(View.GONE);
        // With no rows the network-error view is shown. Otherwise the rows stay visible and a
        // toast appears.
        if (arrayList.size() == 0) {

            llWangluoyichang.setVisibility(View.VISIBLE);
        } else {

            llWangluoyichang.setVisibility(View.GONE);
            showToast("网络异常");
        }
    }

    /**
     * Sticky, so on registration it also receives the last ChaKanJiaTingDaShiJiBean that was
     * posted. Its body does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void WeChatLoginEvent(ChaKanJiaTingDaShiJiBean chaKanJiaTingDaShiJiBean) {


    }

    @Override
    public void onPictureLongPress(ImageView pictureView, Uri pictureUrl,int pos) {
        // Passes the long-pressed picture's URI to both share options.
        new FenXiangTuPianDialog(getActivity()).builder()
                .setrl_pengyouquan(pictureUrl)
                .setrl_photograph(pictureUrl)
                .show();
    }

    @Override
    public void doNext(long number) {

    }
}
