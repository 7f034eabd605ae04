/*
 * Shows a paged, pull-to-refresh feed of plaza posts and turns the adapter's row callbacks into
 * presenter requests, new screens and bottom dialogs. intView wires up the list and the refresh
 * layout, registers with EventBus and requests page 1. Refresh and load-more send the same
 * itemlist request with a different pager value. The presenter answers through the
 * GuangChangCallBack methods, which update arrayList (the same list the adapter renders), the
 * counters of single rows and the empty and network-error panels. Sticky EventBus subscriptions
 * keep rows in step with changes made on other screens, and onDestroy undoes the registration made
 * in intView.
 */
package com.renlara.family.ui.guangchang.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.GuangChangCallBack;
import com.renlara.family.dialog.FenXiangTuPianDialog;
import com.renlara.family.dialog.MyDialog;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.imagewatcher.ImageWatcherHelper;
import com.renlara.family.prsenter.GuangChangPrsenter;
import com.renlara.family.ui.guangchang.activity.GeRenXiangQingActivity;
import com.renlara.family.ui.guangchang.activity.GuangChangXiangQingActivity;
import com.renlara.family.ui.guangchang.activity.JuBaoActivity;
import com.renlara.family.ui.guangchang.adapter.GuangChangAdapter;
import com.renlara.family.ui.guangchang.bean.CommentAddBean;
import com.renlara.family.ui.guangchang.bean.DianZanBean;
import com.renlara.family.ui.guangchang.bean.GuangChangBean;
import com.renlara.family.ui.home.bean.GuangChangSBean;
import com.renlara.family.utils.ISLogin;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuangChangFragment extends BaseFragment<GuangChangCallBack, GuangChangPrsenter> implements GuangChangAdapter.GuangChangInterface, GuangChangCallBack, ImageWatcher.OnPictureLongPressListener {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;
    /**
     * Backing list handed to the adapter in intView; every change here must be followed by a
     * notify call so the adapter sees it.
     */
    private ArrayList<GuangChangBean.ListBean> arrayList;
    private GuangChangAdapter adapter;
    /**
     * Page number sent to itemlist: refresh resets it to 1, load-more increments it, and failures
     * roll it back so the same page is asked for again.
     */
    private int pager = 1;
    /**
     * Created on first use by bianjitankuang and reused afterwards; only its content view is
     * replaced on each opening.
     */
    private Dialog headPortraitDialog;
    /**
     * Comment-input dialog, created on first use by bianjitankuangs and dismissed in
     * commentaddSuccess or by the emoji icon.
     */
    private MyDialog headPortraitDialogs;
    /**
     * Replaced on every image tap in dianjitupian, so getIwHelper returns the viewer of the most
     * recent tap, or null before any tap.
     */
    private ImageWatcherHelper iwHelper;
    private boolean ishuadong = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void intView() {
        // Registering here delivers any sticky event already posted, so the subscribers below can
        // run as soon as the view is set up.
        EventBus.getDefault().register(this);
        arrayList = new ArrayList<>();
        adapter = new GuangChangAdapter(getActivity(), arrayList);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        // Item animations are turned off, so count updates through notifyItemChanged redraw rows
        // without a change animation.
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemViewCacheSize(10);
        recyclerview.setItemAnimator(null);
        recyclerview.setAdapter(adapter);
        adapter.setGuangChangInterface(this);
        //设置下拉刷新
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                adapter.setIshuadong(true);
                // Resetting to 1 makes itemlistSuccess clear the list before adding the new page,
                // so a refresh replaces content instead of appending.
                pager = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("pager", pager);
                presenter.itemlist(map);
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; if it fails, itemlistFaile or unknownFalie steps
                // it back so the same page is asked for on the next attempt.
                pager++;
                adapter.setIshuadong(true);
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("pager", pager);
                presenter.itemlist(map);
            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) {
                    return false;// 这儿需要判空，不判空，容易空指针
                }
                //RecyclerView的滑动结果，顶部比较特殊
                return recyclerview.computeVerticalScrollOffset() == 0;
            }

            // Allows load-more only when the list is scrolled to its bottom and the content is
            // taller than the view.
            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                int height = recyclerview.getHeight();//获取显示高度
                int computeVerticalScrollRange = recyclerview.computeVerticalScrollRange();//内容高度
                int computeVerticalScrollOffset = recyclerview.computeVerticalScrollOffset();//滑过的头部高度
                int computeVerticalScrollExtent = recyclerview.computeVerticalScrollExtent();//可见范围高度
                if (recyclerview.getHeight() > computeVerticalScrollRange) {
                    //显示高度大于内容高度，不需要加载更多
                    return false;
                }
                // Bottom reached when the scrolled offset plus the visible extent covers the whole
                // range, e.g. range 3000, offset 2000, extent 1000 gives 3000 <= 3000, true; with
                // offset 1500 it is false.
                return computeVerticalScrollRange <= computeVerticalScrollOffset + computeVerticalScrollExtent;
            }
        });
        // First load of page 1 when the view is built; later loads come only from the two
        // listeners above.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        map.put("pager", pager);
        presenter.itemlist(map);
    }

    @Override
    public GuangChangPrsenter initPresenter() {
        return new GuangChangPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_guangchang;
    }

    @Override
    public void genduocaozuo(View v, int position) {
        bianjitankuang(position);
    }

    @Override
    public void item(View v, int position) {
        if (ishuadong) {
            return;
        }
        // Ignores a tap whose position is no longer in the list, which can happen after rows are
        // removed.
        if (position >= arrayList.size()) {
            return;
        }
        Intent intent = new Intent(getActivity(), GuangChangXiangQingActivity.class);
        // The detail screen receives the row bean and its position.
        intent.putExtra("bean", arrayList.get(position));
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void dianzan(View v, int position) {
        // Like, avatar and comment actions all stop here when ISLogin.isLogin returns true.
        if (ISLogin.isLogin(getActivity())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        map.put("id", arrayList.get(position).getId());
        // The position is passed along so goodexchangeSuccess or goodexchangeFaile(int) can update
        // or remove the same row.
        presenter.goodexchange(map, position);
    }

    @Override
    public void touxiang(View v, int position) {
        if (ISLogin.isLogin(getActivity())) {
            return;
        }
        Intent intent = new Intent(getActivity(), GeRenXiangQingActivity.class);
        intent.putExtra("user_id", arrayList.get(position).getUser_id() + "");
        startActivity(intent);
    }

    @Override
    public void pinlun(View v, int position) {
        if (ISLogin.isLogin(getActivity())) {
            return;
        }
        bianjitankuangs(position);
    }

    public ImageWatcherHelper getIwHelper() {
        return iwHelper;
    }

    /**
     * Opens a full-screen viewer over all images of the tapped post, starting at the tapped image
     * index.
     */
    @Override
    public void dianjitupian(View v, int position, int index) {
        ArrayList<String> strings = new ArrayList<>();
        ArrayList<Uri> list = new ArrayList<Uri>();
        for (int j = 0; j < arrayList.get(position).getImages().size(); j++) {
            list.add(Uri.parse(arrayList.get(position).getImages().get(j).getUrl()));
        }
        // A new helper is built on every tap; long-pressing an image in it calls
        // onPictureLongPress on this fragment.
        iwHelper = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader())
                .setTranslucentStatus(Utils.calcStatusBarHeight(getActivity()))
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标 如果不介意使用lib自带的图标，并不一定要调用这个API
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionMode) {
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + actionMode + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {
                    }
                })
                .setIndexProvider(new CustomDotIndexProvider())    // 自定义index指示器
                .setLoadingUIProvider(new CustomLoadingUIProvider()); // 自定义loading视图
        iwHelper.show(list, index);
    }

    @Override
    public void doNext(long number) {
    }

    @Override
    public void onPictureLongPress(ImageView v, Uri uri, int pos) {
        //长按，弹出是否保存图片
        new FenXiangTuPianDialog(getActivity()).builder().setrl_pengyouquan(uri).setrl_photograph(uri).show();
    }

    /**
     * Shows the bottom comment-input dialog for the post at position and sends the typed text
     * through presenter.commentadd.
     */
    private void bianjitankuangs(int position) {
        if (headPortraitDialogs == null) {
            headPortraitDialogs = new MyDialog(getActivity(), R.style.time_dialog);
        }
        // The layout is inflated again on each opening, so the send listener always captures the
        // current position and a fresh, empty EditText.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.zhupinlun_dialog, null);
        headPortraitDialogs.setContentView(view);
        Window window = headPortraitDialogs.getWindow();
        window.setGravity(Gravity.BOTTOM);//从底部弹出来
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//利用这句话达到全屏的效果
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        EditText et_pinlun = view.findViewById(R.id.et_pinlun);
        ImageView image_biaoqing = view.findViewById(R.id.image_biaoqing);
        TextView tv_fasong = view.findViewById(R.id.tv_fasong);
        et_pinlun.setHint("回复" + arrayList.get(position).getUser_name());
        tv_fasong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = et_pinlun.getText().toString().trim();
                // Empty or whitespace-only input is rejected with a toast and no request is sent.
                if (TextUtils.isEmpty(s)) {
                    showToast("请填写评论内容");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("plazza_id", arrayList.get(position).getId());
                map.put("pid", 0);
                map.put("conts", s);
                // The EditText is passed through so commentaddSuccess can hide the keyboard from
                // it.
                presenter.commentadd(map, position, et_pinlun);
            }
        });
        image_biaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the emoji icon only closes the dialog.
                headPortraitDialogs.dismiss();
            }
        });
        headPortraitDialogs.show();
        // Focus must be requested after show(), once the dialog window exists.
        et_pinlun.setFocusable(true);
        et_pinlun.setFocusableInTouchMode(true);
        et_pinlun.requestFocus();
        // The keyboard is opened 50 ms later, after the dialog has shown, by posting to the
        // fragment's handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 50);
    }

    //弹出底部框
    private void bianjitankuang(int position) {
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(getActivity(), R.style.time_dialog);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.guangchang_dialog, null);
        headPortraitDialog.setContentView(view);
        Window window = headPortraitDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1.0f;
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//利用这句话达到全屏的效果
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.y = -200;
        attributes.x = 0;
        window.setAttributes(attributes);
        TextView tv_shanchu = view.findViewById(R.id.tv_shanchu);
        TextView tv_esc = view.findViewById(R.id.tv_esc);
        tv_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ISLogin.isLogin(getActivity())) {
                    return;
                }
                // Opens JuBaoActivity with the post id and the fixed values 6 and 2, and needs the
                // same ISLogin check as the row actions.
                Intent intent = new Intent(getActivity(), JuBaoActivity.class);
                intent.putExtra("object_type", 6);
                intent.putExtra("plazza_id", arrayList.get(position).getId());
                intent.putExtra("position", 2);
                startActivity(intent);
                headPortraitDialog.dismiss();
            }
        });
        tv_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headPortraitDialog.dismiss();
            }
        });
        headPortraitDialog.show();
    }

    /**
     * Message 0 hides the rl overlay that WeChatLoginEvent shows.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case 0:
                    rl.setVisibility(View.GONE);
                    break;
                case 1:
                    showKeyboard();
                    break;
            }
        }
    };

    @Override
    public void itemlistSuccess(GuangChangBean guangChangBean) {
        adapter.setIshuadong(false);
        llWangluoyichang.setVisibility(View.GONE);
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        if (pager == 1) {
            arrayList.clear();
        }
        arrayList.addAll(guangChangBean.getList());
        adapter.notifyDataSetChanged();
        // The empty-data panel follows the list size after merging, so a later page that returns
        // nothing keeps the rows already shown.
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void itemlistFaile(String result) {
        // Page 1 is never decremented, so a failed refresh retries page 1 and a failed load of
        // page 3 leaves pager at 2.
        if (pager > 1) {
            pager--;
        }
        adapter.setIshuadong(false);
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        showToast(result);
        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void goodexchangeSuccess(DianZanBean dianZanBean, int position) {
        arrayList.get(position).setIs_good(dianZanBean.getIs_good());
        int good_num = arrayList.get(position).getGood_num();
        if (dianZanBean.getIs_good() == 0) {
            good_num -= 1;
        } else {
            good_num += 1;
        }
        arrayList.get(position).setGood_num(good_num);
        // Only this row is rebound, and the payload reaches the adapter's bind call.
        adapter.notifyItemChanged(position, "123");
    }

    @Override
    public void goodexchangeFaile(String result) {
        showToast(result);
    }

    @Override
    public void goodexchangeFaile(int position) {
        showToast("该条广场内容已关闭");
        arrayList.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void commentaddSuccess(CommentAddBean commentAddBean, int position, EditText et_pinlun) {
        showToast("成功");
        // The comment count is raised locally by one instead of reloading the list.
        arrayList.get(position).setComm_num(arrayList.get(position).getComm_num() + 1);
        adapter.notifyItemChanged(position, "123");
        hideKeyboard(et_pinlun);
        headPortraitDialogs.dismiss();
    }

    @Override
    public void commentaddFaile(String result) {
        showToast(result);
    }

    @Override
    public void commentaddFaile(int position) {
        showToast("该条广场内容已关闭");
        arrayList.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void unknownFalie() {
        // Steps pager back only when a load-more was running; a failed refresh leaves pager at 1.
        if (smartfreshlayout.isLoading() && pager > 1) {
            pager--;
        }
        adapter.setIshuadong(false);
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        llZanwushuju.setVisibility(View.GONE);
        // With no rows the network-error panel replaces the list; with rows a toast is shown
        // instead and the rows stay.
        if (arrayList.size() == 0) {
            llWangluoyichang.setVisibility(View.VISIBLE);
        } else {
            llWangluoyichang.setVisibility(View.GONE);
            showToast("网络异常");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(GuangChangBean event) {
        rl.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
            }
        }, 1000);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginsEvent(GuangChangBean.ListBean event) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getId() == event.getId()) {
                arrayList.get(i).setComm_num(event.getComm_num());
                arrayList.get(i).setGood_num(event.getGood_num());
                arrayList.get(i).setIs_good(event.getIs_good());
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginsEvent(GuangChangSBean event) {
        // Removes the row at the position carried by the event; a position past the end of the
        // list makes the remove call throw.
        arrayList.remove(event.getPosition());
        adapter.notifyDataSetChanged();
    }

}
