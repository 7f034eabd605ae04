/*
 * Shows the saved text and picture, lets the user edit either one, and saves the change through
 * the presenter. intView requests the current content; warningSuccess fills the screen and caches
 * it in jiaXunBeaget. The edit buttons set the flags xiugai1 and xiugai2 and reveal ll, cancel
 * restores the cached values, and confirm sends the save. A text-only save goes straight to
 * warning_edit. A new picture first asks oss_auth for upload details, then uploads the chosen file
 * on a worker thread and posts the result to handler, which builds the cover JSON and calls
 * warning_edit.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.JiaXunCallBack;
import com.renlara.family.dialog.CustomDialog;
import com.renlara.family.dialog.MyDialog;
import com.renlara.family.prsenter.JiaXunPrsenter;
import com.renlara.family.ui.chuanjiafeng.bean.JiaXunBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;
import com.renlara.family.utils.GlideEngine;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.utils.UploadHelper;
import com.renlara.family.utils.UserInFo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 家训
 */
public class JiaXunActivity extends BaseActivity<JiaXunCallBack, JiaXunPrsenter> implements JiaXunCallBack {
    /**
     * These fields are filled by ButterKnife.bind in onCreate. etContext is a TextView whose text
     * is set by warningSuccess, the edit dialog and cancel.
     */
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_context)
    TextView etContext;
    @BindView(R.id.tv_jiaxun_xiugai)
    TextView tvJiaxunXiugai;
    @BindView(R.id.tv_peitu_xiugai)
    TextView tvPeituXiugai;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rl_titles)
    RelativeLayout rlTitles;
    private MyDialog headPortraitDialogs;//家训编辑Dialog
    private CustomDialog customDialog;//加载loading
    /**
     * Images picked in the gallery. Only element 0 is read, by the upload in oss_authSuccess and
     * then by handler.
     */
    private List<LocalMedia> results;
    private int xiugai1 = 0;//是否修改了家训内容
    private int xiugai2 = 0;//是否修改了配图
    /**
     * Holds the last content returned by warning or warning_edit. It stays null until the first
     * fetch succeeds, and in that case cancel falls back to empty text and the default picture.
     */
    private JiaXunBean jiaXunBeaget;
    @Override
    public JiaXunPrsenter initPresenter() {
        return new JiaXunPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_jaixun;
    }

    @Override
    protected void intView() {
        // The loading dialog is shown only by confirm. The callbacks that end a request dismiss
        // it, while oss_authSuccess leaves it up during the upload.
        customDialog = new CustomDialog(context, R.style.time_dialog);
        Map<String, Object> params = new HashMap<>();
        params.put("user_token", UserInFo.getToken(context));
        // The answer arrives in warningSuccess or warningFaile.
        presenter.warning(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_fanhui, R.id.tv_jiaxun_xiugai, R.id.tv_peitu_xiugai, R.id.tv_quxiao, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_jiaxun_xiugai:
                // The text is marked as edited before the dialog opens. Closing the dialog without
                // changes still leaves xiugai1 at 1, so a later confirm sends the current text.
                xiugai1=1;
                bianjitankuangs();
                break;
            case R.id.tv_peitu_xiugai:
                // Marks the picture as edited and shows ll before the picker returns; the picker
                // callbacks undo both if no picture ends up chosen.
                xiugai2=1;
                ll.setVisibility(View.VISIBLE);
                xiugaitouxiang();
                break;
            case R.id.tv_quxiao:
                // Cancel drops both pending edits and redraws from jiaXunBeaget, not from the
                // server, so the screen shows the last fetched or saved state.
                ll.setVisibility(View.GONE);
                xiugai1=0;
                xiugai2=0;
                if (jiaXunBeaget!=null){
                    etContext.setText(jiaXunBeaget.getContent());
                    Glide.with(context).load(jiaXunBeaget.getCover()).apply(RequestOptionsUtils.geyIMYuanjiaoRequestOptionss(context,image)).into(image);
                }else {
                    etContext.setText("");
                    Glide.with(context).load(R.mipmap.jiaxunmorentupian).apply(RequestOptionsUtils.geyIMYuanjiaoRequestOptionss(context,image)).into(image);
                }

                break;
            case R.id.tv_queding:
                String jiaxunneirong=etContext.getText().toString().trim();
                // Empty text blocks the save only when the text was edited; a picture-only save
                // skips this check.
                if (xiugai1==1&&TextUtils.isEmpty(jiaxunneirong)){
                    showToast("请填写家训内容");
                    return;
                }
                customDialog.show();
                //请求
                Map<String, Object> params=new HashMap<>();
                // A new picture needs upload credentials first: oss_auth, then oss_authSuccess,
                // then upload, then handler message 0, then warning_edit. Without a picture the
                // text is saved directly.
                if (xiugai2 == 1) {
                    params.put("user_token",UserInFo.getToken(context));
                    params.put("code","ALERT");
                    presenter.oss_auth(params);
                }else {
                    params.clear();
                    params.put("user_token",UserInFo.getToken(context));
                    params.put("conts",jiaxunneirong);
                    // A text-only save sends just the token and the trimmed text, with no cover
                    // field.
                    presenter.warning_edit(params);
                }
                break;
        }
    }

    private void bianjitankuangs() {
        // The dialog object is created once and reused. A fresh content view is inflated on every
        // call, so the listeners bind to the new EditText.
        if (headPortraitDialogs == null) {
            headPortraitDialogs = new MyDialog(context, R.style.time_dialog);
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.zhupinlun_dialog, null);
        headPortraitDialogs.setContentView(inflate);

        Window dialogWindow = headPortraitDialogs.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置显示位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;   // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;         // 高度
        dialogWindow.setAttributes(lp);

        EditText et_pinlun = inflate.findViewById(R.id.et_pinlun);
        ImageView imageView = inflate.findViewById(R.id.image_biaoqing);
        TextView tv_fasong = inflate.findViewById(R.id.tv_fasong);
        et_pinlun.setHint("请输入家训");
        tv_fasong.setText("确定");
        // Prefills the dialog with the text currently shown, so editing starts from the saved or
        // last-confirmed content.
        et_pinlun.setText(etContext.getText().toString().trim());
        tv_fasong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = et_pinlun.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入家训内容");
                    return;
                } else {
                    // Confirming only copies the text into etContext and keeps ll visible; nothing
                    // is sent until tv_queding is pressed.
                    etContext.setText(content);
                    ll.setVisibility(View.VISIBLE);
                    headPortraitDialogs.dismiss();
                }
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headPortraitDialogs.dismiss();
            }
        });
        headPortraitDialogs.show();
        et_pinlun.setFocusable(true);//设置输入
        et_pinlun.setFocusableInTouchMode(true);
        et_pinlun.requestFocus();
        // The keyboard is asked for 50 ms later, after show and requestFocus have run. A posted
        // Runnable runs on its own and does not reach handleMessage.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 50);
    }
    private void xiugaitouxiang() {
        // maxSelectNum(1) and minSelectNum(1) limit the pick to one image, which is cropped at 4:3
        // and compressed; the result reaches onResult or onCancel.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片点击 放大效果 true or false
                .isEnableCrop(true)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .withAspectRatio(4, 3)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result clears the picture flag only when no earlier pick is
                        // kept in results, then hides ll whether or not a text edit is pending.
                        if (result.size() == 0) {
                            if (results == null) {
                                xiugai2 = 0;
                            }
                            ll.setVisibility(View.GONE);
                            return;
                        }
                        ll.setVisibility(View.VISIBLE);
                        // The new pick replaces any earlier one; its first element is the file
                        // uploaded later.
                        results = result;
                        if (results == null) {
                            showToast("请选择正确的图片");
                            return;
                        }
                        Glide.with(context).load(results.get(0).getPath()).apply(RequestOptionsUtils.geyIMYuanjiaoRequestOptionss(context,image)).into(image);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling keeps xiugai2 at 1 when an earlier pick exists, so confirm
                        // still uploads that pick; ll stays visible while any edit is pending.
                        if (results == null) {
                            xiugai2 = 0;
                        }
                        if (xiugai1==0&&xiugai2==0){
                            ll.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void warningSuccess(JiaXunBean data) {
        customDialog.dismiss();
        jiaXunBeaget=data;
        etContext.setText(data.getContent());
        Glide.with(context).load(data.getCover()).apply(RequestOptionsUtils.geyIMYuanjiaoRequestOptionss(context,image)).into(image);
    }

    @Override
    public void warningFaile(String message) {
        customDialog.dismiss();
        showToast(message);
    }

    @Override
    public void warning_editSuccess(JiaXunBean data) {
        // After a save, the saved content becomes the restore point for cancel, both flags reset
        // and ll hides.
        jiaXunBeaget=data;
        customDialog.dismiss();
        showToast("成功");
        xiugai2=0;
        xiugai1=0;
        ll.setVisibility(View.GONE);
    }

    @Override
    public void warning_editFaile(String message) {
        customDialog.dismiss();
        showToast(message);
    }

    @Override
    public void oss_authSuccess(AvatarAuthBean data) {
        // The upload runs on a new thread; the credentials and the uploaded name are handed to
        // handler as message 0.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The message is filled off the main thread. obj carries the credentials so that
                // handler can cut the upload directory out of the returned name.
                Message msg = new Message();
                msg.what = 0;
                msg.obj = data;
                String name2;
                // getAndroidQToPath is uploaded on Android Q and later, and getCompressPath on
                // older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    name2 = UploadHelper.uploadImage(results.get(0).getAndroidQToPath(), data.getUpload_dir(), data.getUpload_cts_api());
                } else {
                    name2 = UploadHelper.uploadImage(results.get(0).getCompressPath(), data.getUpload_dir(), data.getUpload_cts_api());
                }
                Bundle bundle = new Bundle();
                bundle.putString("name2", name2);
                msg.setData(bundle);
                // handler was created with the activity on the main thread, so the follow-up runs
                // there and may touch views.
                handler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void oss_authFaile(String message) {
        customDialog.dismiss();
        showToast(message);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    AvatarAuthBean avatarAuthBean = (AvatarAuthBean) msg.obj;
                    // The name returned by the upload done in oss_authSuccess.
                    String name2 = msg.getData().getString("name2");
                    // An empty name means the upload failed: the loading dialog closes and no save
                    // is sent.
                    if (TextUtils.isEmpty(name2)) {
                        customDialog.dismiss();
                        showToast("上传图片失败");
                        return;
                    }
                    Map<String, Object> params=new HashMap<>();
                    params.put("user_token",UserInFo.getToken(context));
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Keeps the name from the upload directory onward. For example, with name2
                        // "host/alert/a.jpg" and upload directory "alert/", url is "alert/a.jpg".
                        jsonObject.put("url", name2.substring(name2.indexOf(avatarAuthBean.getUpload_dir())));
                        // ext comes from the MIME type when there is no file name. Otherwise it is
                        // "png" for any name containing png and "jpg" for the rest, so "a.jpeg"
                        // gives "jpg".
                        if (TextUtils.isEmpty(results.get(0).getFileName())) {
                            jsonObject.put("ext", results.get(0).getMimeType());
                        } else {
                            if (results.get(0).getFileName().indexOf("png") != -1) {
                                jsonObject.put("ext", "png");
                            } else {
                                jsonObject.put("ext", "jpg");
                            }
                        }
                        jsonObject.put("size", results.get(0).getSize());
                        jsonObject.put("filename", results.get(0).getFileName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The text is sent with the cover only if it was edited; otherwise the save
                    // changes just the picture.
                    if (xiugai1==1){
                        params.put("conts",etContext.getText().toString().trim());
                    }
                    params.put("cover",jsonObject.toString());
                    presenter.warning_edit(params);
                    break;
            }
        }
    };

    @Override
    public void doNext(long number) {

    }
}
