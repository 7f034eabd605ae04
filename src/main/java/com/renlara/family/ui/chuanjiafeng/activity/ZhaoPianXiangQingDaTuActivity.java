/*
 * Shows a swipeable banner of photos passed in through the intent extras and keeps a time label
 * and two on/off toggle icons matched to the photo in view, whose index is tracked in positions.
 * Tapping the banner opens a full-screen ImageWatcher over every photo URL, and a long press there
 * opens a share dialog. Toggling, deleting and uploading go through the presenter, whose success
 * callbacks update arrayList, rebuild the banner pages and reset the icons. Uploading is a chain:
 * the picker result is kept in results, then oss_auth is requested, then oss_authSuccess uploads
 * each file into path on a worker thread and sends photo_add.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.ZhaoPianXiangQingDaTuCallBack;
import com.renlara.family.dialog.FenXiangTuPianDialog;
import com.renlara.family.dialog.QueDIngDialog;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.imagewatcher.ImageWatcherHelper;
import com.renlara.family.prsenter.ZhaoPianXiangQingDaTuPrsenter;
import com.renlara.family.ui.chuanjiafeng.bean.GeRenZhaoPianDanDuXiangCeXiangQingBean;
import com.renlara.family.ui.chuanjiafeng.bean.ImAgeBean;
import com.renlara.family.ui.chuanjiafeng.bean.SyncPlazzaBean;
import com.renlara.family.ui.chuanjiafeng.bean.TuPianInFoBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;
import com.renlara.family.utils.GlideEngine;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.utils.UploadHelper;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.Utils;
import com.renlara.family.utils.chakandatu.CustomDotIndexProvider;
import com.renlara.family.utils.chakandatu.CustomLoadingUIProvider;
import com.renlara.family.utils.chakandatu.GlideSimpleLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此activity为照片相册详情Activity
 */
public class ZhaoPianXiangQingDaTuActivity
        extends BaseActivity<ZhaoPianXiangQingDaTuCallBack, ZhaoPianXiangQingDaTuPrsenter>
        implements ZhaoPianXiangQingDaTuCallBack, ImageWatcher.OnPictureLongPressListener {
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.image_guangchang)
    ImageView imageGuangchang;
    @BindView(R.id.image_tongbudaodashijian)
    ImageView imageTongbudaodashijian;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Filled on the worker thread in oss_authSuccess with one entry per uploaded file, and read
     * there to build the images JSON.
     */
    private ArrayList<ImAgeBean> path;
    /**
     * Set by the picker callback just before oss_auth is requested; oss_authSuccess reads it, so
     * an auth success must follow a pick.
     */
    private List<LocalMedia> results;
    @BindView(R.id.banner)
    MZBannerView banner;//图片展示
    /**
     * Photos bound to the banner; positions indexes into it, and the delete, toggle and add
     * callbacks all change it in place.
     */
    private ArrayList<TuPianInFoBean> arrayList;
    /**
     * Created once and then reused; each opening replaces its content view with a freshly inflated
     * layout.
     */
    private Dialog headPortraitDialog;
    private int index = 1;//从相册中查看时的值为1
    /**
     * Album id sent as album_id with photo_add; it is only read from the extras when index is 1,
     * otherwise it stays 0.
     */
    private int id;
    private int positions;//正在查看的第几张
    private boolean guanchangkejina = false;
    /**
     * Holds the flipped is_family value that the toggle click sends to the server.
     */
    private int is_family;

    @Override
    public ZhaoPianXiangQingDaTuPrsenter initPresenter() {
        return new ZhaoPianXiangQingDaTuPrsenter();
    }

    /**
     * 获取ui控件
     */
    @Override
    protected void intView() {
        path = new ArrayList<>();
        // getExtras() must be non-null; a missing "index" or "page" reads as 0, so a missing
        // "page" starts on the first photo.
        index = this.getIntent().getExtras().getInt("index");
        positions = this.getIntent().getExtras().getInt("page");
        //index= 1时是从相册中或者照片墙查看的
        if (index == 1) {
            // The "bean" extra is cast unchecked to a list of TuPianInFoBean.
            arrayList = (ArrayList<TuPianInFoBean>) this.getIntent().getExtras().get("bean");
            id = this.getIntent().getExtras().getInt("id");
            // The ll bar is shown only when index is 1 and hidden for every other value.
            ll.setVisibility(View.VISIBLE);
        } else {


            arrayList = (ArrayList<TuPianInFoBean>) this.getIntent().getExtras().get("bean");
            ll.setVisibility(View.GONE);
        }
        // The start position must be a valid index into arrayList, or these lookups throw
        // IndexOutOfBoundsException.
        is_family = arrayList.get(positions).getIs_family();
        tvTime.setText(arrayList.get(positions).getDatetime());//更改照片时间
        //更改广场开关
        if (arrayList.get(positions).getIs_public() == 0) {
            imageGuangchang.setImageResource(R.mipmap.kaiguanguan);
        } else {
            imageGuangchang.setImageResource(R.mipmap.kaiguankai);
        }
        //更改同步到大事件开关
        if (arrayList.get(positions).getIs_family() == 1) {
            imageTongbudaodashijian.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageTongbudaodashijian.setImageResource(R.mipmap.kaiguanguan);
        }

        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        // This runs before any pages are set, so the same call is repeated after setPages at the
        // end of the method.
        banner.getViewPager().setCurrentItem(positions);//banner指定位置
        //设置viewpage滑动时显示当前照片的信息
        banner.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                positions = i;
                //根据返回的值改变广场开关
                if (arrayList.get(positions).getIs_public() == 0) {
                    imageGuangchang.setImageResource(R.mipmap.kaiguanguan);
                } else {
                    imageGuangchang.setImageResource(R.mipmap.kaiguankai);
                }
                //根据返回的值改变同步到大事件开关
                if (arrayList.get(positions).getIs_family() == 1) {
                    imageTongbudaodashijian.setImageResource(R.mipmap.kaiguankai);
                } else {
                    imageTongbudaodashijian.setImageResource(R.mipmap.kaiguanguan);
                }
                tvTime.setText(arrayList.get(positions).getDatetime());
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Each tap builds a fresh Uri list of every photo URL and opens the viewer on the tapped
        // position; the long-press listener passed below is this activity, because `this` in a
        // lambda means the enclosing instance.
        banner.setBannerPageClickListener((View view, int position) -> {

            ArrayList<Uri> list = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                list.add(Uri.parse(arrayList.get(i).getUrl()));
            }

            ImageWatcherHelper.with(ZhaoPianXiangQingDaTuActivity.this, new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                    .setTranslucentStatus(Utils.calcStatusBarHeight(context))     // 如果是 透明状态栏，你需要给ImageWatcher标记 一个偏移值，以修正点击的坐标
                    .setErrorImageRes(R.mipmap.error_picture)   // 配置error图标 如果不介意使用lib自带的图标，并不一定要调用这个API
                    .setOnPictureLongPressListener(this) // 长按图片的回调，你可以显示一个框继续提供一些复制，发送等业务
                    .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                        @Override
                        public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionFlag) {
                            // position 代表正在浏览的图片坐标
                            // animatedValue 取值为 0.00 - 1.00 之浮点，份属图片浏览器的打开和关闭状态（注意：0.0为完全关闭，1.0为完全打开）
                            // actionFlag 为本次通知的交互种类，取值为 按下，移动，松开（ 复原和下滑退出 ）
                        }

                        @Override
                        public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionFlag) {
                            // did nothing
                        }
                    })
                    .setIndexProvider(new CustomDotIndexProvider())       // 自定义页码指示器
                    .setLoadingUIProvider(new CustomLoadingUIProvider()) // 自定义加载图片的等待进度条
                    .show(list, position);    // 展示被点击的那张图片

        });
        // Binds arrayList as the pages; the creator returns a new holder for each page, so each
        // holder keeps its own ImageView.
        banner.setPages(arrayList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // Moves to the start photo now that the pages exist.
        banner.getViewPager().setCurrentItem(positions);
    }

    @Override
    public void photo_deleteSuccess(String msg, int position) {
        // positions steps back by one when the removed index is above 1 or was the last one. For
        // example, deleting index 3 of 5 leaves 4 photos and shows index 2.
        if (position > 1 || position == arrayList.size() - 1) {
            positions--;
        }
        // The index is adjusted first and the item removed afterwards, so positions always refers
        // to the list after removal.
        arrayList.remove(position);
        // Removing the last remaining photo closes the screen instead of showing an empty banner.
        if (arrayList.size() == 0) {
            this.finish();
        } else {
            // The pages are reset from the shortened list so the removed photo disappears, then
            // the pager jumps to the adjusted positions.
            banner.setPages(arrayList, new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            banner.getViewPager().setCurrentItem(positions);
        }


    }

    @Override
    public void photo_deleteFaile(String msg) {
        showToast(msg);
    }

    /**
     * bean provides the upload directory and API that UploadHelper uses for each selected file;
     * path is cleared first so entries from an earlier upload are not sent again.
     */
    @Override
    public void oss_authSuccess(AvatarAuthBean bean) {
        /**
         * 清空上一次上传的地址
         */
        path.clear();

        // The uploads and the photo_add request run on a new thread, so the main thread does not
        // wait for the network.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Files upload one after another, in picker order, from their compressed paths,
                // which the picker produces because isCompress is on.
                for (int i = 0; i < results.size(); i++) {
                    String url = UploadHelper.
                            uploadImage(results.get(i).getCompressPath(),
                                    bean.getUpload_dir(), bean.getUpload_cts_api());
                    ImAgeBean imAgeBean = new ImAgeBean();
                    imAgeBean.setUrl(url.substring(url.indexOf(bean.getUpload_dir())));
                    imAgeBean.setExt(results.get(i).getMimeType());
                    imAgeBean.setSize(results.get(i).getSize());
                    imAgeBean.setFilename(results.get(i).getFileName());
                    path.add(imAgeBean);
                }

                // The request sends an empty datetime, the album id from the extras, the images as
                // a JSON string and is_family fixed at 0.
                Map<String, Object> stringStringMap = new HashMap<>();
                stringStringMap.put("user_token", UserInFo.getToken(context));
                stringStringMap.put("datetime", "");
                stringStringMap.put("album_id", id);//相册ID
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < path.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("url", path.get(i).getUrl());
                        //按文件名判断扩展名，没有文件名时用mimeType
                        if (TextUtils.isEmpty(path.get(i).getFilename())) {
                            jsonObject.put("ext", path.get(i).getExt());
                        } else {
                            // Any filename containing "png" anywhere gives "png" and all others
                            // give "jpg"; for example, "IMG_1.png" gives png and "a.jpeg" gives
                            // jpg.
                            if (path.get(i).getFilename().indexOf("png") != -1) {
                                jsonObject.put("ext", "png");
                            } else {
                                jsonObject.put("ext", "jpg");
                            }
                        }
                        jsonObject.put("size", path.get(i).getSize());
                        jsonObject.put("filename", path.get(i).getFilename());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        // A JSONException skips only that file's entry, because jsonArray.put is
                        // never reached for it.
                        e.printStackTrace();
                    }
                }
                stringStringMap.put("images", jsonArray.toString());//[{"url":"","filename":""}]
                stringStringMap.put("is_family", 0);
                // The presenter is called from this worker thread, and its result comes back
                // through photo_addSuccess or photo_addFaile.
                presenter.photo_add(stringStringMap);
            }
        }).start();
    }

    @Override
    public void oss_authFaile(String msg) {
        showToast(msg);
    }

    /**
     * Copies seven fields of each returned item into a new TuPianInFoBean so the added photos
     * match the type the banner pages use.
     */
    @Override
    public void photo_addSuccess(GeRenZhaoPianDanDuXiangCeXiangQingBean bean) {

        ArrayList<TuPianInFoBean> list = new ArrayList<>();
        for (int i = 0; i < bean.getList().size(); i++) {
            TuPianInFoBean tuPianInFoBean = new TuPianInFoBean();
            tuPianInFoBean.setDatetime(bean.getList().get(i).getDatetime());
            tuPianInFoBean.setId(bean.getList().get(i).getId());
            tuPianInFoBean.setThumb(bean.getList().get(i).getThumb());
            tuPianInFoBean.setUrl(bean.getList().get(i).getUrl());
            tuPianInFoBean.setUser_name(bean.getList().get(i).getUser_name());
            tuPianInFoBean.setIs_family(bean.getList().get(i).getIs_family());
            tuPianInFoBean.setIs_public(bean.getList().get(i).getIs_public());
            list.add(tuPianInFoBean);
        }
        // New photos go in front in the order returned; for example, 3 existing plus 2 new puts
        // the new ones at 0 and 1 and the old ones at 2 to 4.
        arrayList.addAll(0, list);

        banner.setPages(arrayList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // The view resets to index 0 so the pager, icons and time show the first newly added
        // photo; if the server returned no items, index 0 is the old first photo.
        positions = 0;
        banner.getViewPager().setCurrentItem(positions);
        //根据返回的值改变广场开关
        if (arrayList.get(positions).getIs_public() == 1) {
            imageGuangchang.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageGuangchang.setImageResource(R.mipmap.kaiguanguan);
        }
        //根据返回的值改变同步到大事件开关
        if (arrayList.get(positions).getIs_family() == 1) {
            imageTongbudaodashijian.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageTongbudaodashijian.setImageResource(R.mipmap.kaiguanguan);
        }
        tvTime.setText(arrayList.get(positions).getDatetime());

    }

    @Override
    public void photo_addFaile(String msg) {
        showToast(msg);
    }

    /**
     * The plaza request carries only the photo id, so the is_public value returned by the server
     * becomes the new state. The updated bean is posted on EventBus so subscribers can see the
     * change, and position is the index captured when the request was sent.
     */
    @Override
    public void sync_plazzaSuccess(SyncPlazzaBean bean, int position) {
        arrayList.get(position).setIs_public(bean.getIs_public());
        EventBus.getDefault().post(arrayList.get(position));

        if (bean.getIs_public() != 0) {
            imageGuangchang.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageGuangchang.setImageResource(R.mipmap.kaiguanguan);
        }


    }

    @Override
    public void sync_plazzaFaile(String msg) {
        showToast(msg);
    }

    /**
     * Stores the is_family value the server returns rather than the flipped value that was sent,
     * then posts the updated bean and sets the icon from it.
     */
    @Override
    public void sync_familySuccess(SyncPlazzaBean bean, int position) {
        arrayList.get(position).setIs_family(bean.getIs_family());
        EventBus.getDefault().post(arrayList.get(position));
        if (bean.getIs_family() == 1) {
            imageTongbudaodashijian.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageTongbudaodashijian.setImageResource(R.mipmap.kaiguanguan);
        }
    }

    @Override
    public void sync_familyFaile(String msg) {
        showToast(msg);
    }


    /**
     * 图片banner,下面圆点切换
     */
    public static class BannerViewHolder implements MZViewHolder<TuPianInFoBean> {
        /**
         * Assigned in createView and then used by onBind, which works because the creator makes
         * one holder per page.
         */
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        /**
         * Loads the photo URL into this page's image with the request options from
         * RequestOptionsUtils.
         */
        @Override
        public void onBind(Context context, int position, TuPianInFoBean data) {
            // 数据绑定
            Glide.with(context).load(data.getUrl()).apply(RequestOptionsUtils.getchuoyichuos(context, mImageView)).into(mImageView);
        }
    }


    /**
     * 查看大图时长按图片，弹出分享弹窗
     *
     * @param ivPic
     * @param uri
     */
    @Override
    public void onPictureLongPress(ImageView ivPic, Uri uri, int i) {

        // The same uri is given to both share actions of the dialog.
        new FenXiangTuPianDialog(context).builder().setrl_pengyouquan(uri)
                .setrl_photograph(uri).show();

    }

    @Override
    protected int getResLayout() {
        return R.layout.ativity_zhaopianxiangqungdatu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.rl_fanhui, R.id.rl_more, R.id.tv_bianji, R.id.image_guangchang, R.id.image_tongbudaodashijian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.rl_more:

                bianjitankuang();
                break;
            // Only the photo id is sent, so the server decides the new plaza state; positions is
            // passed along so the success callback updates the same list index.
            case R.id.image_guangchang:
                Map<String, Object> stringStringMap = new HashMap<>();
                stringStringMap.put("user_token", UserInFo.getToken(context));
                stringStringMap.put("photo_id", arrayList.get(positions).getId());//照片id

                presenter.sync_plazza(stringStringMap, positions);

                break;
            case R.id.image_tongbudaodashijian:
                // Reads the current state and flips it, with 0 becoming 1 and any other value
                // becoming 0; for example, 2 becomes 0.
                is_family = arrayList.get(positions).getIs_family();
                if (is_family == 0) {
                    is_family = 1;
                } else {
                    is_family = 0;
                }
                Map<String, Object> stringStringMap1 = new HashMap<>();
                stringStringMap1.put("user_token", UserInFo.getToken(context));
                stringStringMap1.put("photo_id", arrayList.get(positions).getId());//照片id
                stringStringMap1.put("is_family", is_family); //0不开启 1开启

                presenter.sync_family(stringStringMap1, positions);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the bottom menu with upload, delete and cancel actions, rebuilding its view and
     * listeners each time it opens.
     */
    private void bianjitankuang() {
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(context, R.style.time_dialog);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.laozhaopianbiaoji_dialog, null);
        headPortraitDialog.setContentView(view);
        Window window = headPortraitDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1f;
        attributes.gravity = Gravity.BOTTOM;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and
        // takes the height of its content.
        attributes.width = -1;
        attributes.height = -2;
        attributes.y = -200;
        attributes.x = 0;
        window.setAttributes(attributes);


        TextView tvShangchuan = view.findViewById(R.id.tv_shangchuan);
        TextView tvShanchu = view.findViewById(R.id.tv_shanchu);
        TextView tvEsc = view.findViewById(R.id.tv_esc);
        tvShangchuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker; the upload chain then continues through the picker callback
                // and oss_authSuccess.
                shanchuantupian();
                headPortraitDialog.dismiss();
            }
        });
        tvShanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no photos left there is nothing to delete, so the menu just closes.
                if (arrayList.size() == 0) {
                    headPortraitDialog.dismiss();
                } else {
                    // After confirmation, the id of the photo in view is sent together with
                    // positions, which photo_deleteSuccess then removes from the list.
                    new QueDIngDialog(context, "确定删除?", new QueDIngDialog.QueDIngDialogInterface() {
                        @Override
                        public void queding() {
                            Map<String, Object> stringStringMap = new HashMap<>();
                            stringStringMap.put("user_token", UserInFo.getToken(context));
                            stringStringMap.put("id", arrayList.get(positions).getId());//照片ID
                            presenter.photo_delete(stringStringMap, positions);
                            headPortraitDialog.dismiss();
                        }
                    }).show();


                }

            }
        });
        tvEsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headPortraitDialog.dismiss();
            }
        });
        headPortraitDialog.show();
    }


    /**
     * Opens a picker for one to nine images, with camera, preview and compression on; cropping is
     * off, so the aspect ratio and rotation settings are not used.
     */
    private void shanchuantupian() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)//是否裁剪
                .isCompress(true)//是否压缩
                .withAspectRatio(1, 1)//裁剪比例


                .rotateEnabled(false) // 裁剪是否可旋转图片

                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The result is kept for oss_authSuccess; an empty result sends no auth
                        // request, so nothing uploads, and cancelling does nothing.
                        results = result;
                        if (results.size() != 0) {
                            Map<String, Object> stringObjectMap = new HashMap<>();
                            stringObjectMap.put("user_token", UserInFo.getToken(context));
                            stringObjectMap.put("code", "PHOTO");
                            presenter.oss_auth(stringObjectMap);
                        }


                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }
}
