/*
 * Lets the user write a personal event, pick a date and time, flip two on/off switches, attach up
 * to nine images, and submit it through TianJiaGeRenDaShiJiPrsenter. Images are held twice:
 * results keeps the picked LocalMedia items, and arrayList keeps their compressed paths for the
 * grid, plus a trailing "123" placeholder cell while fewer than nine are held. Because of this,
 * index i refers to the same image in both lists. Without images, submission calls event_add
 * directly; with images it first calls oss_auth, and oss_authSuccess uploads every file on a new
 * thread before calling event_add.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.TianJiaGeRenDaShiJiCallBack;
import com.renlara.family.dialog.CustomDialog;
import com.renlara.family.prsenter.TianJiaGeRenDaShiJiPrsenter;
import com.renlara.family.ui.chuanjiafeng.adapter.DaShiJiZhapPianAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.ChaKanGeRenDaShiJiBean;
import com.renlara.family.ui.chuanjiafeng.bean.ChaKanJiaTingDaShiJiBean;
import com.renlara.family.ui.chuanjiafeng.bean.ImAgeBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;
import com.renlara.family.utils.GlideEngine;
import com.renlara.family.utils.UploadHelper;
import com.renlara.family.utils.UserInFo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName TianJiaGeRenDaShiJiActivity
 * @Description 添加个人大事记
 */
public class TianJiaGeRenDaShiJiActivity
    extends BaseActivity<TianJiaGeRenDaShiJiCallBack, TianJiaGeRenDaShiJiPrsenter>
    implements TianJiaGeRenDaShiJiCallBack, DaShiJiZhapPianAdapter.DaShiJiZhapPianInterface {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_fabiao)
    TextView tvFabiao;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.image_guangchang)
    ImageView imageGuangchang;
    @BindView(R.id.image_tongbudaodashijian)
    ImageView imageTongbudaodashijian;
    private DaShiJiZhapPianAdapter adapter;
    /**
     * Grid data: compressed image paths in pick order, followed by the placeholder "123" while
     * fewer than 9 paths are held.
     */
    private ArrayList<String> arrayList;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private TimePickerView pvTime;
    @BindView(R.id.et_neirong)
    EditText etNeirong;
    /**
     * Holds 0 or 1, flipped by tapping image_guangchang and sent unchanged as is_public.
     */
    private int is_public = 0;
    /**
     * Holds 0 or 1, flipped by tapping image_tongbudaodashijian and sent as is_style. When it is
     * 1, event_addSuccess also posts ChaKanJiaTingDaShiJiBean.
     */
    private int is_style = 0;
    /**
     * Set only by the time picker, in "yyyy-MM-dd HH:mm" form (minute precision), and submitted as
     * the date field.
     */
    private String time = "";
    private CustomDialog customDialog;
    /**
     * Picked images in selection order; its size also caps how many more the picker allows.
     */
    private List<LocalMedia> results;

    @Override
    public TianJiaGeRenDaShiJiPrsenter initPresenter() {

        return new TianJiaGeRenDaShiJiPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_tianjiagerendashiji;
    }

    @Override
    protected void intView() {
        customDialog = new CustomDialog(context, R.style.time_dialog);
        results = new ArrayList<>();
        // Both flags start at 0, so these branches show kaiguanguan on first display. The icon
        // must match the flag, because onViewClicked decides the new state from the flag's value.
        if (is_public == 0) {
            imageGuangchang.setImageResource(R.mipmap.kaiguanguan);
        } else {
            imageGuangchang.setImageResource(R.mipmap.kaiguankai);
        }
        if (is_style == 0) {
            imageTongbudaodashijian.setImageResource(R.mipmap.kaiguanguan);
        } else {
            imageTongbudaodashijian.setImageResource(R.mipmap.kaiguankai);
        }

        pvTime = new TimePickerView(context, TimePickerView.Type.ALL);
        // Years 1870 to 2200 are selectable, the picker opens on the current moment, and the
        // wheels do not wrap around at their ends.
        pvTime.setRange(1870, 2200);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                time = sdf.format(date);
                tvTime.setText(sdf.format(date));
            }
        });

        arrayList = new ArrayList<>();
        //"123"为添加图片的占位项
        arrayList.add("123");
        // With only the placeholder, the grid starts as a single cell; the layout manager below
        // places three cells per row.
        adapter = new DaShiJiZhapPianAdapter(TianJiaGeRenDaShiJiActivity.this, arrayList);
        recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Registers this activity so that taps on grid cells reach DaShiJiZhapPian and delete.
        adapter.setDaShiJiZhapPianInterface(this);
    }


    @OnClick({R.id.image_guangchang, R.id.image_tongbudaodashijian, R.id.tv_fabiao, R.id.rl_fanhui, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_guangchang:
                // Each switch flips its flag between 0 and 1 and swaps the icon to match.
                if (is_public == 0) {
                    is_public = 1;
                    imageGuangchang.setImageResource(R.mipmap.kaiguankai);
                } else {
                    is_public = 0;
                    imageGuangchang.setImageResource(R.mipmap.kaiguanguan);
                }
                break;
            case R.id.image_tongbudaodashijian:
                if (is_style == 0) {
                    is_style = 1;
                    imageTongbudaodashijian.setImageResource(R.mipmap.kaiguankai);
                } else {
                    is_style = 0;
                    imageTongbudaodashijian.setImageResource(R.mipmap.kaiguanguan);
                }
                break;
            case R.id.tv_fabiao:
                // Trimming makes whitespace-only input count as empty, so it is rejected before
                // the dialog is shown.
                String content = etNeirong.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("\u8bf7\u586b\u5199\u4e8b\u4ef6\u5185\u5bb9");
                    return;
                }
                customDialog.show();
                Map<String, Object> map = new HashMap<>();
                // No images: the request goes straight to event_add, with images set to an empty
                // JSON array string and is_album fixed at 0.
                if (results == null || results.size() == 0) {
                    map.put("user_token", UserInFo.getToken(context));
                    map.put("title", "");
                    map.put("conts", content);
                    map.put("date", time);
                    map.put("images", new JSONArray().toString());
                    map.put("is_public", is_public);
                    map.put("is_album", 0);
                    map.put("is_style", is_style);
                    presenter.event_add(map);
                } else {
                    //有图片时先获取上传授权
                    map.put("user_token", UserInFo.getToken(context));
                    map.put("code", "EVENT");
                    presenter.oss_auth(map);
                }
                break;
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.ll_time:
                pvTime.show();
                break;
        }
    }

    @Override
    public void DaShiJiZhapPian(View view, int position) {
       // Allows up to 9 images in total, in multi-select mode with compression and no crop. Later
       // code relies on getCompressPath() being filled.
       PictureSelector.create(this)
           .openGallery(PictureMimeType.ofImage())
           .maxSelectNum(9 - results.size())
           .minSelectNum(1)
           .imageSpanCount(4)
           .imageEngine(GlideEngine.createGlideEngine())
           .selectionMode(2)// 多选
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
                   // New picks are appended to earlier ones and the grid list is rebuilt from all
                   // of them. For example, 3 held plus 4 new gives 7 paths and a placeholder, 8
                   // cells; reaching 9 paths leaves no placeholder.
                   results.addAll(result);
                   arrayList.clear();
                   for (int i = 0; i < results.size(); i++) {
                       arrayList.add(results.get(i).getCompressPath());
                   }
                   if (arrayList.size() < 9) {
                       arrayList.add("123");
                   }
                   adapter.notifyDataSetChanged();
               }

               @Override
               public void onCancel() {

               }
           });
    }

    @Override
    public void delete(View view, int position) {
        // Both lists lose the same index, so position must be an image cell. With 9 images and no
        // placeholder, both lists drop to 8, their sizes match, and the placeholder returns. With
        // 3 images (4 cells), arrayList keeps its placeholder at 3 against 2, so nothing is added.
        arrayList.remove(position);
        results.remove(position);
        if (arrayList.size() == results.size()) {
            arrayList.add("123");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler for this activity.
        ButterKnife.bind(this);
    }

    private static final int REQUEST_PICK = 101;


    private void gotoPhoto() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(photoPickerIntent, "\u8bf7\u9009\u62e9\u56fe\u7247"), REQUEST_PICK);
    }


    @Override
    public void event_addSuccess(String msg) {
        customDialog.dismiss();
        // Posts ChaKanGeRenDaShiJiBean so EventBus subscribers are told after every successful
        // add; the second post happens only when is_style is 1.
        EventBus.getDefault().post(new ChaKanGeRenDaShiJiBean());
        if (is_style == 1) {
            EventBus.getDefault().post(new ChaKanJiaTingDaShiJiBean());
        }
        showToast(msg);
        finish();
    }

    @Override
    public void event_addFaile(String msg) {
        customDialog.dismiss();
        showToast(msg);
    }

    //上传图片后再提交大事记
    @Override
    public void oss_authSuccess(AvatarAuthBean avatarAuth) {
        // A fresh list per authorization, filled in the same order as results, so path.get(i)
        // matches results.get(i).
        path = new ArrayList<ImAgeBean>();
        path.clear();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < results.size(); i++) {
                    // Uploads run one after another on the new thread, using the directory and API
                    // returned by the authorization.
                    String url = UploadHelper.uploadImage(results.get(i).getCompressPath(),
                        avatarAuth.getUpload_dir(), avatarAuth.getUpload_cts_api());
                    ImAgeBean imAgeBean = new ImAgeBean();
                    // The stored URL starts at the upload directory: for a URL of the form prefix
                    // + upload_dir + name, only upload_dir + name is kept.
                    imAgeBean.setUrl(url.substring(url.indexOf(avatarAuth.getUpload_dir())));
                    imAgeBean.setExt(results.get(i).getMimeType());
                    imAgeBean.setSize(results.get(i).getSize());
                    imAgeBean.setFilename(results.get(i).getFileName());
                    path.add(imAgeBean);
                }


                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("title", "");
                map.put("conts", etNeirong.getText().toString().trim());
                map.put("date", time);
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < results.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("url", path.get(i).getUrl());
                        // With no filename, the MIME type is sent as ext. Otherwise any filename
                        // containing "png" gives "png", and any other gives "jpg": "a.png" gives
                        // png, "b.jpeg" gives jpg.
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
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs after all uploads have finished, with the same flags as the no-image path,
                // so event_add receives the uploaded file list.
                map.put("images", jsonArray.toString());
                map.put("is_public", is_public);
                map.put("is_album", 0);
                map.put("is_style", is_style);
                presenter.event_add(map);
            }
        }).start();
    }

    /**
     * Upload results for the current submission, rebuilt by each oss_authSuccess call.
     */
    private ArrayList<ImAgeBean> path;

    @Override
    public void oss_authFaile(String msg) {
        customDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void unknownFalie() {
        customDialog.dismiss();
        showToast("\u7f51\u7edc\u5f02\u5e38");
    }

    @Override
    public void doNext(long l) {
    }
}
