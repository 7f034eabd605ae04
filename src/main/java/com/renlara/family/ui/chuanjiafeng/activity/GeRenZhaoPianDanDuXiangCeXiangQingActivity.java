/*
 * Shows the photos of one album as month groups in a list, and lets the user page through them,
 * upload new ones and delete them. Every server call goes through the presenter, and its results
 * come back through the callback methods further down, which change the shared month-group list
 * and then refresh the adapter. An upload runs in this order: a bottom sheet opens the picker,
 * oss_auth fetches upload credentials, a background thread uploads each picked image, the handler
 * builds the photo_add request, and photo_addSuccess merges the result into the list. The pager
 * field is shared by refresh, load-more and the result callbacks, which wind it back when a page
 * brings nothing or fails.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.GeRenZhaoPianDanDuXiangCeXiangQingCallBack;
import com.renlara.family.dialog.CustomDialog;
import com.renlara.family.dialog.QueDIngDialog;
import com.renlara.family.net.L;
import com.renlara.family.prsenter.GeRenZhaoPianDanDuXiangCeXiangQingPrsenter;
import com.renlara.family.ui.chuanjiafeng.adapter.GeRenZhaoPianDanDuXiangCeXiangQingAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.GeRenXiangCeBean;
import com.renlara.family.ui.chuanjiafeng.bean.GeRenZhaoPianDanDuXiangCeXiangQingBean;
import com.renlara.family.ui.chuanjiafeng.bean.ImAgeBean;
import com.renlara.family.ui.chuanjiafeng.bean.TuPianInFoBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;
import com.renlara.family.utils.GlideEngine;
import com.renlara.family.utils.UploadHelper;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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
 * Acts both as the presenter's view callback and as the adapter's click listener, so the adapter's
 * photo-tap and delete-tap events come back here as dinaji and shanchu.
 */
public class GeRenZhaoPianDanDuXiangCeXiangQingActivity extends BaseActivity<GeRenZhaoPianDanDuXiangCeXiangQingCallBack, GeRenZhaoPianDanDuXiangCeXiangQingPrsenter> implements GeRenZhaoPianDanDuXiangCeXiangQingAdapter.GeRenZhaoPianDanDuXiangCeXiangQingInterface, GeRenZhaoPianDanDuXiangCeXiangQingCallBack {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.rl_titles)
    RelativeLayout rlTitles;
    private GeRenZhaoPianDanDuXiangCeXiangQingAdapter geRenZhaoPianDanDuXiangCeXiangQingAdapter;
    /**
     * Month groups, each holding its photos in getList(). The adapter is built on this same list
     * object, so every change here must be followed by notifyDataSetChanged.
     */
    private ArrayList<GeRenZhaoPianDanDuXiangCeXiangQingBean> arrayList;
    /**
     * The album this screen shows, taken from the launching intent. Its id goes into every list
     * and add request.
     */
    private GeRenXiangCeBean.ListBean listBean;
    /**
     * One-based page number. It goes up before each load-more request and comes back down when
     * that page fails or comes back empty, so the next load-more asks for the same page again.
     */
    private int pager = 1;

    @Override
    public GeRenZhaoPianDanDuXiangCeXiangQingPrsenter initPresenter() {
        return new GeRenZhaoPianDanDuXiangCeXiangQingPrsenter();
    }


    @Override
    protected int getResLayout() {
        return R.layout.activity_gerenzhaopiandanduxiangqing;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void intView() {
        // Used as a progress dialog while a batch of photos is being authorized, uploaded and
        // added.
        customDialog = new CustomDialog(context, R.style.time_dialog);
        // The launching intent must carry this extra, or the lines below have no album to read.
        listBean = (GeRenXiangCeBean.ListBean) getIntent().getExtras().get("GeRenXiangCeBean.ListBean");

        tvTitle.setText(listBean.getName() + "(" + listBean.getImgcount() + ")");
        // Created before registering with EventBus, because the sticky subscriber below loops over
        // this list.
        arrayList = new ArrayList<>();
        EventBus.getDefault().register(this);
        path = new ArrayList<>();
        // The adapter gets the same list object, so the callbacks below never pass it a new one.
        geRenZhaoPianDanDuXiangCeXiangQingAdapter = new GeRenZhaoPianDanDuXiangCeXiangQingAdapter(this, arrayList);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemViewCacheSize(10);
        recyclerview.setItemAnimator(null);
        recyclerview.setAdapter(geRenZhaoPianDanDuXiangCeXiangQingAdapter);
        geRenZhaoPianDanDuXiangCeXiangQingAdapter.notifyDataSetChanged();
        geRenZhaoPianDanDuXiangCeXiangQingAdapter.setGeRenZhaoPianDanDuXiangCeXiangQingInterface(this);

        // Loads page 1 when the screen opens, using the same parameters as a pull-to-refresh.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("user_token", UserInFo.getToken(context));
        map1.put("album_id", listBean.getId());
        map1.put("pager", pager);
        presenter.person_list(map1);
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(this));
        //刷新接口
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting pager to 1 before the request makes photo_listSuccess clear the old
                // groups instead of merging into them.
                pager = 1;
                Map<String, Object> map1 = new HashMap<>();
                map1.put("user_token", UserInFo.getToken(context));
                map1.put("album_id", listBean.getId());
                map1.put("pager", pager);
                presenter.person_list(map1);
            }
        });
        //加载更多
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request. photo_listSuccess, photo_listFaile
                // and unknownFalie wind it back if the page brings nothing or fails.
                pager = pager + 1;
                Map<String, Object> map1 = new HashMap<>();
                map1.put("user_token", UserInFo.getToken(context));
                map1.put("album_id", listBean.getId());
                map1.put("pager", pager);
                presenter.person_list(map1);
            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                //判断recyclerview顶部
                return recyclerview == null ? false : recyclerview.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                recyclerview.getHeight();
                int range = recyclerview.computeVerticalScrollRange();
                int offset = recyclerview.computeVerticalScrollOffset();
                int extent = recyclerview.computeVerticalScrollExtent();

                // When the view is taller than all of its content, load-more stays off, so a short
                // list cannot trigger paging. Otherwise it is on once offset plus extent reaches
                // the range: with range 2000, extent 800 and offset 1200, 2000 <= 2000 gives true.
                if (recyclerview.getHeight() > range) {
                    return false;
                } else if (range <= offset + extent) {
                    return true;
                } else {
                    //未到recyclerview底部
                    return false;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_fanhui, R.id.rl_more, R.id.tv_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.rl_more:
                bianjitankuang();
                break;
            case R.id.tv_bianji:
                // The done button leaves delete mode: it clears the delete flag on every photo in
                // every group and swaps the done button back for the more button.
                for (int i = 0; i < arrayList.size(); i++) {
                    for (int j = 0; j < arrayList.get(i).getList().size(); j++) {
                        arrayList.get(i).getList().get(j).setIsshanchu(false);
                    }
                }
                geRenZhaoPianDanDuXiangCeXiangQingAdapter.notifyDataSetChanged();
                tvBianji.setVisibility(View.GONE);
                rlMore.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds the bottom action sheet with upload, delete and cancel. The Dialog object is created
     * once and reused, but fresh content is inflated into it on every call.
     */
    private void bianjitankuang() {
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(context, R.style.time_dialog);
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.laozhaopianbiaoji_dialog, null);
        headPortraitDialog.setContentView(contentView);
        Window headPortraitDialogWindow = headPortraitDialog.getWindow();
        WindowManager.LayoutParams headPortraitDialogWindowlp = headPortraitDialogWindow.getAttributes();
        headPortraitDialogWindowlp.alpha = 1;
        headPortraitDialogWindowlp.gravity = 0x50;
        headPortraitDialogWindowlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        headPortraitDialogWindowlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        headPortraitDialogWindowlp.y = -200;
        headPortraitDialogWindowlp.x = 0;
        headPortraitDialogWindow.setAttributes(headPortraitDialogWindowlp);
        TextView tvShangchuan = (TextView) contentView.findViewById(R.id.tv_shangchuan);
        TextView tvShanchu = (TextView) contentView.findViewById(R.id.tv_shanchu);
        TextView tvESC = (TextView) contentView.findViewById(R.id.tv_esc);
        tvShangchuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker accepts 1 to 9 images with compression on. The compressed path of
                // each image is what oss_authSuccess uploads later.
                PictureSelector.create(GeRenZhaoPianDanDuXiangCeXiangQingActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .withAspectRatio(1, 1)
                        .rotateEnabled(false)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Kept in a field because the upload thread started in
                                // oss_authSuccess reads it.
                                images = result;
                                if (images.size() != 0) {
                                    // The progress dialog stays up until the photo_add result
                                    // arrives, or until oss_authFaile or unknownFalie closes it.
                                    customDialog.show();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("user_token", UserInFo.getToken(context));
                                    map.put("code", "PHOTO");
                                    presenter.oss_auth(map);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                // Closes the sheet as soon as the picker is launched. The picker result arrives
                // later through the listener above.
                headPortraitDialog.dismiss();
            }
        });
        tvShanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
                // The photos currently loaded decide, so photos added on this screen count too.
                if (arrayList.size()>0){
                    tvBianji.setVisibility(View.VISIBLE);
                    rlMore.setVisibility(View.GONE);
                    for (int i = 0; i < arrayList.size(); i++) {
                        for (int j = 0; j < arrayList.get(i).getList().size(); j++) {
                            arrayList.get(i).getList().get(j).setIsshanchu(true);
                        }
                    }
                    geRenZhaoPianDanDuXiangCeXiangQingAdapter.notifyDataSetChanged();


                    headPortraitDialog.dismiss();
                }else {
                    showToast("暂无可删除照片");
                }

            }
        });
        tvESC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });

        headPortraitDialog.show();
    }

    /**
     * Flattens all groups into one list for the full-screen viewer and finds the tapped photo's
     * index in it: page adds up the sizes of the groups before fatherposition, then adds
     * childpositoin. With groups of sizes 3 and 5, tapping group 1, photo 2 gives page = 3 + 2 =
     * 5.
     */
    @Override
    public void dinaji(View view, int fatherposition, int childpositoin) {
        ArrayList<TuPianInFoBean> b = new ArrayList<>();
        int page = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            if (i < fatherposition) {
                page = page + arrayList.get(i).getList().size();
            }
            for (int j = 0; j < arrayList.get(i).getList().size(); j++) {
                TuPianInFoBean bean = new TuPianInFoBean();
                bean.setDatetime(arrayList.get(i).getList().get(j).getDatetime());
                bean.setId(arrayList.get(i).getList().get(j).getId());
                bean.setThumb(arrayList.get(i).getList().get(j).getThumb());
                bean.setUrl(arrayList.get(i).getList().get(j).getUrl());
                bean.setUser_name(arrayList.get(i).getList().get(j).getUser_name());
                bean.setIs_family(arrayList.get(i).getList().get(j).getIs_family());
                bean.setIs_public(arrayList.get(i).getList().get(j).getIs_public());
                if (i == fatherposition) {
                    if (j == childpositoin) {
                        page = page + childpositoin;
                    }
                }
                b.add(bean);
            }
        }
        Intent intent = new Intent(this, ZhaoPianXiangQingDaTuActivity.class);
        intent.putExtra("index", 1);
        intent.putExtra("bean", b);
        intent.putExtra("page", page);
        // The album id goes to the viewer together with the flattened list and the start index.
        intent.putExtra("id", listBean.getId());
        startActivity(intent);
    }

    /**
     * Asks for confirmation before deleting. The two positions travel through the presenter and
     * come back in photo_deleteSuccess, so they are only correct if the list has not changed in
     * the meantime.
     */
    @Override
    public void shanchu(View view, int fatherposition, int childposition) {
        new QueDIngDialog(GeRenZhaoPianDanDuXiangCeXiangQingActivity.this, "确定删除?", new QueDIngDialog.QueDIngDialogInterface() {
            @Override
            public void queding() {
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("photo_id", arrayList.get(fatherposition).getList().get(childposition).getId());
                presenter.photo_delete(map, fatherposition, childposition);
            }
        }).show();
    }


    @Override
    public void doNext(long number) {

    }

    /**
     * Any list result ends delete mode and stops both the refresh and the load-more animation. A
     * page-1 result replaces the whole list. A later page whose first month equals the last month
     * already shown has that group's photos appended to the existing group before the rest is
     * added. With Mar and Feb shown and a page of Feb and Jan, the Feb photos join the existing
     * Feb group and Jan is added after it.
     */
    @Override
    public void photo_listSuccess(ArrayList<GeRenZhaoPianDanDuXiangCeXiangQingBean> list) {
        tvBianji.setVisibility(View.GONE);
        rlMore.setVisibility(View.VISIBLE);
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        llWangluoyichang.setVisibility(View.GONE);
        if (pager == 1) {
            arrayList.clear();
        }
        // An empty list takes the whole result as it is, even an empty one, and then shows the
        // no-data view below.
        if (arrayList.size() == 0) {
            arrayList.addAll(list);
            geRenZhaoPianDanDuXiangCeXiangQingAdapter.notifyDataSetChanged();
        } else {
            if (list.size() > 0) {
                if (arrayList.get(arrayList.size() - 1).getMonth().equals(list.get(0).getMonth())) {
                    //是同一个月
                    arrayList.get(arrayList.size() - 1).getList().addAll(list.get(0).getList());
                    list.remove(0);
                }
                arrayList.addAll(list);
                geRenZhaoPianDanDuXiangCeXiangQingAdapter.notifyDataSetChanged();
            } else {
                // A later page that comes back empty means no more data, so pager is wound back
                // and the next load-more requests the same page again.
                if (pager > 1) {
                    pager = pager - 1;
                }
            }
        }
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    /**
     * Winds the page number back on failure. Page 1 is never lowered.
     */
    @Override
    public void photo_listFaile(String msg) {
        showToast(msg);
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        if (pager > 1) {
            pager = pager - 1;
        }
        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the photo first and then drops its month group if that group is now empty, so no
     * month is shown without photos.
     */
    @Override
    public void photo_deleteSuccess(String msg, int fatherposition, int childposition) {
        showToast(msg);
        arrayList.get(fatherposition).getList().remove(childposition);
        if (arrayList.get(fatherposition).getList().size() == 0) {
            arrayList.remove(fatherposition);
        }
        geRenZhaoPianDanDuXiangCeXiangQingAdapter.notifyDataSetChanged();
    }

    @Override
    public void photo_deleteFaile(String msg) {
        showToast(msg);
    }


    /**
     * Uploads the picked images one after another on a new thread. Each URL is cut down to start
     * at the upload dir: a returned URL x/photos/a.jpg with the dir photos/ becomes photos/a.jpg,
     * so the returned URL must contain the dir. The finished list is then passed to the handler as
     * message 0.
     */
    @Override
    public void oss_authSuccess(AvatarAuthBean avatarAuthBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Cleared at the start so each upload batch sends only its own images.
                path.clear();
                for (int i = 0; i < images.size(); i++) {
                    String url = UploadHelper.uploadImage(images.get(i).getCompressPath(), avatarAuthBean.getUpload_dir(), avatarAuthBean.getUpload_cts_api());
                    ImAgeBean bean = new ImAgeBean();
                    bean.setUrl(url.substring(url.indexOf(avatarAuthBean.getUpload_dir())));
                    bean.setExt(images.get(i).getMimeType());
                    bean.setSize(images.get(i).getSize());
                    bean.setFilename(images.get(i).getFileName());
                    path.add(bean);
                }
                Message message = new Message();
                message.what = 0;
                message.obj = avatarAuthBean;
                handler.sendMessage(message);
            }
        }).start();
    }


    /**
     * Closes the progress dialog opened when the images were picked, since no upload will follow.
     */
    @Override
    public void oss_authFaile(String msg) {
        customDialog.dismiss();
        showToast(msg);
    }

    /**
     * Newly added photos belong at the front of the list. If the first group has the same month,
     * the photos are inserted at the start of that group. Otherwise the whole returned group is
     * inserted as the new first group.
     */
    @Override
    public void photo_addSuccess(GeRenZhaoPianDanDuXiangCeXiangQingBean geRenZhaoPianDanDuXiangCeXiangQingBean) {
        customDialog.dismiss();
        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            arrayList.add(geRenZhaoPianDanDuXiangCeXiangQingBean);
            geRenZhaoPianDanDuXiangCeXiangQingAdapter.notifyDataSetChanged();
        } else {
            if (arrayList.get(0).getMonth().equals(geRenZhaoPianDanDuXiangCeXiangQingBean.getMonth())) {
                //是同一个月
                arrayList.get(0).getList().addAll(0, geRenZhaoPianDanDuXiangCeXiangQingBean.getList());
                geRenZhaoPianDanDuXiangCeXiangQingAdapter.notifyDataSetChanged();
            } else {
                arrayList.add(0, geRenZhaoPianDanDuXiangCeXiangQingBean);
                geRenZhaoPianDanDuXiangCeXiangQingAdapter.notifyDataSetChanged();
            }
        }
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void photo_addFaile(String msg) {
        customDialog.dismiss();
        showToast(msg);
        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    /**
     * Winds pager back only when a load-more was in progress, because a refresh has already set it
     * to 1. The network error view replaces the list only when nothing is loaded. Otherwise the
     * list stays and a toast is shown.
     */
    @Override
    public void unknownFalie() {
        customDialog.dismiss();
        if (smartfreshlayout.isLoading() && pager > 1) {
            pager = pager - 1;
        }
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        llZanwushuju.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llWangluoyichang.setVisibility(View.VISIBLE);
        } else {
            llWangluoyichang.setVisibility(View.GONE);
            showToast("网络异常");
        }
    }

    private Dialog headPortraitDialog;
    private ArrayList<ImAgeBean> path;
    private List<LocalMedia> images;
    /**
     * Created on the main thread with the activity, so handleMessage runs on the main thread. That
     * lets it use presenter and listBean after the upload thread has filled path.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    AvatarAuthBean avatarAuthBean = (AvatarAuthBean) msg.obj;
                    Map<String, Object> map = new HashMap<>();
                    map.put("user_token", UserInFo.getToken(context));
                    map.put("datetime", "");
                    map.put("album_id", listBean.getId());
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < path.size(); i++) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("url", path.get(i).getUrl());
                           // The ext value comes from the stored mime type when the file name is
                           // empty. Otherwise it is png if the file name contains png anywhere,
                           // and jpg in every other case: IMG_1.png gives png, and a.jpeg gives
                           // jpg.
                           if (TextUtils.isEmpty( path.get(i).getFilename())){
                               jsonObject.put("ext", path.get(i).getExt());
                           }else {
                               if (path.get(i).getFilename().indexOf("png")!=-1){
                                   jsonObject.put("ext", "png");
                               }else {
                                   jsonObject.put("ext", "jpg");
                               }

                           }
                            jsonObject.put("size", path.get(i).getSize());
                            jsonObject.put("filename",path.get(i).getFilename());
                            array.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // All image entries are sent as a single JSON array string in one photo_add
                    // call.
                    map.put("images", array.toString());
                    map.put("is_family", 0);
                    presenter.photo_add(map);
                    break;
            }
        }
    };
    private CustomDialog customDialog;

    /**
     * A sticky main-thread event that copies the is_family and is_public flags onto every loaded
     * photo whose id matches the event's photo. Photos that are not loaded are left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void WeChatLoginsEvent(TuPianInFoBean b) {
        L.i("来了没");
        for (int i = 0; i < arrayList.size(); i++) {
            for (int j = 0; j < arrayList.get(i).getList().size(); j++) {
                if (arrayList.get(i).getList().get(j).getId() == b.getId()) {
                    arrayList.get(i).getList().get(j).setIs_family(b.getIs_family());
                    arrayList.get(i).getList().get(j).setIs_public(b.getIs_public());
                }
            }
        }

    }
}
