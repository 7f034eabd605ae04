/*
 * Shows a paged list of photo groups, each with a year, a month and a list of items, fetched
 * through the presenter. It also lets the user upload new photos, delete photos, and open a
 * full-screen viewer for a tapped photo. arrayList and pager hold the state shared by the refresh,
 * load-more and presenter callbacks: each request sends the current pager, and each success or
 * failure callback merges the groups or rolls pager back. A sticky EventBus event either opens the
 * action dialog or leaves delete mode. An upload runs as a chain: the gallery result is stored in
 * images, oss_auth is requested, oss_authSuccess hands the auth bean to handler, and a worker
 * thread uploads each file before posting family_add back through handler.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.JiaTIngLaoZhaoPianCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.dialog.CustomDialog;
import com.renlara.family.net.L;
import com.renlara.family.prsenter.JiaTIngLaoZhaoPianPrsenter;
import com.renlara.family.ui.chuanjiafeng.activity.ZhaoPianXiangQingDaTuActivity;
import com.renlara.family.ui.chuanjiafeng.adapter.JiaTIngLaoZhaoPianAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.ImAgeBean;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTIngLaoZhaoPianBean;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTIngLaoZhaoPianBianJiBean;
import com.renlara.family.ui.chuanjiafeng.bean.LaoHzaoPianJiaTingBean;
import com.renlara.family.ui.chuanjiafeng.bean.TuPianInFoBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;
import com.renlara.family.utils.GlideEngine;
import com.renlara.family.utils.UploadHelper;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 家庭老照片
 */
public class JiaTIngLaoZhaoPianFragment extends BaseFragment<JiaTIngLaoZhaoPianCallBack, JiaTIngLaoZhaoPianPrsenter> implements JiaTIngLaoZhaoPianAdapter.JiaTIngLaoZhaoPianInterface, JiaTIngLaoZhaoPianCallBack {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.rl_titles)
    RelativeLayout rlTitles;
    /**
     * Groups shown by the adapter; the adapter is built on this same list, so every change here
     * must be followed by a notify call.
     */
    private ArrayList<JiaTIngLaoZhaoPianBean> arrayList;
    private JiaTIngLaoZhaoPianAdapter adapter;
    /**
     * Page number of the most recent list request; it starts at 1 and is rolled back when a later
     * page comes back empty or fails, so the next load-more asks for the same page again.
     */
    private int pager = 1;
    /**
     * Created on first use and reused; its content view is replaced on every call to
     * bianjitankuang.
     */
    private Dialog headPortraitDialog;
    private CustomDialog customDialog;
    /**
     * Latest gallery selection; the upload worker in handler reads it to get the compressed path,
     * MIME type, size and name of each file.
     */
    private List<LocalMedia> images;
    /**
     * Rebuilt by the upload worker, which clears it before adding one entry per uploaded file.
     */
    private ArrayList<ImAgeBean> path;//上传图片
    @Override
    protected int getResLayout() {
        return R.layout.fragment_jiatinglaozhaopian;
    }

    @Override
    protected void intView() {
        // Progress dialog shown for the whole upload chain; it is dismissed when oss_auth fails or
        // family_add returns.
        customDialog = new CustomDialog(getActivity(), R.style.time_dialog);
        path = new ArrayList<ImAgeBean>();
        // The sticky subscription means the most recent JiaTIngLaoZhaoPianBianJiBean posted before
        // this registration is delivered right away; onDestroy unregisters.
        EventBus.getDefault().register(this);
        arrayList = new ArrayList<>();
        adapter = new JiaTIngLaoZhaoPianAdapter(getActivity(), arrayList);
        WrapContentLinearLayoutManagerS manager = new WrapContentLinearLayoutManagerS(getActivity());
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
        // Routes the adapter's tap and delete callbacks to dianji and shanchu.
        adapter.setJiaTIngLaoZhaoPianInterface(this);
        adapter.notifyDataSetChanged();
        // First request for page 1; refresh and load-more send the same three keys, and only pager
        // changes between them.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        map.put("pager", pager);
        map.put("format", "yearmonth");
        presenter.family_list(map);
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 只有列表在顶部时才允许下拉刷新
                int position =manager.findFirstVisibleItemPosition();
                // Any partly visible first row counts as the top here, while canRefresh below also
                // requires a scroll offset of exactly zero.
                smartfreshlayout.setEnabled(position==0);
            }
        });
        ClassicsHeader header = new ClassicsHeader(getActivity());
        smartfreshlayout.setRefreshHeader(header);
        //设置刷新底部
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        smartfreshlayout.setRefreshFooter(footer);
        //设置刷新的监听
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes family_listSuccess clear arrayList before it adds the new
                // page.
                pager = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("pager", pager);
                map.put("format", "yearmonth");
                presenter.family_list(map);
            }
        });
        //设置加载的监听
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout2) {
                // Incremented before the request; family_listSuccess, family_listFaile and
                // unknownFalie undo the step when the page is empty or the request fails.
                pager++;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("pager", pager);
                map.put("format", "yearmonth");
                presenter.family_list(map);
            }
        });
        // 根据recyclerview的滚动位置判断能否刷新和加载更多
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) return false;
                // Pull-to-refresh is allowed only when the list is scrolled to its exact top.
                return recyclerview.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                // offset below holds the total scroll range, extent holds the current scroll
                // offset, and range holds the visible extent.
                int height = recyclerview.getHeight();//view高度
                int offset = recyclerview.computeVerticalScrollRange();//view滚动范围
                int extent = recyclerview.computeVerticalScrollOffset(); //已滚动距离
                int range = recyclerview.computeVerticalScrollExtent();
                // Content shorter than the view cannot load more; for example, a view height of
                // 1000 with a scroll range of 800 returns false.
                if (recyclerview.getHeight() > offset) {
                    //内容高度小于view高度 不可以加载更多
                    return false;
                } else {
                    //滚动到底部时可以加载更多
                    return offset <= extent + range;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in intView, so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public JiaTIngLaoZhaoPianPrsenter initPresenter() {
        return new JiaTIngLaoZhaoPianPrsenter();
    }

    /**
     * 编辑  显示删除
     *
     * @param laozhaopianbean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(JiaTIngLaoZhaoPianBianJiBean laozhaopianbean) {
        // A true flag opens the action dialog; a false flag clears the delete flag on every item
        // in every group and redraws the whole list.
        if (laozhaopianbean.isIsbianji()) {
            bianjitankuang();
        } else {
            for (int m = 0; m < arrayList.size(); m++) {
                for (int i = 0; i < arrayList.get(m).getList().size(); i++) {
                    arrayList.get(m).getList().get(i).setIsshanchu(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds and shows a bottom dialog with three actions: pick photos to upload, enter delete
     * mode, or close.
     */
    private void bianjitankuang() {
        if (null == this.headPortraitDialog) {
            this.headPortraitDialog = new Dialog(getActivity(), R.style.time_dialog);
        }
        // A fresh view is inflated on each call, so the click listeners below are bound to the
        // views that are actually shown.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.laozhaopianbiaoji_dialog, null);
        this.headPortraitDialog.setContentView(rootView);
        Window dialogWindow = this.headPortraitDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f;
        lp.gravity = Gravity.BOTTOM;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and fits
        // its content in height.
        lp.width = -1;
        lp.height = -2;
        lp.y = -200;
        lp.x = 0;
        dialogWindow.setAttributes(lp);
        TextView tv_shangchuan = rootView.findViewById(R.id.tv_shangchuan);
        TextView tv_shanchu = rootView.findViewById(R.id.tv_shanchu);
        TextView tv_esc = rootView.findViewById(R.id.tv_esc);
        tv_shangchuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the gallery opens; the selection result arrives later
                // in onResult.
                headPortraitDialog.dismiss();
                // Allows 1 to 9 images in multi-select mode with compression on, which is why the
                // upload worker reads getCompressPath.
                PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9/*maxSelectNum*/)
                        .minSelectNum(1/*minSelectNum*/)
                        .imageSpanCount(4)// 每行显示个数 int
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .selectionMode(2)// 多选
                        .isPreviewImage(true)// 是否可预览图片true or false
                        .isCamera(true)// 是否显示拍照按钮true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isEnableCrop(false)// 是否裁剪
                        .isCompress(true)//压缩
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                images = result;
                                // An empty result does nothing; otherwise the progress dialog
                                // stays up while upload authorization is requested, and the chain
                                // continues in oss_authSuccess or oss_authFaile.
                                if (images.size() != 0) {
                                    customDialog.show();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("user_token", UserInFo.getToken(getActivity()));
                                    map.put("code", "FAIMLY");
                                    presenter.oss_auth(map);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        tv_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete mode needs at least one group; it posts LaoHzaoPianJiaTingBean, marks
                // every item, and closes the dialog, while an empty list only shows a toast and
                // leaves the dialog open.
                if (arrayList.size()>0) {
                    EventBus.getDefault().post(new LaoHzaoPianJiaTingBean());
                    for (int m = 0; m < arrayList.size(); m++) {
                        for (int i = 0; i < arrayList.get(m).getList().size(); i++) {
                            arrayList.get(m).getList().get(i).setIsshanchu(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    headPortraitDialog.dismiss();
                }else {
                    showToast("暂无可删除照片");
                }
            }
        });
        tv_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });
        this.headPortraitDialog.show();
    }

    /**
     * 点击看照片
     *
     * @param view
     * @param fatherposition
     * @param childposition
     */
    @Override
    public void dianji(View view, int fatherposition, int childposition) {
        // f becomes the position of the tapped photo in the flattened list: it adds the sizes of
        // every group before fatherposition, then childposition. For example, group sizes 3, 5 and
        // 2 with a tap on group 1, item 2 give f = 3 + 2 = 5, the sixth entry.
        int f = 0;
        // Every photo in every group is copied into one flat list, so the viewer can move across
        // group borders.
        ArrayList<TuPianInFoBean> arrayList1 = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            if (i<fatherposition){
                f=f+arrayList.get(i).getList().size();
            }
            for (int j = 0; j < arrayList.get(i).getList().size(); j++) {
                TuPianInFoBean tuPianInFoBean = new TuPianInFoBean();
                tuPianInFoBean.setDatetime(arrayList.get(i).getList().get(j).getDatetime());
                tuPianInFoBean.setId(arrayList.get(i).getList().get(j).getId());
                tuPianInFoBean.setThumb(arrayList.get(i).getList().get(j).getThumb());
                tuPianInFoBean.setUrl(arrayList.get(i).getList().get(j).getUrl());
                tuPianInFoBean.setUser_name(arrayList.get(i).getList().get(j).getUser_name());
                tuPianInFoBean.setIs_family(arrayList.get(i).getList().get(j).getIs_family());
                tuPianInFoBean.setIs_public(arrayList.get(i).getList().get(j).getIs_public());
                if (i==fatherposition&&j==childposition){
                    f=f+childposition;
                }
                arrayList1.add(tuPianInFoBean);
            }
        }
        L.i("f======" + f);
        Intent intent = new Intent(getActivity(), ZhaoPianXiangQingDaTuActivity.class);
        // The viewer receives a fixed index of 2, the flat list, and the start position f.
        intent.putExtra("index", 2);
        intent.putExtra("bean", arrayList1);
        intent.putExtra("page", f);
        startActivity(intent);
    }

    /**
     * 删除
     *
     * @param view
     * @param fatherposition
     * @param childposition
     */
    @Override
    public void shanchu(View view, int fatherposition, int childposition) {
        // Both positions are captured when the item is tapped; the photo id is read only on
        // confirmation, and the same positions go to the presenter so photo_deleteSuccess removes
        // that entry.
        AlertDialog alerfragment = new AlertDialog(getActivity()).builder().setTitle("确定删除?").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("photo_id", arrayList.get(fatherposition).getList().get(childposition).getId());
                presenter.photo_delete(map, fatherposition, childposition);
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        alerfragment.show();
    }

    /**
     * 网络 - -请求家庭相册列表
     *
     * @param dataBean
     */
    @Override
    public void family_listSuccess(ArrayList<JiaTIngLaoZhaoPianBean> dataBean) {
        // Both indicators are finished first, whichever one started the request.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        llWangluoyichang.setVisibility(View.GONE);
        // Only a first-page load replaces the list; later pages are merged onto the end.
        if (pager == 1) {
            arrayList.clear();
        }
        // An empty later page means there are no more pages, so pager steps back and the
        // empty-view state is left as it was.
        if (dataBean.size()==0&&pager>1){
            pager=pager-1;
            return;
        }
        // An empty list, either after the clear above or on first load, takes the whole page with
        // a full redraw.
        if (arrayList.size()==0){
            arrayList.addAll(dataBean);
            adapter.notifyDataSetChanged();
        }else if (dataBean.size()>0){
            // Only the year is compared: when the first new group has the same year as the last
            // shown group, its items join that group and the group itself is dropped from
            // dataBean.
            if (arrayList.get(arrayList.size()-1).getYear().equals(dataBean.get(0).getYear())){
                // shuaxin_f and shuaxin_e bracket the changed items; for example, a last group
                // with 4 items gives 3, and adding 3 more gives 6, so adapter.shuaxinjubu(3, 6) is
                // called.
                int shuaxin_f=arrayList.get(arrayList.size()-1).getList().size()-1;
                arrayList.get(arrayList.size()-1).getList().addAll(dataBean.get(0).getList());
                dataBean.remove(0);
                int shuaxin_e=arrayList.get(arrayList.size()-1).getList().size()-1;
                adapter.shuaxinjubu(shuaxin_f,shuaxin_e);
            }
            // lastGroup is the index of the last group before the remaining new groups are appended.
            int lastGroup=arrayList.size()-1;
            arrayList.addAll(dataBean);
            // For example, 5 shown groups give lastGroup 4, and adding 2 groups inserts 2 rows
            // from position 5; if the merge above used up dataBean, the count is 0.
            adapter.notifyItemRangeInserted(lastGroup + 1, arrayList.size() - 1 - lastGroup);
        }
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void family_listFaile(String Failecode) {
        // Only a load-more step is undone; a failed refresh keeps pager at 1.
        if (pager > 1) {
            pager = pager - 1;
        }
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        showToast(Failecode);
        // A failure reported by the server hides the network-error view and shows the empty view
        // only when nothing is listed.
        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void oss_authSuccess(AvatarAuthBean avatarAuthBean) {
        // The auth bean reaches handler as message 0; handleMessage then runs on the handler's
        // looper, not on this thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                message.obj = avatarAuthBean;
                handler.sendMessage(message);
            }
        }).start();
    }

    @Override
    public void oss_authFaile(String Failecode) {
        // Ends the upload chain: the progress dialog closes and no files are uploaded.
        customDialog.dismiss();
        showToast(Failecode);
        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void family_addSuccess(ArrayList<JiaTIngLaoZhaoPianBean> dataBean) {
        // Newly added photos go to the front. When the top group differs from the last returned
        // group in year or month, all returned groups are inserted before it; otherwise the items
        // of the first returned group are put at the front of the top group.
        customDialog.dismiss();
        llWangluoyichang.setVisibility(View.GONE);
        // A non-empty list with an empty result is left unchanged and is not redrawn.
        if (arrayList.size() != 0) {
            if (dataBean.size() != 0) {
                if (!arrayList.get(0).getYear().equals(dataBean.get(dataBean.size() - 1).getYear())) {
                    arrayList.addAll(0, dataBean);
                } else {
                    if (!arrayList.get(0).getMonth().equals(dataBean.get(dataBean.size() - 1).getMonth())) {
                        arrayList.addAll(0, dataBean);
                    } else {
                        arrayList.get(0).getList().addAll(0, dataBean.get(0).getList());
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            arrayList.addAll(dataBean);
            adapter.notifyDataSetChanged();
        }
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void family_addFaile(String Failecode) {
        // The upload chain ends here without changing the list.
        customDialog.dismiss();
        showToast(Failecode);
        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void photo_deleteSuccess(int fatherposition, int childposition) {
        // The group is dropped once its last item is removed, which shifts the group positions, so
        // the whole list is redrawn.
        arrayList.get(fatherposition).getList().remove(childposition);
        if (arrayList.get(fatherposition).getList().size() == 0) {
            arrayList.remove(fatherposition);
        }
        adapter.notifyDataSetChanged();
        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }

    }

    @Override
    public void photo_deleteFaile(String Failecode) {
        // Nothing is removed from the list when the server refuses the delete.
        showToast(Failecode);
        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void unknownFalie() {
        // isLoading must be checked before finishLoadMore below; only a load-more in progress
        // rolls pager back.
        if (smartfreshlayout.isLoading() && pager > 1) {
            pager = pager - 1;
        }
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        showToast("网络异常");
        // When nothing is listed, the network-error view replaces the empty view.
        llZanwushuju.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llWangluoyichang.setVisibility(View.VISIBLE);
        } else {
            llWangluoyichang.setVisibility(View.GONE);
        }
    }

    @Override
    public void doNext(long id) {

    }

    /**
     * Handles only message 0, which carries the AvatarAuthBean from oss_authSuccess.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                AvatarAuthBean obj = (AvatarAuthBean) msg.obj;
                // Each uploadImage call returns the stored path before the loop moves on, so the
                // uploads run on a worker thread and family_add is posted back afterwards.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                path.clear();
                for (int w = 0; w < images.size(); w++) {
                    String backfilepath = UploadHelper.uploadImage(images.get(w).getCompressPath(), obj.getUpload_dir(), obj.getUpload_cts_api());
                    ImAgeBean imAgeBean = new ImAgeBean();
                    // Keeps the returned path from the upload directory onward; for example, a
                    // return of X/photos/a.jpg with an upload dir of photos/ is stored as
                    // photos/a.jpg.
                    imAgeBean.setUrl(backfilepath.substring(backfilepath.indexOf(obj.getUpload_dir())));
                    imAgeBean.setExt(images.get(w).getMimeType());
                    imAgeBean.setSize(images.get(w).getSize());
                    imAgeBean.setFilename(images.get(w).getFileName());
                    path.add(imAgeBean);
                }
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("datetime", "");
                JSONArray jsonarry = new JSONArray();
                for (int i = 0; i < path.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("url", path.get(i).getUrl());
                        // With no file name, the picker's MIME type is sent; otherwise the file
                        // name decides: a.png gives png, and b.jpeg gives jpg.
                        if (TextUtils.isEmpty(path.get(i).getFilename())) {
                            jsonObject.put("ext", path.get(i).getExt());
                        } else {
                            if (path.get(i).getFilename().indexOf("png") != -1) {
                                jsonObject.put("ext", "png");
                            } else {
                                jsonObject.put("ext", "jpg");
                            }
                        }
                        jsonObject.put("size", path.get(i).getSize());
                        jsonObject.put("filename", path.get(i).getFilename());
                        jsonarry.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The images are sent as a JSON array string, with the same format value that the
                // list requests use.
                map.put("images", jsonarry.toString());
                map.put("format", "yearmonth");
                // family_add is called back on the handler's thread, and its result arrives in
                // family_addSuccess or family_addFaile, which close the progress dialog.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        presenter.family_add(map);
                    }
                });
                    }
                }).start();
            }
        }
    };
}
