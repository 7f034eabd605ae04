/*
 * Shows the signed-in user's family members in groups and lets the user add, edit, delete and
 * phone them. It loads the groups through the presenter on start and on pull-down, then fills the
 * shared arrayList behind the adapter. Each presenter result comes back through a
 * ChengYuanCallBack method that changes arrayList at the given group and member positions and
 * refreshes the adapter. Editing with a new avatar takes two calls in order: oss_auth first, then
 * invite_save from oss_authSuccess once the picked image in results has been uploaded. Leaving the
 * screen posts a ChengYuanBean event.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.ChengYuanCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.dialog.CustomDialog;
import com.renlara.family.dialog.TianJiaRenYuanDialog;
import com.renlara.family.net.L;
import com.renlara.family.prsenter.ChengYuanPrsenter;
import com.renlara.family.ui.chuanjiafeng.bean.ChengYuanBean;
import com.renlara.family.ui.home.dialog.TanChuHuiYIBean;
import com.renlara.family.ui.star.IOSScrollView;
import com.renlara.family.ui.star.adapter.ShouYeChengYuanAdapter;
import com.renlara.family.ui.star.bean.CallnameBean;
import com.renlara.family.ui.star.bean.ShouYeChengYuanBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;
import com.renlara.family.utils.GlideEngine;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.utils.UploadHelper;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.renlara.family.view.NiceImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the presenter's view callback and the adapter's click listener, so every network
 * result and row tap arrives in this class.
 */
public class ShouYeChengYuanYiDongActivity extends BaseActivity<ChengYuanCallBack, ChengYuanPrsenter> implements ChengYuanCallBack, ShouYeChengYuanAdapter.ShouYeChengYuanInterface {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_boom_title)
    RelativeLayout rlBoomTitle;
    @BindView(R.id.iosscrollview)
    IOSScrollView iosscrollview;
    @BindView(R.id.rl_titless)
    RelativeLayout rlTitless;
    @BindView(R.id.rl_titles)
    RelativeLayout rlTitles;
    /**
     * Groups shown by the adapter; the same instance is passed to the adapter, so it is changed in
     * place and never replaced.
     */
    private ArrayList<ShouYeChengYuanBean> arrayList;
    private ShouYeChengYuanAdapter adapter;
    /**
     * Busy dialog shown while a save, upload or delete request is running and dismissed by the
     * matching success or failure callback.
     */
    private CustomDialog customDialog;
    private TianJiaRenYuanDialog tianJiaRenYuanDialog;
    /**
     * Relation id used in the last invite sent from this screen, or -1 before any invite; the next
     * relation list opened marks this id as selected.
     */
    private int invited_relatids = -1;
    /**
     * Member edit dialog, built on first use by bianjitankuang and reused after that; the save and
     * delete success callbacks close it.
     */
    private Dialog headPortraitDialog;
    /**
     * Image picked for the avatar being edited; a non-empty list tells the confirm button to
     * upload the image before saving.
     */
    private List<LocalMedia> results;


    @Override
    public ChengYuanPrsenter initPresenter() {
        return new ChengYuanPrsenter();
    }


    @Override
    protected void intView() {
        customDialog = new CustomDialog(context, R.style.time_dialog);
        arrayList = new ArrayList<>();
        results = new ArrayList<>();
        adapter = new ShouYeChengYuanAdapter(context, arrayList);
        // Vertical scrolling is turned off for the list so that the surrounding IOSScrollView does
        // all the scrolling and gets the pull-down gesture.
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The listener is set before the first load so that rows drawn from the result already
        // forward taps to this activity.
        adapter.setShouYeChengYuanInterface(this);
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        // Requests the member groups; the result arrives in mymapSuccess or mymapFaile.
        presenter.mymap(map);

        View muchheader = LayoutInflater.from(context).inflate(R.layout.muchheader, null);
        View bottomheader = LayoutInflater.from(context).inflate(R.layout.bottomheader, null);
        RelativeLayout headerTitle = muchheader.findViewById(R.id.rl_title);
        RelativeLayout bottomTitle = bottomheader.findViewById(R.id.rl_boom_title);


        // Both the copied header bar and the bottom title bar start hidden.
        rlTitless.setVisibility(View.GONE);
        rlBoomTitle.setVisibility(View.GONE);

        iosscrollview.setIosScrollViewinterface(new IOSScrollView.IOSScrollViewinterface() {
            @Override
            public void down() {
                // Pulling down repeats the same token-only request as the first load, so
                // mymapSuccess replaces the whole list each time.
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                presenter.mymap(map);
            }

            @Override
            public void pull() {

            }
        });

    }


    //成员

    @Override
    public void mymapSuccess(ArrayList<ShouYeChengYuanBean> shouYeChengYuanBeans) {
        // Clears and refills the list rather than assigning a new one, so the adapter keeps its
        // reference to the same list.
        arrayList.clear();
        arrayList.addAll(shouYeChengYuanBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void mymapFaile(String faile) {
        showToast(faile);
    }

    @Override
    public void callname_listSuccess(ArrayList<CallnameBean> callnameBeans, int position) {

        // When an earlier invite set invited_relatids, exactly the relation with that id is marked
        // selected. For example, with id 5 the entry with id 5 is marked and all others are
        // unmarked; while it is -1 the flags are left as the server sent them.
        if (invited_relatids != -1) {
            for (int i = 0; i < callnameBeans.size(); i++) {
                if (callnameBeans.get(i).getId() == invited_relatids) {
                    callnameBeans.get(i).setIsxuanzhong(true);
                } else {
                    callnameBeans.get(i).setIsxuanzhong(false);
                }
            }
        }
        // The dialog title is "添加" followed by the name of the group that was tapped, taken from
        // arrayList at the position passed through callname_list.
        tianJiaRenYuanDialog = new TianJiaRenYuanDialog(ShouYeChengYuanYiDongActivity.this, context, "添加" + arrayList.get(position).getName(), callnameBeans, new TianJiaRenYuanDialog.TianJiaRenYuanDialogInterface() {
            @Override
            public void tianjiajieguo(String phone, String nikename, int relatid) {
                // Remembers the relation chosen now so that it is preselected the next time a
                // relation list is opened.
                invited_relatids = relatid;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));


                // Sends as the inviter's nickname the username of the first member in the group
                // whose code is 0; if several groups have code 0, the last one found wins.
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).getCode() == 0) {
                        map.put("user_nike", arrayList.get(i).getList().get(0).getUsername());
                    }
                }

                map.put("invited_phone", phone);
                map.put("invited_nikename", nikename);
                map.put("invited_relatid", relatid);
                // The group position travels with the request so that invite_addSuccess knows
                // which group gets the new member.
                presenter.invite_add(map, position);
            }
        });
        tianJiaRenYuanDialog.show();
    }

    @Override
    public void callname_listFaile(String faile) {
        showToast(faile);
    }

    @Override
    public void invite_addSuccess(ShouYeChengYuanBean.ListBean listBean, int position) {
        // Appends the new member to the end of the group it was added from, without reloading the
        // other groups.
        arrayList.get(position).getList().add(listBean);
        adapter.notifyDataSetChanged();


    }

    @Override
    public void invite_addFaile(String faile) {
        showToast(faile);
    }

    @Override
    public void simple_listSuccess(ArrayList<TanChuHuiYIBean> tanChuHuiYIBeans) {
        // The notice pop-up opens only when at least one notice came back; an empty result shows
        // nothing.
        if (tanChuHuiYIBeans.size() > 0) {
            huiyitanchuang(tanChuHuiYIBeans);
        }
    }

    @Override
    public void simple_listFaile(String faile) {
        showToast(faile);
    }


    @Override
    public void invite_saveSuccess(ShouYeChengYuanBean.ListBean sarvebean, int fatherposition, int childposition) {
        // The edit dialog and the busy dialog both close before the row is updated.
        headPortraitDialog.dismiss();
        customDialog.dismiss();
        // Starts a new empty pick list, so the next edit does not upload this avatar again.
        results = new ArrayList<>();
        // Copies only the avatar, username and relation name from the server's answer into the
        // edited member; other fields of the row keep their old values.
        arrayList.get(fatherposition).getList().get(childposition).setAvatar(sarvebean.getAvatar());
        arrayList.get(fatherposition).getList().get(childposition).setUsername(sarvebean.getUsername());
        arrayList.get(fatherposition).getList().get(childposition).setRex_name(sarvebean.getRex_name());


        adapter.notifyDataSetChanged();
    }

    @Override
    public void invite_saveFaile(String faile) {
        customDialog.dismiss();
        showToast(faile);
    }

    @Override
    public void oss_authSuccess(AvatarAuthBean avatarAuthBean, int fatherposition, int childposition, EditText et_name, EditText et_chenghu_name, EditText et_phone) {
        // The upload runs on a new thread because UploadHelper.uploadImage returns the stored path
        // only after it finishes; the save request is sent from that same thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Uploads the compressed copy of the single picked image to the directory and
                // endpoint that the auth answer gives.
                String s = UploadHelper.uploadImage(results.get(0).getCompressPath(), avatarAuthBean.getUpload_dir(), avatarAuthBean.getUpload_cts_api());
                L.i("路径----" + s);
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("member_id", arrayList.get(fatherposition).getList().get(childposition).getInvite_id());

                JSONObject jsonObject = new JSONObject();
                try {
                    // Keeps the returned path from the upload directory onward. For example,
                    // "host/avatars/a.png" with directory "avatars" gives "avatars/a.png".
                    jsonObject.put("url", s.substring(s.indexOf(avatarAuthBean.getUpload_dir())));
                    // Without a file name the MIME type is sent as the extension; with one, a name
                    // containing "png" gives "png" and every other name gives "jpg", so
                    // "IMG_2.jpeg" is sent as "jpg".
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

                map.put("avatar", jsonObject.toString());
                // In this upload path the nickname is always sent, even for members who have their
                // own account; the save without a new avatar leaves it out for them.
                map.put("nikename", et_name.getText().toString().trim());
                map.put("rexname", et_chenghu_name.getText().toString().trim());
                String phone = et_phone.getText().toString().trim();
                // A phone number is sent only when the field is not empty.
                if (!TextUtils.isEmpty(phone)) {
                    map.put("phone", phone);
                }


                // The same positions are passed on so that invite_saveSuccess can update the
                // member that was edited.
                presenter.invite_save(map, fatherposition, childposition);
            }
        }).start();
    }

    @Override
    public void oss_authFaile(String faile) {
        customDialog.dismiss();
        showToast(faile);
    }

    @Override
    public void invite_delSuccess(String sucess, int fatherposition, int childposition) {
        showToast(sucess);
        // Closes the edit dialog the delete was started from, then removes the member at its
        // position within its group.
        headPortraitDialog.dismiss();
        customDialog.dismiss();
        arrayList.get(fatherposition).getList().remove(childposition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void invite_delFaile(String faile) {
        customDialog.dismiss();
        showToast(faile);
    }

    @Override
    public void doNext(long id) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_chengyuans;
    }

    /**
     * Loads the relation names for the tapped group's code; callname_listSuccess then opens the
     * add dialog for that group position.
     */
    @Override
    public void ShouYeChengYuan(View view, int position) {
        //根据分组code调添加框的称呼列表
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        map.put("code", arrayList.get(position).getCode());
        presenter.callname_list(map, position);

    }


    @Override
    public void item(View view, int fatherposition, int childposition) {
        // Opens the edit dialog for the tapped member and keeps both positions so that later
        // callbacks can find the row.
        bianjitankuang(arrayList.get(fatherposition).getList().get(childposition), fatherposition, childposition);
    }

    @OnClick({R.id.rl_fanhui})
    public void onViewClicked() {
        // Posts the event before finishing so that listeners learn that members may have changed.
        EventBus.getDefault().post(new ChengYuanBean());
        this.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The system back path posts the same event after the default handling, so both ways of
        // leaving send it.
        EventBus.getDefault().post(new ChengYuanBean());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * Opens the gallery for a single image with camera, 1:1 crop and compression, and shows the
     * result in the given avatar view.
     */
    private void xiugaitouxiang(NiceImageView imageTouxiang) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(2)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .circleDimmedLayer(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result leaves the earlier pick as it is.
                        if (result.size() == 0) return;
                        // Keeps the pick for the confirm button, which uploads it when this list
                        // is not empty.
                        results = result;
                        Glide.with(context)
                                .load(results.get(0).getCompressPath())
                                .apply(RequestOptionsUtils.geyTouXiangOptions(context, imageTouxiang))
                                .into(imageTouxiang);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Pages of the notice pop-up, rebuilt each time it opens and read by MyFragmentAdapter.
     */
    private ArrayList<View> fragments;
    /**
     * Index of the dot that is currently lit; it starts at 0 and follows the selected page.
     */
    private int mNum = 0;

    /**
     * Builds a bottom dialog with one page and one indicator dot per notice.
     */
    private void huiyitanchuang(ArrayList<TanChuHuiYIBean> tanChuHuiYIBeans) {
        Dialog headPortraitDialog = new Dialog(context, R.style.time_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.kuaisuhuiyitanchuang_dialog, null);
        headPortraitDialog.setContentView(view);
        Window dialogWindow = headPortraitDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//可以设置显示的位置
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(attributes);
        // Asks for the soft keyboard to show while the notice dialog is open.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        view.findViewById(R.id.image_guabi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });
        final LinearLayout mainLiner = view.findViewById(R.id.main_linear);
        ViewPager viewPager = view.findViewById(R.id.viewpagers);
        viewPager.setOffscreenPageLimit(2);
        fragments = new ArrayList<>();
        // Each notice gets its own inflated page showing title, time, sender and content, and one
        // 30 by 30 pixel dot. Every dot after the first gets a 10 pixel left gap.
        for (int i = 0; i < tanChuHuiYIBeans.size(); i++) {
            TanChuHuiYIBean huiYIBean = tanChuHuiYIBeans.get(i);
            View inflate = LayoutInflater.from(context).inflate(R.layout.fragment_huiyixiaotanchuang, null);
            TextView tvHuiyizhuti = inflate.findViewById(R.id.tv_huiyizhuti);
            TextView tvTime = inflate.findViewById(R.id.tv_time);
            TextView tvFaqiren = inflate.findViewById(R.id.tv_faqiren);
            TextView tvHuiyineirong = inflate.findViewById(R.id.tv_huiyineirong);

            tvHuiyizhuti.setText("通知主题：" + tanChuHuiYIBeans.get(i).getTitle());
            tvTime.setText(tanChuHuiYIBeans.get(i).getDatetime());
            tvFaqiren.setText("发通知者" + tanChuHuiYIBeans.get(i).getMaster_name());
            tvHuiyineirong.setText("通知内容：" + tanChuHuiYIBeans.get(i).getConts());
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            fragments.add(inflate);
            View indicator = new View(context);
            indicator.setBackgroundResource(R.drawable.background);
            indicator.setEnabled(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30);
            if (i != 0) {
                params.leftMargin = 10;
            }
            mainLiner.addView(indicator, params);
        }
        // Lights the dot at mNum; dots are drawn by enabled state, and every dot starts disabled.
        mainLiner.getChildAt(mNum).setEnabled(true);

        //控制器
        viewPager.setAdapter(new MyFragmentAdapter());
        //用ViewPager 滑动时指示点发生变化
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turns off the old dot, lights the dot of the new page and stores its index, so
                // exactly one dot is lit.
                mainLiner.getChildAt(mNum).setEnabled(false);
                mainLiner.getChildAt(position).setEnabled(true);
                mNum = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        headPortraitDialog.show();
    }


    /**
     * Pages are the views prepared in fragments; each view is its own key object, which is why
     * isViewFromObject compares by identity.
     */
    private class MyFragmentAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prepared view to the container on demand; destroyItem removes the same
            // view, so views are reused, not inflated again.
            container.addView(fragments.get(position));
            return fragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(fragments.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    private void bianjitankuang(ShouYeChengYuanBean.ListBean listBean, int fatherposition, int childposition) {
        // The dialog is created once and reused, while its content view is inflated again for each
        // member so that the fields and listeners always belong to that member.
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(context, R.style.time_dialog);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.chuanjianfengchenguan_dialog, null);
        headPortraitDialog.setContentView(view);
        Window window = headPortraitDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1f;
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Moves the bottom-aligned dialog by -200 on the y axis.
        attributes.y = -200;
        attributes.x = 0;

        window.setAttributes(attributes);
        TextView imageshanchu = view.findViewById(R.id.image_shanchu);
        NiceImageView image_touxiang = view.findViewById(R.id.image_touxiang);
        EditText et_name = view.findViewById(R.id.et_name);
        EditText et_chenghu_name = view.findViewById(R.id.et_chenghu_name);
        EditText et_phone = view.findViewById(R.id.et_phone);
        ImageView tv_quxiao = view.findViewById(R.id.tv_quxiao);
        TextView tv_queding = view.findViewById(R.id.tv_queding);
        ImageView imageshanchu1 = view.findViewById(R.id.image_badaphone);
        et_name.setText(listBean.getUsername());
        et_chenghu_name.setText(listBean.getRex_name());
        et_phone.setText(listBean.getPhone());
        // The phone icon has one image when the member has no phone number and another when there
        // is one.
        if (TextUtils.isEmpty(listBean.getPhone())) {
            imageshanchu1.setImageResource(R.mipmap.badadianhuahei);
        } else {
            imageshanchu1.setImageResource(R.mipmap.badadianhuahong);
        }
        // Members with their own account cannot have name or phone edited; the fields lose focus,
        // and the avatar and delete handlers below also refuse changes for them.
        if (listBean.isHas_user()) {
            et_name.setFocusable(false);
            et_name.setFocusableInTouchMode(false);
            et_name.setOnClickListener(null);
            et_phone.setFocusable(false);
            et_phone.setFocusableInTouchMode(false);
            et_phone.setOnClickListener(null);
        }

        // A stored avatar URL is shown when present; otherwise gender 1 and 2 get their default
        // images, and any other gender leaves the view unchanged.
        if (!TextUtils.isEmpty(listBean.getAvatar())) {
            Glide.with(context).load(listBean.getAvatar()).apply(RequestOptionsUtils.geyTouXiangOptions(context, image_touxiang)).into(image_touxiang);
        } else {
            if (listBean.getGender() == 1) {
                Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyTouXiangOptions(context, image_touxiang)).into(image_touxiang);

            } else if (listBean.getGender() == 2) {
                Glide.with(context).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyTouXiangOptions(context, image_touxiang)).into(image_touxiang);
            }
        }
        image_touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking a new avatar is possible only for members without their own account.
                if (listBean.isHas_user()) {

                } else {
                    xiugaitouxiang(image_touxiang);
                }

            }
        });

        imageshanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Members with their own account cannot be deleted; for others a confirm dialog
                // sends invite_del with the member's invite id and positions.
                if (listBean.isHas_user()) {
                    showToast("该成员不能删除");
                } else {
                    new AlertDialog(context).builder()
                            .setTitle("确定删除?")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customDialog.show();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("user_token", UserInFo.getToken(context));
                                    map.put("member_id", listBean.getInvite_id());
                                    presenter.invite_del(map, fatherposition, childposition);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                }

            }
        });


        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel drops any picked image so that the next edit does not upload it.
                results.clear();
                headPortraitDialog.dismiss();
            }
        });


        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                String name = et_name.getText().toString().trim();
                String chengweiname = et_chenghu_name.getText().toString().trim();
                // Nickname and relation name are both required; the first empty one shows a
                // message and nothing is sent.
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入昵称");
                } else if (TextUtils.isEmpty(chengweiname)) {
                    showToast("请输入称呼");
                } else {
                    //查看是否要修改头像
                    if (results.size() != 0) {
                        // With a picked image, an upload permit is requested first;
                        // oss_authSuccess then uploads and saves.
                        customDialog.show();
                        map.put("user_token", UserInFo.getToken(context));
                        map.put("code", "USERAVATAR");
                        presenter.oss_auth(map, fatherposition, childposition, et_name, et_chenghu_name, et_phone);
                    } else {
                        map.put("user_token", UserInFo.getToken(context));
                        map.put("member_id", listBean.getInvite_id());
                        // Without a new image, nickname and phone are sent only for members
                        // without their own account, matching the fields locked above.
                        if (!listBean.isHas_user()) {
                            map.put("nikename", name);
                        }
                        map.put("rexname", chengweiname);
                        if (!listBean.isHas_user()) {
                            String phone = et_phone.getText().toString().trim();
                            if (!TextUtils.isEmpty(phone)) {
                                map.put("phone", phone);
                            }
                        }
                        customDialog.show();
                        presenter.invite_save(map, fatherposition, childposition);
                    }

                }
            }
        });


        imageshanchu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no stored number only a message appears; otherwise the call permission is
                // requested first.
                if (TextUtils.isEmpty(listBean.getPhone())) {
                    showToast("暂无手机号");
                } else {
                    PermissionsUtil.requestPermission(context, new PermissionListener() {
                        @Override
                        public void permissionGranted(String[] permission) {
                            new AlertDialog(context).builder()
                                    .setTitle("是否呼叫此人")
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_CALL dials at once, which is why the CALL_PHONE
                                    // permission is requested before it.
                                    Intent intent = new Intent(Intent.ACTION_CALL);

                                    intent.setData(Uri.parse("tel:" + listBean.getPhone()));
                                    startActivity(intent);
                                }
                            }).setPosButtonColor().show();
                            // The edit dialog closes as soon as the call prompt appears, whichever
                            // button is pressed.
                            headPortraitDialog.dismiss();
                        }

                        @Override
                        public void permissionDenied(String[] permission) {
                            Toast.makeText(context, "拒绝权限将无法拨打电话", Toast.LENGTH_LONG).show();

                        }
                    }, new String[]{Manifest.permission.CALL_PHONE}, false, null);


                }

            }
        });
        // Shows the dialog only after all listeners are set, so the buttons never act on a
        // half-built view.
        headPortraitDialog.show();
    }


}
