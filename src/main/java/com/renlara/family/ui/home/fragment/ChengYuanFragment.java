/*
 * Shows the user's member groups in a list inside a pull-down scroll view, and drives adding,
 * editing, deleting and calling members through ChengYuanPrsenter, whose results come back through
 * the ChengYuanCallBack methods. Every request carries the user token; the group list arrayList is
 * changed in place and the adapter is notified, with fatherposition indexing a group and
 * childposition a member in its getList(). Adding runs ShouYeChengYuan, then callname_list, then
 * the add dialog, then invite_add. Editing saves directly, or, when a picture sits in results,
 * runs oss_auth, then an upload on a worker thread, then invite_save. A non-empty notice list
 * opens a paged popup at start.
 */
package com.renlara.family.ui.home.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

import com.bumptech.glide.Glide;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.ChengYuanCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.dialog.CustomDialog;
import com.renlara.family.dialog.TianJiaRenYuanDialog;
import com.renlara.family.net.L;
import com.renlara.family.prsenter.ChengYuanPrsenter;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:成员详情
 */
public class ChengYuanFragment extends BaseFragment<ChengYuanCallBack, ChengYuanPrsenter> implements ChengYuanCallBack, ShouYeChengYuanAdapter.ShouYeChengYuanInterface {
    /**
     * Outer scroll view; its down callback repeats the member list request and replaces the shown
     * groups.
     */
    @BindView(R.id.iosscrollview)
    IOSScrollView iosscrollview;
    /**
     * Shows the member groups; vertical scrolling is turned off in intView, so the list moves with
     * the enclosing scroll view.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Hidden in intView and not changed again in this class.
     */
    @BindView(R.id.rl_titless)
    RelativeLayout rlTitless;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Hidden in intView together with rlTitless.
     */
    @BindView(R.id.rl_boom_title)
    RelativeLayout rlBoomTitle;
    /**
     * Built over arrayList; it reports group taps to ShouYeChengYuan and member taps to item, with
     * this fragment as its interface.
     */
    private ShouYeChengYuanAdapter adapter;
    /**
     * -1 means no relation chosen yet; set from the add dialog callback and used to preselect that
     * entry the next time a call-name list arrives.
     */
    private int invited_relatids = -1;//记录选中的相关人id
    /**
     * Group list shared by reference with the adapter, so it is cleared and refilled, never
     * reassigned; both position arguments passed through the presenter index into it.
     */
    private ArrayList<ShouYeChengYuanBean> arrayList;
    /**
     * Replaced by a new dialog each time callname_listSuccess runs.
     */
    private TianJiaRenYuanDialog tianJiaRenYuanDialog;
    /**
     * Shown before save, delete and auth requests, and dismissed in their success and failure
     * callbacks.
     */
    private CustomDialog customDialog;
    /**
     * Member edit dialog, created on first use and reused; bianjitankuang gives it a fresh content
     * view each time.
     */
    private Dialog headPortraitDialog;
    /**
     * Picture picked for the member being edited; non-empty means confirming uploads it first. It
     * is cleared on cancel and after a successful save, and xiugaitouxiang replaces it with the
     * picker's list.
     */
    private List<LocalMedia> results;

    @Override
    protected int getResLayout() {
        // Layout inflated by BaseFragment for this fragment.
        return R.layout.fragment_chengyuan;
    }

    @Override
    protected void intView() {
        // Created before any request is sent, so every result callback can dismiss it.
        customDialog = new CustomDialog(getActivity(), R.style.time_dialog);
        arrayList = new ArrayList<>();
        results = new ArrayList<>();
        // The adapter keeps this same list object, which is why mymapSuccess clears and refills it
        // instead of assigning a new list.
        adapter = new ShouYeChengYuanAdapter(getActivity(), arrayList);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()) {

            @Override
            public boolean canScrollVertically() {
                // Returning false stops the list from scrolling by itself; the outer scroll view
                // handles movement.
                return false;
            }
        });
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // From here on, group and member taps reach ShouYeChengYuan and item.
        adapter.setShouYeChengYuanInterface(this);
        // First load of the groups with only the token; the answer arrives in mymapSuccess or
        // mymapFaile.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        presenter.mymap(map);
        View inflateheader = LayoutInflater.from(getActivity()).inflate(R.layout.muchheader, null);
        View inflatebottom = LayoutInflater.from(getActivity()).inflate(R.layout.bottomheader, null);
        RelativeLayout rl_title = (RelativeLayout) inflateheader.findViewById(R.id.rl_title);
        RelativeLayout rl_boom_title = (RelativeLayout) inflatebottom.findViewById(R.id.rl_boom_title);
        // Both title bars stay hidden while this fragment is shown.
        rlTitless.setVisibility(View.GONE);
        rlBoomTitle.setVisibility(View.GONE);
        iosscrollview.setIosScrollViewinterface(new IOSScrollView.IOSScrollViewinterface() {
            // Pulling in this direction triggers nothing.
            @Override
            public void pull() {

            }

            // Sends the same token-only request as the first load; mymapSuccess then replaces the
            // list contents.
            @Override
            public void down() {
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                presenter.mymap(map);
            }


        });

        // Requests the notice list with a token-only map; simple_listSuccess opens the popup only
        // when at least one entry comes back.
        Map<String, Object> maps = new HashMap<>();
        maps.put("user_token", UserInFo.getToken(getActivity()));
        presenter.simple_list(map);
    }

    @Override
    public ChengYuanPrsenter initPresenter() {
        // A new presenter per fragment, created through BaseFragment.
        return new ChengYuanPrsenter();
    }

    @Override
    public void mymapSuccess(ArrayList<ShouYeChengYuanBean> arrayListS) {
        // Clear and addAll keep the list object the adapter holds, so the reload shows after
        // notifyDataSetChanged.
        arrayList.clear();
        arrayList.addAll(arrayListS);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void mymapFaile(String faile) {
        // Failure only shows the message; the list keeps its previous contents.
        showToast(faile);
    }

    @Override
    public void callname_listSuccess(ArrayList<CallnameBean> arrayList, int fatherposition) {
        /**
         * 让选中的亦能依旧选中
         */
        if (invited_relatids != -1) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getId() == invited_relatids) {
                    arrayList.get(i).setIsxuanzhong(true);
                } else {
                    arrayList.get(i).setIsxuanzhong(false);
                }
            }
        }


        // Title is "添加" followed by the tapped group's name, and the dialog lists the call names.
        // Its callback builds the invite_add request for the same fatherposition.
        tianJiaRenYuanDialog = new TianJiaRenYuanDialog(getActivity(), getActivity(), "添加" + this.arrayList.get(fatherposition).getName(), arrayList, new TianJiaRenYuanDialog.TianJiaRenYuanDialogInterface() {
            @Override
            public void tianjiajieguo(String phone, String nickname, int invited_relatid) {
                // Stored before the request is sent, so the next dialog preselects this relation
                // even if the add fails.
                invited_relatids = invited_relatid;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                // For each group whose code is 0, user_nike is set to the username of its first
                // member, so such a group must have at least one member. If several match, the
                // last one wins; if none match, user_nike is not sent.
                for (int i = 0; i < ChengYuanFragment.this.arrayList.size(); i++) {
                    if (ChengYuanFragment.this.arrayList.get(i).getCode() == 0) {
                        //添加人的昵称
                        map.put("user_nike", ChengYuanFragment.this.arrayList.get(i).getList().get(0).getUsername());
                    }
                }
                map.put("invited_phone", phone);
                map.put("invited_nikename", nickname);
                map.put("invited_relatid", invited_relatid);
                // fatherposition travels with the request so invite_addSuccess appends to the
                // group that was tapped.
                presenter.invite_add(map, fatherposition);


            }
        });
        tianJiaRenYuanDialog.show();

    }

    @Override
    public void callname_listFaile(String faile) {
        showToast(faile);
    }

    @Override
    public void invite_addSuccess(ShouYeChengYuanBean.ListBean listBean, int fatherposition) {
        // The returned member is appended to the end of the group's list without reloading the
        // whole list.
        arrayList.get(fatherposition).getList().add(listBean);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void invite_addFaile(String faile) {
        showToast(faile);
    }

    @Override
    public void simple_listSuccess(ArrayList<TanChuHuiYIBean> list) {
        // An empty list shows nothing.
        if (list.size() > 0) {
            huiyitanchuang(list);
        }

    }

    /**
     * Page views of the notice popup, rebuilt for each popup and read by MyFragmentAdapter by
     * position.
     */
    private ArrayList<View> fragments;
    /**
     * Index of the page whose indicator dot is enabled; kept as a field and updated by the page
     * listener.
     */
    private int mNum = 0;

    /**
     * Builds a bottom, full-width dialog holding a ViewPager with one page and one indicator dot
     * per notice, then shows it.
     */
    private void huiyitanchuang(ArrayList<TanChuHuiYIBean> list) {
        Dialog dialog = new Dialog(getActivity(), R.style.time_dialog);
        View vd = LayoutInflater.from(getActivity()).inflate(R.layout.kuaisuhuiyitanchuang_dialog, null);
        dialog.setContentView(vd);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        // Keeps the soft keyboard visible while the popup is open.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        ImageView image_guabi = (ImageView) vd.findViewById(R.id.image_guabi);
        image_guabi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        LinearLayout main_linear = (LinearLayout) vd.findViewById(R.id.main_linear);
        ViewPager viewPager = (ViewPager) vd.findViewById(R.id.viewpagers);
        // Keeps up to two pages on each side of the current one attached.
        viewPager.setOffscreenPageLimit(2);


        fragments = new ArrayList<>();
        // For each notice, fills its page with the title, time, sender and content, each with its
        // fixed prefix except the time.
        for (int i = 0; i < list.size(); i++) {
            TanChuHuiYIBean tanChuHuiYIBean = list.get(i);
            View viewss = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_huiyixiaotanchuang, null);
            TextView tv_huiyizhuti = (TextView) viewss.findViewById(R.id.tv_huiyizhuti);
            TextView tv_time = (TextView) viewss.findViewById(R.id.tv_time);
            TextView tv_faqiren = (TextView) viewss.findViewById(R.id.tv_faqiren);
            TextView tv_huiyineirong = (TextView) viewss.findViewById(R.id.tv_huiyineirong);
            tv_huiyizhuti.setText("通知主题：" + list.get(i).getTitle());
            tv_time.setText(list.get(i).getDatetime());
            tv_faqiren.setText("发通知者" + list.get(i).getMaster_name());
            tv_huiyineirong.setText("通知内容：" + list.get(i).getConts());
            // Registering a listener, even an empty one, makes the page clickable, so the page
            // takes taps on itself.
            viewss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            fragments.add(viewss);
            //创建指示器
            View view = new View(getActivity());
            view.setBackgroundResource(R.drawable.background);
            // All dots start disabled; only the dot of the current page is enabled.
            view.setEnabled(false);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(30, 30);
            if (i != 0) {
                layoutParams1.leftMargin = 10;
            }
            main_linear.addView(view, layoutParams1);
        }

        // Needs at least one dot, which the size check in simple_listSuccess ensures.
        main_linear.getChildAt(mNum).setEnabled(true);
        viewPager.setAdapter(new MyFragmentAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Moves the enabled state from the previous dot to the new one. Going from page 0 to
            // page 2 disables dot 0, enables dot 2 and sets mNum to 2.
            @Override
            public void onPageSelected(int i) {
                main_linear.getChildAt(mNum).setEnabled(false);
                main_linear.getChildAt(i).setEnabled(true);
                mNum = i;


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        dialog.show();

    }

    @Override
    public void simple_listFaile(String faile) {
        showToast(faile);

    }

    @Override
    public void invite_saveSuccess(ShouYeChengYuanBean.ListBean listBean, int fatherposition, int childposition) {
        // Clearing results means the next save without a new picture goes straight to invite_save.
        results.clear();
        headPortraitDialog.dismiss();
        customDialog.dismiss();
        // Only avatar, username and rex_name are copied into the cached member before the adapter
        // refreshes.
        arrayList.get(fatherposition).getList().get(childposition).setAvatar(listBean.getAvatar());
        arrayList.get(fatherposition).getList().get(childposition).setUsername(listBean.getUsername());
        arrayList.get(fatherposition).getList().get(childposition).setRex_name(listBean.getRex_name());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void invite_saveFaile(String faile) {
        // The edit dialog and any picked picture stay, so confirming again retries.
        customDialog.dismiss();
        showToast(faile);
    }

    @Override
    public void oss_authSuccess(AvatarAuthBean avatarAuthBean, int fatherposition, int childposition, EditText et_name, EditText et_chenghu_name, EditText et_phone) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // uploadImage returns the stored path directly; the call runs on this new thread,
                // not on the callback's thread.
                String path = UploadHelper.uploadImage(results.get(0).getCompressPath(), avatarAuthBean.getUpload_dir(), avatarAuthBean.getUpload_cts_api());
                L.i("路径----" + path);
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                //成员id
                map.put("member_id", arrayList.get(fatherposition).getList().get(childposition).getInvite_id());
                JSONObject avatarobj = new JSONObject();
                try {

                    // Keeps the path from the upload directory onward. If the path is
                    // "x/y/avatar/a.jpg" and the directory is "avatar", url becomes
                    // "avatar/a.jpg".
                    avatarobj.put("url", path.substring(path.indexOf(avatarAuthBean.getUpload_dir())));
                    // With no file name the mime type is sent as ext. Otherwise ext is "png" when
                    // the name contains "png" anywhere and "jpg" in every other case: "a.png"
                    // gives png, "a.jpeg" gives jpg.
                    if (TextUtils.isEmpty(results.get(0).getFileName())) {
                        avatarobj.put("ext", results.get(0).getMimeType());
                    } else {
                        if (results.get(0).getFileName().indexOf("png") != -1) {
                            avatarobj.put("ext", "png");
                        } else {
                            avatarobj.put("ext", "jpg");
                        }
                    }
                    avatarobj.put("size", results.get(0).getSize());
                    avatarobj.put("filename", results.get(0).getFileName());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //头像
                map.put("avatar", avatarobj.toString());

                //昵称
                map.put("nikename", et_name.getText().toString().trim());
                //称呼
                map.put("rexname", et_chenghu_name.getText().toString().trim());
                //手机号
                String phone = et_phone.getText().toString().trim();
                // Phone is only sent when it is not blank.
                if (!TextUtils.isEmpty(phone)) {
                    map.put("phone", phone);
                }
                // The positions are passed along so invite_saveSuccess updates the edited member.
                presenter.invite_save(map,fatherposition, childposition);


            }
        }).start();
    }

    @Override
    public void oss_authFaile(String faile) {
        // The edit dialog stays open and the picked picture is kept.
        customDialog.dismiss();
        showToast(faile);
    }

    @Override
    public void invite_delSuccess(String success, int fatherposition, int childposition) {
        // After removal, members that followed childposition move down one index in their group.
        showToast(success);
        headPortraitDialog.dismiss();
        customDialog.dismiss();
        arrayList.get(fatherposition).getList().remove(childposition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void invite_delFaile(String faile) {
        // The edit dialog stays open after a failed delete.
        customDialog.dismiss();
        showToast(faile);
    }

    @Override
    public void ShouYeChengYuan(View view, int fatherposition) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        map.put("code", arrayList.get(fatherposition).getCode());
        presenter.callname_list(map, fatherposition);


    }

    @Override
    public void item(View view, int fatherposition, int childposition) {
        bianjitankuang(arrayList.get(fatherposition).getList().get(childposition), fatherposition, childposition);
    }

    /**
     * Fills the edit dialog from the member and wires its buttons. Avatar, delete, name and phone
     * can only be changed for members whose has_user is false; the call name can always be edited.
     */
    private void bianjitankuang(ShouYeChengYuanBean.ListBean listBean, int fatherposition, int childposition) {
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(getActivity(), R.style.time_dialog);
        }
        // A fresh layout each time, so fields and listeners always belong to the member just
        // tapped.
        View vd = LayoutInflater.from(getActivity()).inflate(R.layout.chuanjianfengchenguan_dialog, null);
        headPortraitDialog.setContentView(vd);
        Window dialogWindow = headPortraitDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.alpha = 1f;
        // 底部显示
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Moves the bottom-anchored window by -200 px on the vertical axis.
        layoutParams.y = -200;
        layoutParams.x = 0;
        dialogWindow.setAttributes(layoutParams);
        TextView image_shanchu = (TextView) vd.findViewById(R.id.image_shanchu);
        NiceImageView image_touxiang = (NiceImageView) vd.findViewById(R.id.image_touxiang);
        EditText et_name = (EditText) vd.findViewById(R.id.et_name);
        EditText et_chenghu_name = (EditText) vd.findViewById(R.id.et_chenghu_name);
        EditText et_phone = (EditText) vd.findViewById(R.id.et_phone);
        ImageView tv_quxiao = (ImageView) vd.findViewById(R.id.tv_quxiao);
        TextView tv_queding = (TextView) vd.findViewById(R.id.tv_queding);
        ImageView image_badaphone = (ImageView) vd.findViewById(R.id.image_badaphone);
        //昵称
        et_name.setText(listBean.getUsername());
        // Registered members get a read-only name: not focusable and without a click listener.
        if (listBean.isHas_user()) {
            et_name.setFocusable(false);//禁止输入
            et_name.setFocusableInTouchMode(false);
            et_name.setOnClickListener(null);
        }
        //称呼
        et_chenghu_name.setText(listBean.getRex_name());
        //手机号
        et_phone.setText(listBean.getPhone());
        // Phone is read-only for registered members in the same way.
        if (listBean.isHas_user()) {
            et_phone.setFocusable(false);//禁止输入
            et_phone.setFocusableInTouchMode(false);
            et_phone.setOnClickListener(null);
        }
        // One icon is used when the member has no phone and another when a phone is set.
        if (TextUtils.isEmpty(listBean.getPhone())) {
            image_badaphone.setImageResource(R.mipmap.badadianhuahei);
        } else {
            image_badaphone.setImageResource(R.mipmap.badadianhuahong);
        }
        // Loads the avatar URL when there is one. Otherwise gender 1 and 2 each load their own
        // default image, and any other value loads nothing.
        if (!TextUtils.isEmpty(listBean.getAvatar())) {
            Glide.with(getActivity()).load(listBean.getAvatar()).apply(RequestOptionsUtils.geyTouXiangOptions(getActivity(), image_touxiang)).into(image_touxiang);
        } else {
            if (listBean.getGender() == 1) {
                Glide.with(getActivity()).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyTouXiangOptions(getActivity(), image_touxiang)).into(image_touxiang);
            } else if (listBean.getGender() == 2) {
                Glide.with(getActivity()).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyTouXiangOptions(getActivity(), image_touxiang)).into(image_touxiang);
            }
        }

        // Tapping the avatar opens the picker only for members that are not registered.
        image_touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 已注册用户不能修改头像
                if (!listBean.isHas_user()) {
                    xiugaitouxiang(image_touxiang);
                }

            }
        });
        // Non-registered members get a confirm prompt; confirming shows the progress dialog and
        // sends invite_del with the member's invite id. Registered members only get a toast.
        image_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 已注册用户不能删除
                if (!listBean.isHas_user()) {
                    new AlertDialog(getActivity()).builder().setTitle("确定删除?")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    customDialog.show();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("user_token", UserInFo.getToken(getActivity()));
                                    //成员id
                                    map.put("member_id", listBean.getInvite_id());
                                    presenter.invite_del(map, fatherposition, childposition);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).show();
                } else {
                    showToast("该成员不能删除");
                }

            }
        });


        // Cancel drops the picked picture so the next edit dialog does not upload it.
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                results.clear();
                headPortraitDialog.dismiss();
            }
        });
        // Both nickname and call name must be non-blank. With a picked picture it first requests
        // upload credentials and finishes in oss_authSuccess; without one it saves directly.
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Map<String, Object> map = new HashMap<>();
                //昵称
                String nickname = et_name.getText().toString().trim();
                //称呼
                String rexname = et_chenghu_name.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    showToast("请输入昵称");
                    return;
                }
                if (TextUtils.isEmpty(rexname)) {
                    showToast("请输入称呼");
                    return;
                }
                //如果有图片先上传图片
                if (results.size() != 0) {
                    customDialog.show();
                    map.put("user_token", UserInFo.getToken(getActivity()));
                    //上传图片使用的目录标识
                    map.put("code", "USERAVATAR");
                    // The EditTexts go along so their text is read only after the credentials
                    // arrive.
                    presenter.oss_auth(map, fatherposition, childposition, et_name, et_chenghu_name, et_phone);
                } else {
                    map.put("user_token", UserInFo.getToken(getActivity()));
                    //成员id
                    map.put("member_id", listBean.getInvite_id());
                    //昵称
                    if (!listBean.isHas_user()) {
                        map.put("nikename", nickname);
                    }
                    //称呼
                    map.put("rexname", rexname);
                    //手机号
                    if (!listBean.isHas_user()) {
                        String phone = et_phone.getText().toString().trim();
                        if (!TextUtils.isEmpty(phone)) {
                            map.put("phone", phone);
                        }
                    }
                    customDialog.show();
                    presenter.invite_save(map,fatherposition, childposition);

                }


            }
        });

        // Needs a stored phone. It then asks for CALL_PHONE, and once granted shows a call prompt;
        // confirming starts ACTION_CALL with a tel: URI of that number.
        image_badaphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(listBean.getPhone())) {
                    showToast("暂无手机号");
                    return;
                } else {
                    PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                        @Override
                        public void permissionGranted(String[] permission) {
                            //权限申请成功时调用
                            new AlertDialog(getActivity()).builder().setTitle("是否呼叫此人")
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    }).setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + listBean.getPhone());
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            }).setPosButtonColor().show();
                            // The edit dialog closes as soon as the call prompt appears, before
                            // the user answers it.
                            headPortraitDialog.dismiss();
                        }

                        @Override
                        public void permissionDenied(String[] permission) {
                            //权限申请失败
                            Toast.makeText(getActivity(), "拒绝权限将无法拨打电话", Toast.LENGTH_LONG).show();

                        }
                    }, new String[]{Manifest.permission.CALL_PHONE}, false, null);
                }
            }
        });


        headPortraitDialog.show();
    }

    /**
     * 修改头像
     */
    private void xiugaitouxiang(NiceImageView image_touxiang) {
        // Opens the gallery for exactly one image, with a camera option, 1:1 crop with a circular
        // dimmed layer, rotation and compression. The chosen image becomes the preview and is
        // stored in results.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(2)// 单选 or 多选
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(true)
                .isCompress(true)
                .circleDimmedLayer(true)// 是否圆形裁剪
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> resultList) {
                        // An empty result keeps any earlier pick unchanged.
                        if (resultList.size() == 0) {
                            return;
                        }
                        // The compressed path shown here is the same file oss_authSuccess uploads
                        // later.
                        results = resultList;
                        Glide.with(getActivity()).load(results.get(0).getCompressPath()).apply(RequestOptionsUtils.geyTouXiangOptions(getActivity(), image_touxiang)).into(image_touxiang);


                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * Pages are plain views taken from fragments, not Fragment objects. instantiateItem adds the
     * stored view and returns it as the page key, isViewFromObject compares by identity, and
     * destroyItem detaches the view but leaves it in the list for reuse.
     */
    private class MyFragmentAdapter extends PagerAdapter {
        public MyFragmentAdapter() {
        }

        @Override
        public int getCount() {

            // One page per notice in the current popup.
            return fragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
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
}
