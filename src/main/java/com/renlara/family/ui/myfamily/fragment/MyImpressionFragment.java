/*
 * Shows a paged list of impression items and a set of tag strings, both fetched through the
 * presenter with the user token and the page number held in `pager`. Pull-to-refresh sets `pager`
 * to 1 and load-more increments it. The success callback reads `pager` to choose between replacing
 * and appending adapter data, and the failure callbacks step it back. Each successful load also
 * copies the tags into `keywords` and plays them in the KeywordsFlow view. An item's more button
 * opens a bottom dialog whose confirmed delete sends the item id to the presenter, carrying the
 * row position through to the success callback that removes it. Tapping item images opens a
 * full-screen viewer whose long press opens a share dialog.
 */
package com.renlara.family.ui.myfamily.fragment;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.MyImpressionCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.dialog.FenXiangTuPianDialog;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.imagewatcher.ImageWatcherHelper;
import com.renlara.family.prsenter.MyImpressionPrsenter;
import com.renlara.family.tag.ningwai.KeywordsFlow;
import com.renlara.family.ui.myfamily.adapter.MyImpressionAdapter;
import com.renlara.family.ui.myfamily.adapter.MyImpressionBiaoQianAdapter;
import com.renlara.family.ui.myfamily.bean.MyImpressionBean;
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

/**
 *@Desc:  我家印象
 */
public class MyImpressionFragment extends BaseFragment<MyImpressionCallBack, MyImpressionPrsenter> implements MyImpressionCallBack, MyImpressionAdapter.MyImpressioninterface, ImageWatcher.OnPictureLongPressListener {


    /**
     * Set by the generated ViewBinding, which also routes a click on this view to onViewClicked.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    /**
     * Refilled with every tag string after each successful list load.
     */
    @BindView(R.id.keywordsflow)
    KeywordsFlow keywordsFlow;
    /**
     * Shown only when both the item adapter and the tag adapter are empty after a load, a failed
     * load or a delete.
     */
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    /**
     * Made visible only by unknownFalie, and only while the item list is empty; both other list
     * callbacks hide it.
     */
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;
    /**
     * Tag list laid out by a FlexboxLayoutManager, so tags wrap onto new lines instead of
     * scrolling in one row.
     */
    @BindView(R.id.recyclerviewbiaoqian)
    RecyclerView recyclerviewbiaoqian;

    private MyImpressionAdapter myImpressionAdapter;
    private MyImpressionBiaoQianAdapter myImpressionBiaoQianAdapter;


    /**
     * Page number sent as "pager". It starts at 1, is reset to 1 on refresh and is incremented
     * before a load-more request. The failure callbacks decrement it when it is above 1, so the
     * next load-more asks for the same page again.
     */
    private int pager = 1;


    @Override
    protected int getResLayout() {
        return R.layout.fragment_myimpression;
    }

    @Override
    protected void intView() {

        myImpressionAdapter = new MyImpressionAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.setAdapter(myImpressionAdapter);
        // Registers this fragment so image taps in a row reach myDynamicinterface.
        myImpressionAdapter.setMyDynamicinterface(this);



        myImpressionBiaoQianAdapter = new MyImpressionBiaoQianAdapter(getActivity());
        recyclerviewbiaoqian.setLayoutManager(new FlexboxLayoutManager(getActivity()));
        recyclerviewbiaoqian.setAdapter(myImpressionBiaoQianAdapter);




        // Only the image_more child is handled; its position is kept by the item dialog and later
        // sent with the delete request.
        myImpressionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.image_more:
                        bianjitankuang(position);
                        break;
                }
            }
        });


        smartfreshlayout.setEnableOverScrollDrag(true);
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so impressionitemlistSuccess sees page 1 and replaces
                // both adapters instead of appending.
                pager = 1;

                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("pager", pager);
                presenter.impressionitemlist(map);
            }
        });

        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; if the request fails, the failure callbacks undo
                // it.
                pager++;

                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("pager", pager);
                presenter.impressionitemlist(map);
            }
        });


        // Allows refresh only when the list is at its top, and load-more only when the content is
        // taller than the view and has been scrolled to its end.
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {

            @Override
            public boolean canRefresh(View content) {
                // The decider can run after the bound views have been cleared, so a null list
                // disables both gestures.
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

                int containerHeight = recyclerview.getHeight();
                int extent = recyclerview.computeVerticalScrollRange();
                int offset = recyclerview.computeVerticalScrollOffset();
                int extentOffset = recyclerview.computeVerticalScrollExtent();

                // Content shorter than the view cannot be scrolled, so load-more is refused.
                // Example: height 1000 and range 800 gives false.
                if (recyclerview.getHeight() > extent) {
                    return false;
                }

                // True once the visible window reaches the end. Example: range 3000, offset 2000
                // and extent 1000 gives 3000 <= 3000, so load-more is allowed.
                return extent <= offset + extentOffset;
            }
        });









        // Initial request using the current `pager`, which is 1 on a fresh fragment.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        map.put("pager", pager);
        presenter.impressionitemlist(map);
    }

    /**
     * Rebuilt from the tag adapter on every successful load.
     */
    private String[] keywords;
    /**
     * Clears every view in the flow, then feeds the strings in array order. An empty array leaves
     * the flow empty.
     */
    private void feedKeywordsFlow(KeywordsFlow keywordsFlow, String[] string) {
        keywordsFlow.rubAllViews();
        for (int i = 0; i < string.length; i++) {
            keywordsFlow.feedKeyword(string[i]);
        }
    }





    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImmersionBar.reset().fullScreen(false).addTag("MyImpressionFragment").init();
    }

    /**
     * Created on the first call to the parameterless dialog method and reused afterwards.
     */
    private Dialog headPortraitDialog;
    @Override
    public MyImpressionPrsenter initPresenter() {
        return new MyImpressionPrsenter();
    }


    /**
     * Separate dialog for the per-item actions, also created on the first call and reused.
     */
    private Dialog headPortraitDialogs;

    @OnClick({R.id.ll})
    public void onViewClicked() {
        bianjitankuang();
    }
    /*
     * 编辑弹出框
     * */
    private void bianjitankuang() {
        // The dialog instance is reused, but a new layout is inflated and set on each call, so
        // listeners are attached to fresh views every time.
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(getActivity(), R.style.time_dialog);
        }
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.wojia_yingxiangzhengji_dialog, null);
        headPortraitDialog.setContentView(view);
        Window window = headPortraitDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;// 设置本身透明度
        layoutParams.gravity = Gravity.BOTTOM;// 设置靠齐在父容器的底部
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.y = -200;
        layoutParams.x  = 0;
        window.setAttributes(layoutParams);

        // Each of the five rows and the cancel text only dismisses the dialog.
        RelativeLayout rlWeixin = (RelativeLayout) view.findViewById(R.id.rl_weixin);
        RelativeLayout rlPengyouquan = (RelativeLayout) view.findViewById(R.id.rl_pengyouquan);
        RelativeLayout rlQq = (RelativeLayout) view.findViewById(R.id.rl_qq);
        RelativeLayout rlQqkongjian = (RelativeLayout) view.findViewById(R.id.rl_qqkongjian);
        RelativeLayout rlXlweibo = (RelativeLayout) view.findViewById(R.id.rl_xlweibo);
        TextView tvEsc = (TextView) view.findViewById(R.id.tv_esc);

        rlWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });
        rlPengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });
        rlQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });

        rlQqkongjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });
        rlXlweibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });
        tvEsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });


        headPortraitDialog.show();
    }


    /*
     * 编辑弹出框
     * */
    private void bianjitankuang(int position) {
        // Same reuse pattern as the parameterless overload: one Dialog, with the layout
        // re-inflated on each call.
        if (headPortraitDialogs == null) {
            headPortraitDialogs = new Dialog(getActivity(), R.style.time_dialog);
        }
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.guangchang_dialog, null);
        headPortraitDialogs.setContentView(view);
        Window window = headPortraitDialogs.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;// 设置本身透明度
        layoutParams.gravity = Gravity.BOTTOM;// 设置靠齐在父容器的底部
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.y = -200;
        layoutParams.x  = 0;
        window.setAttributes(layoutParams);

        TextView tvDelete = (TextView) view.findViewById(R.id.tv_shanchu);
        TextView tvEsc = (TextView) view.findViewById(R.id.tv_esc);


        tvDelete.setText("删除");
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confirm action sits in the negative-button slot; the positive-button slot
                // has an empty handler.
                new AlertDialog(getActivity()).builder().setMsg("确定删除该条动态?")
                        .setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("user_token",UserInFo.getToken(getActivity()));
                                // The id is read from the adapter at the position captured when
                                // the dialog opened. The position is passed along so
                                // iimpressionitemdeleteSuccesss removes the same row.
                                map.put("id",myImpressionAdapter.getData().get(position).getId());
                                presenter.impressionitemdelete(map,position);

                                // The item dialog is dismissed right away, without waiting for the
                                // delete result.
                                headPortraitDialogs.dismiss();
                            }
                        }).setPositiveButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();

            }
        });

        tvEsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialogs.dismiss();
            }
        });


        headPortraitDialogs.show();
    }


    @Override
    public void impressionitemlistSuccess(MyImpressionBean bean) {
        // Both are called whichever gesture started the request, so either indicator is stopped.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        llWangluoyichang.setVisibility(View.GONE);

        // Page 1 replaces the items and tags. Later pages append to both, so tags from every
        // loaded page accumulate.
        if (pager == 1) {
            myImpressionAdapter.setNewData(bean.getList());
            myImpressionBiaoQianAdapter.setNewData(bean.getTags());
        } else {
            myImpressionAdapter.addData(bean.getList());
            myImpressionBiaoQianAdapter.addData(bean.getTags());
        }
        myImpressionBiaoQianAdapter.notifyDataSetChanged();
        myImpressionAdapter.notifyDataSetChanged();


        // The empty view needs both lists empty. A page with tags but no items still hides it.
        if (myImpressionAdapter.getData().size() == 0 && myImpressionBiaoQianAdapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }

        // Copies every tag currently in the tag adapter, including those from earlier pages, into
        // the array fed to the flow.
        keywords = new String[myImpressionBiaoQianAdapter.getData().size()];
        for (int i = 0; i < keywords.length; i++) {
            keywords[i] = myImpressionBiaoQianAdapter.getData().get(i);
        }


        ViewGroup.LayoutParams ps = keywordsFlow.getLayoutParams();
        // The height grows with the tag count: (count + 2) * 30 pixels, so 4 tags gives 180 and no
        // tags gives 60.
        ps.height = ((myImpressionBiaoQianAdapter.getData().size()+2)*30);
        keywordsFlow.setLayoutParams(ps);
        long delta = 800L;
        keywordsFlow.setDuration(delta);
        // The flow is refilled before onGlobalLayout and go2Show run, so those calls act on the
        // new keywords.
        feedKeywordsFlow(keywordsFlow, keywords);
        keywordsFlow.onGlobalLayout();
        keywordsFlow.go2Show(2);
    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
        // Steps back only when a load-more was in progress. Example: a failed load of page 3 sets
        // `pager` to 2, and the next load-more requests page 3 again.
        if (smartfreshlayout.isLoading() && pager > 1) {
            pager--;
        }
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // The empty view is hidden here; only the network-error view can show, and only when no
        // items are loaded.
        llZanwushuju.setVisibility(View.GONE);
        if (myImpressionAdapter.getData().size() == 0) {
            llWangluoyichang.setVisibility(View.VISIBLE);
        } else {
            llWangluoyichang.setVisibility(View.GONE);
        }
    }

    @Override
    public void impressionitemlistFaile(String msg) {
        showToast(msg);
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Unlike unknownFalie, this decrements whenever `pager` is above 1, without checking
        // whether a load-more was running.
        if (pager > 1) {
            pager--;
        }

        // Hides the network-error view and shows the empty view only when both adapters hold no
        // data.
        llWangluoyichang.setVisibility(View.GONE);
        if (myImpressionAdapter.getData().size() == 0 && myImpressionBiaoQianAdapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void iimpressionitemdeleteFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void iimpressionitemdeleteSuccesss(int position) {
        showToast("删除成功");
        // Removes the row at the position carried from the item dialog through the presenter.
        myImpressionAdapter.remove(position);
        myImpressionAdapter.notifyItemChanged(position);

        // The empty view is shown only if this deletion leaves both lists empty.
        if (myImpressionAdapter.getData().size() == 0 && myImpressionBiaoQianAdapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }


    @Override
    public void myDynamicinterface(MyImpressionBean.ListBean addCircleBean, int position) {


        // Builds one Uri per image in list order. The `position` parameter is passed to show as
        // the index the viewer opens at.
        ArrayList<Uri> paths = new ArrayList<>();
        for (int index = 0; index < addCircleBean.getImages().size(); index++) {

            String url = addCircleBean.getImages().get(index).getUrl();
            Uri mUri = Uri.parse(url);
            paths.add(mUri);
        }

        ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                .setTranslucentStatus(Utils.calcStatusBarHeight(getActivity())) // 如果不是全屏，需要加此方法。当然，也可以自己修改该值
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标，在ImageWatcher的setLoader中，一旦判断图片为null的情况，会直接展示
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float size, int state) {
                        // Logs every state update under the tag "IW"; onStateChanged below has an
                        // empty body.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + size + "][" + state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {
                    }
                })
                .setIndexProvider(new CustomDotIndexProvider()) // 自定义的index指示器
                .setLoadingUIProvider(new CustomLoadingUIProvider()) // 自定义的loading视图
                .show(paths,
                        position);



    }

    @Override
    public void onPictureLongPress(ImageView v, Uri uri, int pos) {
        // Both share actions of the dialog receive the same long-pressed image Uri.
        new FenXiangTuPianDialog(getActivity()).builder()
                .setrl_pengyouquan(uri)
                .setrl_photograph(uri)
                .show();
    }

    /**
     * Empty body, so calls to this override do nothing here.
     */
    @Override
    public void doNext(long number) {

    }


}
