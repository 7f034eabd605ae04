/*
 * Runs a user profile page: header texts, an avatar, a background image, a row of member avatars,
 * and four tabs whose content is swapped inside one frame. intView wires the tab and scroll
 * listeners, shows the first tab and asks the presenter for the profile. The profile arrives in
 * wojiauserinfoSussess, which fills the header. Changing the avatar is a chain: a bottom dialog
 * opens the camera or the gallery, the crop screen follows, onActivityResult asks the presenter
 * for upload credentials, and oss_authSuccess uploads on a worker thread before asking the
 * presenter to save. State shared across these steps is the four child fragments, the camera temp
 * file and the last profile bean.
 */
package com.renlara.family.ui.myfamily.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.base.ClipImageActivity;
import com.renlara.family.callback.MyFamilyCallBack;
import com.renlara.family.dialog.EditTextDialog;
import com.renlara.family.prsenter.MyFamilyPrsenter;
import com.renlara.family.ui.myfamily.activity.WoDeJaiZhuActivity;
import com.renlara.family.ui.myfamily.bean.WojiaUserinfoBean;
import com.renlara.family.ui.wode.activity.TouXiangKanDatuActivity;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;
import com.renlara.family.ui.wode.bean.AvatarSaveBean;
import com.renlara.family.utils.FileUtil;
import com.renlara.family.utils.ReadImgToBinary2;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.utils.UploadHelper;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.view.CircleImageView;
import com.renlara.family.view.SDAvatarListLayout;
import com.renlara.family.view.StickyScrollView;
import com.renlara.family.view.WrapContentHeightViewPager;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the view and the MyFamilyCallBack for its presenter, so every server result comes
 * back through one of the Sussess, Success, Faile or Falie methods below.
 */
public class MyFamilyFragment extends BaseFragment<MyFamilyCallBack, MyFamilyPrsenter> implements MyFamilyCallBack {

    @BindView(R.id.image_touxiang)
    CircleImageView imageTouxiang;
    @BindView(R.id.tv_qianming)
    TextView tvQianming;
    @BindView(R.id.ll_qianming)
    LinearLayout llQianming;
    @BindView(R.id.rls)
    RelativeLayout rls;
    @BindView(R.id.tv_jiatingbiaoqian)
    TextView tvJiatingbiaoqian;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_nicheng)
    TextView tvNicheng;
    @BindView(R.id.image_chengyuan)
    SDAvatarListLayout imageChengyuan;
    @BindView(R.id.rl_image_chengyuan)
    RelativeLayout rlImageChengyuan;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout rlXiaoxi;
    @BindView(R.id.rl_shezhi)
    RelativeLayout rlShezhi;
    @BindView(R.id.biaoqian)
    LinearLayout biaoqian;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.StickyScrollView)
    StickyScrollView StickyScrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_wodedongtai_num)
    TextView tvWodedongtaiNum;
    @BindView(R.id.tv_wodedongtai)
    TextView tvWodedongtai;
    @BindView(R.id.rl_wodedingtai)
    RelativeLayout rlWodedingtai;
    @BindView(R.id.tv_wodedingtaiboom)
    TextView tvWodedingtaiboom;
    @BindView(R.id.tv_wodedongtai_new)
    TextView tvWodedongtaiNew;
    @BindView(R.id.tv_wodeyinxiang_num)
    TextView tvWodeyinxiangNum;
    @BindView(R.id.tv_wodeyinxiang)
    TextView tvWodeyinxiang;
    @BindView(R.id.rl_wodeyinxiang)
    RelativeLayout rlWodeyinxiang;
    @BindView(R.id.tv_yinxiangboom)
    TextView tvYinxiangboom;
    @BindView(R.id.tv_wodeyinxiang_new)
    TextView tvWodeyinxiangNew;
    @BindView(R.id.tv_wodeguanzhu_num)
    TextView tvWodeguanzhuNum;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.rl_wodeguanzhu)
    RelativeLayout rlWodeguanzhu;
    @BindView(R.id.tv_guanzhuboom)
    TextView tvGuanzhuboom;
    @BindView(R.id.tv_wodeguanzhu_new)
    TextView tvWodeguanzhuNew;
    @BindView(R.id.tv_wodefensi_num)
    TextView tvWodefensiNum;
    @BindView(R.id.tv_wodefensi)
    TextView tvWodefensi;
    @BindView(R.id.rl_wodefensi)
    RelativeLayout rlWodefensi;
    @BindView(R.id.tv_fensiboom)
    TextView tvFensiboom;
    @BindView(R.id.tv_wodefensi_new)
    TextView tvWodefensiNew;
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager viewpager;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.rl_diandiandian)
    RelativeLayout rlDiandiandian;

    /**
     * Scroll distance in pixels over which the toolbar fades from transparent to the zhuti colour.
     * It is computed once in intView from layout parameters.
     */
    private int bannerHeight;
    /**
     * Last vertical scroll offset reported by the sticky scroll view; only the scroll listener
     * reads it.
     */
    private int totalDy = 0;
    /**
     * Created empty in intView; nothing shown here adds to it.
     */
    private ArrayList<Fragment> fragments;//创建fragment的数据源
    private MyImpressionFragment myImpressionFragment;
    private MyDynamicFragment myDynamicFragment;
    private MyFollowFragment myFollowFragment;
    private MyFansFragment myFansFragment;
    /**
     * The child fragment manager. showFragment and the tag lookups in intView both depend on it,
     * so it must be assigned before either runs.
     */
    private FragmentManager fragmentManager;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the status bar out of full-screen mode, turns off status bar colour transforms and
        // keyboard handling, and colours the navigation bar zhuti; the tag names this
        // configuration for the immersion bar library.
        mImmersionBar.reset().fullScreen(false).addTag("MyFamilyFragment").
                statusBarColorTransformEnable(false).keyboardEnable(false).
                navigationBarColor(R.color.zhuti).
                init();
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_myfamily;

    }

    @Override
    public void doNext(long number) {

    }

    /**
     * Pager adapter that serves fragments straight from a supplied list, keyed by page position.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> listFragments;

        public MyFragmentPagerAdapter(FragmentManager fm,
                                      ArrayList<Fragment> listFragments) {
            super(fm);
            this.listFragments = listFragments;
        }

        public MyFragmentPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the fragment at the page index, so the list order defines the page order.
         */
        @Override
        public Fragment getItem(int position) {
            return listFragments.get(position);
        }

        @Override
        public int getCount() {
            return listFragments.size();
        }

        /**
         * Keeps the default position policy; FragmentPagerAdapter's default reports every item as
         * unchanged, so changing the list alone does not redraw pages.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }
    }

    @Override
    protected void intView() {
        fragmentManager = getChildFragmentManager();
        // Pick up child fragments the child manager restored after recreation.
        myDynamicFragment = (MyDynamicFragment) fragmentManager.findFragmentByTag("dynamic");
        myImpressionFragment = (MyImpressionFragment) fragmentManager.findFragmentByTag("impression");
        myFollowFragment = (MyFollowFragment) fragmentManager.findFragmentByTag("follow");
        myFansFragment = (MyFansFragment) fragmentManager.findFragmentByTag("fans");
        fragments = new ArrayList<>();
        // Page selection only recolours the four tab labels and moves their underline views. It
        // does not switch the content frame; page 0 matches showFragment index 1, page 1 index 2,
        // and so on.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Position 0 highlights dynamics, 1 impressions, 2 follows and 3 fans. The chosen
            // tab's number and label get zhuti, all others get hui, and only the chosen tab's
            // underline stays visible. Any other position changes nothing.
            @Override
            public void onPageSelected(int position) {
                viewpager.setCurrentItem(position);
                if (position == 0) {
                    tvWodedongtaiNum.setTextColor(getActivity().getResources().getColor(R.color.zhuti));
                    tvWodedongtai.setTextColor(getActivity().getResources().getColor(R.color.zhuti));
                    tvWodeyinxiang.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodeyinxiangNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodeguanzhuNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvGuanzhu.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodefensiNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodefensi.setTextColor(getActivity().getResources().getColor(R.color.hui));


                    tvWodedingtaiboom.setVisibility(View.VISIBLE);
                    tvYinxiangboom.setVisibility(View.GONE);
                    tvGuanzhuboom.setVisibility(View.GONE);
                    tvFensiboom.setVisibility(View.GONE);

                } else if (position == 1) {
                    tvWodedongtaiNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodedongtai.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodeyinxiang.setTextColor(getActivity().getResources().getColor(R.color.zhuti));
                    tvWodeyinxiangNum.setTextColor(getActivity().getResources().getColor(R.color.zhuti));
                    tvWodeguanzhuNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvGuanzhu.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodefensiNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodefensi.setTextColor(getActivity().getResources().getColor(R.color.hui));

                    tvWodedingtaiboom.setVisibility(View.GONE);
                    tvYinxiangboom.setVisibility(View.VISIBLE);
                    tvGuanzhuboom.setVisibility(View.GONE);
                    tvFensiboom.setVisibility(View.GONE);
                } else if (position == 2) {
                    tvWodedongtaiNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodedongtai.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodeyinxiang.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodeyinxiangNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodeguanzhuNum.setTextColor(getActivity().getResources().getColor(R.color.zhuti));
                    tvGuanzhu.setTextColor(getActivity().getResources().getColor(R.color.zhuti));
                    tvWodefensiNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodefensi.setTextColor(getActivity().getResources().getColor(R.color.hui));

                    tvWodedingtaiboom.setVisibility(View.GONE);
                    tvYinxiangboom.setVisibility(View.GONE);
                    tvGuanzhuboom.setVisibility(View.VISIBLE);
                    tvFensiboom.setVisibility(View.GONE);
                } else if (position == 3) {
                    tvWodedongtaiNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodedongtai.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodeyinxiang.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodeyinxiangNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodeguanzhuNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvGuanzhu.setTextColor(getActivity().getResources().getColor(R.color.hui));
                    tvWodefensiNum.setTextColor(getActivity().getResources().getColor(R.color.zhuti));
                    tvWodefensi.setTextColor(getActivity().getResources().getColor(R.color.zhuti));

                    tvWodedingtaiboom.setVisibility(View.GONE);
                    tvYinxiangboom.setVisibility(View.GONE);
                    tvGuanzhuboom.setVisibility(View.GONE);
                    tvFensiboom.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the first tab's highlight before any page event arrives, so the header is correct
        // on first draw.
        tvWodedongtaiNum.setTextColor(getActivity().getResources().getColor(R.color.zhuti));
        tvWodedongtai.setTextColor(getActivity().getResources().getColor(R.color.zhuti));
        tvWodedingtaiboom.setVisibility(View.VISIBLE);


        ViewGroup.LayoutParams layoutParams1 = rl.getLayoutParams();
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        // Content sticks 70dp below the top; dip2px turns that into pixels for the current screen
        // density.
        StickyScrollView.setStickTop(dip2px(getActivity(), 70));

        // Banner fade distance is the header height minus the toolbar height minus the status bar
        // height. For example 600 - 140 - 60 gives 400 pixels. If the result is zero or less,
        // every non-negative scroll offset takes the fully coloured branch.
        bannerHeight = layoutParams1.height - layoutParams.height - ImmersionBar.getStatusBarHeight(getActivity());
        StickyScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The listener receives absolute offsets, so totalDy is replaced rather than
                // accumulated.
                totalDy = scrollY;
                // Below the banner height, the toolbar colour is blended from fully transparent
                // (0) toward zhuti by the scrolled fraction. With a 400-pixel banner, scrollY 100
                // gives 0.25, so the toolbar is a quarter of the way to zhuti, alpha included.
                if (totalDy < bannerHeight) {
                    float fraction = ((float) totalDy) / bannerHeight;
                    int Color = ContextCompat.getColor(getActivity(), R.color.zhuti);
                    toolbar.setBackgroundColor(ColorUtils.blendARGB(0, Color, fraction));
                } else {
                    int Color = ContextCompat.getColor(getActivity(), R.color.zhuti);
                    // Past the banner, a fraction of 1 makes blendARGB return zhuti unchanged.
                    int fraction = 1;
                    toolbar.setBackgroundColor(ColorUtils.blendARGB(0, Color, fraction));
                }
            }
        });
        // Called only after the restored fragments were looked up, so an existing dynamics
        // fragment is shown again rather than a second one being added.
        showFragment(1);

        // The profile request carries only the stored token; its result arrives in
        // wojiauserinfoSussess or one of the failure callbacks.
        Map<String, Object> params = new HashMap<>();
        params.put("user_token", UserInFo.getToken(getActivity()));
        presenter.wojiauserinfo(params);
    }

    /**
     * Converts dp to pixels by multiplying by display density and rounding half up.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The added 0.5 rounds before the int cast truncates. For example 70dp at density 2.75 is
        // 192.5, plus 0.5 is 193.0, giving 193.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Switches the content frame between lazily created child fragments. Index 1 is dynamics,
     * index 2 is impressions, index 3 is follows and index 4 is fans. Any other index hides them
     * all, and nothing new is shown.
     */
    public void showFragment(int index) {
        // One transaction hides every existing child and then adds or shows the chosen one, so at
        // most one tab fragment is visible in the frame after commit.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (index) {

            case 1:
                tvWodedongtaiNum.setTextColor(getActivity().getResources().getColor(R.color.zhuti));
                tvWodedongtai.setTextColor(getActivity().getResources().getColor(R.color.zhuti));
                tvWodeyinxiang.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodeyinxiangNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodeguanzhuNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvGuanzhu.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodefensiNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodefensi.setTextColor(getActivity().getResources().getColor(R.color.hui));

                tvWodedingtaiboom.setVisibility(View.VISIBLE);
                tvYinxiangboom.setVisibility(View.GONE);
                tvGuanzhuboom.setVisibility(View.GONE);
                tvFensiboom.setVisibility(View.GONE);

                // Each fragment is created lazily on first selection and kept in its field. The
                // tag given to add matches the tag intView searches for after recreation.
                if (null == myDynamicFragment) {
                    myDynamicFragment = new MyDynamicFragment();
                    fragmentTransaction.add(R.id.fragment, myDynamicFragment, "dynamic");
                } else {
                    fragmentTransaction.show(myDynamicFragment);

                }
                break;
            case 2:
                tvWodedongtaiNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodedongtai.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodeyinxiang.setTextColor(getActivity().getResources().getColor(R.color.zhuti));
                tvWodeyinxiangNum.setTextColor(getActivity().getResources().getColor(R.color.zhuti));
                tvWodeguanzhuNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvGuanzhu.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodefensiNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodefensi.setTextColor(getActivity().getResources().getColor(R.color.hui));


                tvWodedingtaiboom.setVisibility(View.GONE);
                tvYinxiangboom.setVisibility(View.VISIBLE);
                tvGuanzhuboom.setVisibility(View.GONE);
                tvFensiboom.setVisibility(View.GONE);
                if (null == myImpressionFragment) {
                    myImpressionFragment = new MyImpressionFragment();
                    fragmentTransaction.add(R.id.fragment, myImpressionFragment, "impression");
                } else {
                    fragmentTransaction.show(myImpressionFragment);
                }
                break;
            // Cases 3 and 4 do not touch the tab colours or underlines; the click handlers for
            // follows and fans set those themselves after calling this method.
            case 3:
                if (null == myFollowFragment) {
                    myFollowFragment = new MyFollowFragment();
                    fragmentTransaction.add(R.id.fragment, myFollowFragment, "follow");
                } else {
                    fragmentTransaction.show(myFollowFragment);
                }
                break;
            case 4:
                if (null == myFansFragment) {
                    myFansFragment = new MyFansFragment();
                    fragmentTransaction.add(R.id.fragment, myFansFragment, "fans");
                } else {
                    fragmentTransaction.show(myFansFragment);
                }
                break;
        }

        // commit schedules the transaction; the fragment change is applied when the manager next
        // runs pending transactions, not inside this call.
        fragmentTransaction.commit();

    }

    /**
     * Only fragments created so far are hidden; null fields are skipped, so calling this before
     * any tab has been opened is harmless.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (null != myDynamicFragment) {
            fragmentTransaction.hide(myDynamicFragment);
        }
        if (null != myImpressionFragment) {
            fragmentTransaction.hide(myImpressionFragment);
        }
        if (null != myFollowFragment) {
            fragmentTransaction.hide(myFollowFragment);
        }
        if (null != myFansFragment) {
            fragmentTransaction.hide(myFansFragment);
        }
    }

    /**
     * Request codes that let onActivityResult tell apart the camera, gallery and crop results.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * Created on the first avatar tap and reused after that; its content view is replaced every
     * time the menu opens.
     */
    private Dialog headPortraitDialog;
    /**
     * Target file the camera writes into. It has to outlive the camera activity because the
     * capture result is read from this path, not from the returned Intent.
     */
    private File tempFile;
    /**
     * Kept so the member avatar listener, which may run later, can read the member count.
     */
    private WojiaUserinfoBean wojiaUserinfoBean;

    @Override
    public void wojiauserinfoSussess(WojiaUserinfoBean wojiaUserinfoBean) {
        // Stored before the views are filled, because the member avatar listener registered below
        // reads the field rather than the parameter.
        this.wojiaUserinfoBean = wojiaUserinfoBean;
        tvJiatingbiaoqian.setText(wojiaUserinfoBean.getUserinfo().getFamily());
        tvName.setText(wojiaUserinfoBean.getUserinfo().getName());
        tvNicheng.setText("昵称: " + wojiaUserinfoBean.getUserinfo().getNikename());
        tvQianming.setText(wojiaUserinfoBean.getUserinfo().getAutograph());

        // With no avatar address, a bundled default is chosen by gender: value 1 loads the
        // morentouxiang_nan image and every other value loads the morentouxiang_nv image.
        if (TextUtils.isEmpty(wojiaUserinfoBean.getUserinfo().getAvatar())) {
            if (wojiaUserinfoBean.getUserinfo().getGender() == 1) {

                Glide.with(getActivity()).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyTouXiangOptions(getActivity(), imageTouxiang)).into(imageTouxiang);
            } else {
                Glide.with(getActivity()).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyTouXiangOptions(getActivity(), imageTouxiang)).into(imageTouxiang);

            }
        } else {

            Glide.with(getActivity()).load(wojiaUserinfoBean.getUserinfo().getAvatar()).apply(RequestOptionsUtils.geyTouXiangOptions(getActivity(), imageTouxiang)).into(imageTouxiang);
        }


        // The background is loaded as a raw bitmap into a SimpleTarget and set as the header's
        // background drawable, so it fills the header view rather than an ImageView.
        Glide.with(getActivity())
                .asBitmap()
                .load(wojiaUserinfoBean.getUserinfo().getBg_avatar())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                                Transition<? super Bitmap> transition) {
                        BitmapDrawable bg = new BitmapDrawable(resource);
                        rl.setBackground(bg);

                    }

                });

        // The maximum avatar count equals the member count; the layout then passes its avatar
        // views to the listener below.
        imageChengyuan.setImageMaxCount(wojiaUserinfoBean.getMembers().size());
        imageChengyuan.setAvatarListListener(new SDAvatarListLayout.ShowAvatarListener() {

            @Override
            public void showImageView(List<CircleImageView> imageViews) {
                // Avatars are filled from the end of the list. giveupCount is the number of
                // leading views left empty. With 5 views and 3 members, giveupCount is 2: views 0
                // and 1 are hidden and views 2 to 4 are shown.
                int showMaxCount = imageViews.size();
                int giveupCount = showMaxCount - wojiaUserinfoBean.getMembers().size();// 放弃的头像个数
                for (int i = 0; i < showMaxCount; i++) {
                    // Every shown view loads the same fixed image address; member data is used
                    // only for the count.
                    if (i >= giveupCount) {
                        Glide.with(getActivity()).load("https://cdn.example/images/member_avatar.jpg").apply(RequestOptionsUtils.geyTouXiangOptions(getActivity(), imageViews.get(i))).into(imageViews.get(i));
                        imageViews.get(i).setVisibility(View.VISIBLE);

                    } else {
                        imageViews.get(i).setVisibility(View.GONE);

                    }
                    // Each view, hidden ones included, gets a listener that opens
                    // WoDeJaiZhuActivity, the same screen the surrounding row opens.
                    imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), WoDeJaiZhuActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
    }

    @Override
    public void wojiauserinfoFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void nikename_saveSuccess() {
        showToast("成功");
        // The label is rebuilt from the nickname held in UserInFo, not from the text typed in the
        // dialog.
        tvNicheng.setText("昵称: " + UserInFo.getNikeName(getActivity()));
    }

    @Override
    public void nikename_saveFaile(String msg) {
        showToast(msg);
    }

    /**
     * Runs after the presenter returns upload credentials for the cropped file at savePath. The
     * upload and the follow-up save request happen on a new worker thread.
     */
    @Override
    public void oss_authSuccess(AvatarAuthBean avatarAuthBean, String savePath) {
        // This catch only covers creating and starting the thread; exceptions thrown inside run
        // are not caught here.
        try {
            // The upload helper is called directly on this worker thread. presenter.avatar_save is
            // also called from it, after the upload returns.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String down_url = UploadHelper.uploadImage(savePath, avatarAuthBean.getUpload_dir(), avatarAuthBean.getUpload_cts_api());
                    Map<String, Object> params = new HashMap<>();
                    params.put("user_token", UserInFo.getToken(getActivity()));
                    JSONObject object = new JSONObject();
                    try {
                        // Only the part of the returned address from the first occurrence of the
                        // upload directory onward is saved. For example, if the directory is
                        // "avatar/" and the address ends in "/avatar/1.png", the value is
                        // "avatar/1.png".
                        object.put("url", (down_url.substring(down_url.indexOf(avatarAuthBean.getUpload_dir()))));
                        File file = new File(savePath);
                        String names = lastName(file);
                        // Extension choice: empty gives png, any extension containing "png" gives
                        // png, and anything else gives jpg. For example "jpeg" and "webp" are both
                        // sent as jpg.
                        if (TextUtils.isEmpty(names)) {
                            object.put("ext", "png");
                        } else {
                            if (names.indexOf("png") != -1) {
                                object.put("ext", "png");
                            } else {
                                object.put("ext", "jpg");

                            }
                        }
                        // Size comes from getFileSize, which returns 0 when the file cannot be
                        // opened.
                        object.put("size", getFileSize(savePath));
                        // The filename field receives the extension string that lastName returned,
                        // not the full file name.
                        object.put("filename", names);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The avatar description is sent as one JSON string value next to the token,
                    // not as separate parameters.
                    params.put("avatar", object.toString());
                    presenter.avatar_save(params);
                }
            }).start();
        } catch (Exception e) {
            showToast("上传失败");

        }
    }

    /**
     * Returns the byte count reported by available() on a stream opened through the content
     * resolver. It returns 0 if opening or reading fails.
     */
    public int getFileSize(String savePath) {
        int count = 0;
        Uri mImageCaptureUri = Uri.parse(savePath);
        // A plain path such as "/storage/x.png" parses with no scheme, so it is wrapped as a file
        // Uri. Strings that already carry a scheme are used as parsed.
        if (mImageCaptureUri.getScheme() == null) {
            mImageCaptureUri = Uri.fromFile(new File(savePath));
        }
        // try-with-resources closes the stream even when available() throws; FileNotFoundException
        // is an IOException and falls into the same catch.
        try (InputStream inputStream = getActivity().getContentResolver().openInputStream(mImageCaptureUri)) {
            count = inputStream.available();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return count;
    }


    @Override
    public void oss_authFaile(String msg) {
        showToast(msg);

    }


    /**
     * Shows the server's thumbnail address in the avatar view using the same avatar options as the
     * initial load.
     */
    @Override
    public void avatar_saveSuccess(AvatarSaveBean avatarSaveBean) {
        Glide.with(getActivity()).load(avatarSaveBean.getThumb()).apply(RequestOptionsUtils.geyTouXiangOptions(getActivity(), imageTouxiang)).into(imageTouxiang);
    }

    @Override
    public void avatar_saveFaile(String msg) {
        showToast(msg);
    }

    /**
     * Returns a new presenter on each call; this fragment is registered as its callback type
     * through the class's generic parameters.
     */
    @Override
    public MyFamilyPrsenter initPresenter() {
        return new MyFamilyPrsenter();
    }

    /**
     * Handles the listed view ids. rl_xiaoxi, rl_shezhi and rl_diandiandian are bound here but
     * have no case below, so tapping them does nothing.
     */
    @OnClick({R.id.image_bianji, R.id.ll_qianming, R.id.tv_nicheng, R.id.rl_xiaoxi, R.id.rl_shezhi, R.id.rl_diandiandian, R.id.tv_jiatingbiaoqian, R.id.tv_name, R.id.image_touxiang, R.id.rl_image_chengyuan, R.id.rl_wodedingtai, R.id.rl_wodeyinxiang, R.id.rl_wodeguanzhu, R.id.rl_wodefensi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the edit icon and the name text open the name dialog with type 1; nickname uses
            // type 2 and signature type 3.
            case R.id.image_bianji:
                showEditTextDialog(1, "姓名", UserInFo.getName(getActivity()));

                break;
            case R.id.image_touxiang:
                bianjitankuang();
                break;
            case R.id.ll_qianming:
                // The signature dialog starts from the text on screen, whereas name and nickname
                // start from the values stored in UserInFo.
                showEditTextDialog(3, "签名", tvQianming.getText().toString());
                break;
            case R.id.rl_image_chengyuan:
                startActivity(new Intent(getActivity(), WoDeJaiZhuActivity.class));
                break;
            // Tapping the family tag only shows a fixed toast.
            case R.id.tv_jiatingbiaoqian:
                showToast("你好");
                break;
            case R.id.tv_nicheng:
                showEditTextDialog(2, "昵称", UserInFo.getNikeName(getActivity()));

                break;
            case R.id.tv_name:
                showEditTextDialog(1, "姓名", "" + UserInFo.getName(getActivity()));

                break;
            case R.id.rl_wodedingtai:
                showFragment(1);
                break;
            case R.id.rl_wodeyinxiang:
                showFragment(2);
                break;
            case R.id.rl_wodeguanzhu:
                // Follows and fans move the ViewPager to pages 2 and 3, switch the content frame
                // through showFragment and set the tab colours directly.
                viewpager.setCurrentItem(2);
                showFragment(3);
                tvWodedongtaiNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodedongtai.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodeyinxiang.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodeyinxiangNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodeguanzhuNum.setTextColor(getActivity().getResources().getColor(R.color.zhuti));
                tvGuanzhu.setTextColor(getActivity().getResources().getColor(R.color.zhuti));
                tvWodefensiNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodefensi.setTextColor(getActivity().getResources().getColor(R.color.hui));

                tvWodedingtaiboom.setVisibility(View.GONE);
                tvYinxiangboom.setVisibility(View.GONE);
                tvGuanzhuboom.setVisibility(View.VISIBLE);
                tvFensiboom.setVisibility(View.GONE);
                break;
            case R.id.rl_wodefensi:
                viewpager.setCurrentItem(3);
                showFragment(4);
                tvWodedongtaiNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodedongtai.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodeyinxiang.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodeyinxiangNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodeguanzhuNum.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvGuanzhu.setTextColor(getActivity().getResources().getColor(R.color.hui));
                tvWodefensiNum.setTextColor(getActivity().getResources().getColor(R.color.zhuti));
                tvWodefensi.setTextColor(getActivity().getResources().getColor(R.color.zhuti));

                tvWodedingtaiboom.setVisibility(View.GONE);
                tvYinxiangboom.setVisibility(View.GONE);
                tvGuanzhuboom.setVisibility(View.GONE);
                tvFensiboom.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Opens an edit dialog titled with msg and prefilled with huanchongshuju. shuruleixing selects
     * the save request: 1 is name, 2 is nickname, 3 is signature.
     */
    private void showEditTextDialog(final int shuruleixing, final String msg, String huanchongshuju) {
        new EditTextDialog(getActivity())
                .builder()
                .setTitle(msg)
                .setMsg(huanchongshuju)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("确定", new EditTextDialog.HuoQuShuRuHuiDiao() {
                    @Override
                    public void HuoQuShuRuHuiDiao(String msgstr) {
                        // Empty input shows a prompt built from the dialog title, for example
                        // "请输入昵称", and sends nothing.
                        if (TextUtils.isEmpty(msgstr)) {
                            showToast("请输入" + msg);
                        } else {
                            Map<String, Object> params = new HashMap<>();
                            params.put("user_token", UserInFo.getToken(getActivity()));

                            // 只有昵称会提交保存
                            switch (shuruleixing) {
                                case 2:
                                    params.put("nikename", msgstr);
                                    presenter.nikename_save(params);
                                    break;
                            }
                        }
                    }
                })
                .show();
    }

    /**
     * Opens the avatar menu as a full-width dialog at the bottom of the screen with four actions:
     * view the avatar, take a photo, pick from the gallery, or cancel.
     */
    private void bianjitankuang() {
        // The Dialog object is reused, so repeated taps do not stack dialogs; the layout and its
        // listeners are rebuilt each time.
        if (null == headPortraitDialog) {
            headPortraitDialog = new Dialog(getActivity(), R.style.time_dialog);
        }
        LayoutInflater inflate = LayoutInflater.from(getActivity());
        View dialog = inflate.inflate(R.layout.wojia_touxiang_dialog, null);
        // The content view is set before the window attributes are changed, and the click
        // listeners are bound to this newly inflated view.
        headPortraitDialog.setContentView(dialog);
        Window window = headPortraitDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1.0f;
        // Gravity BOTTOM with y = -200 offsets the dialog window from the bottom edge; the width
        // fills the screen and the height wraps the content.
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.y = -200;
        wl.x = 0;
        window.setAttributes(wl);

        TextView pictakepick_chakantouxiang = dialog.findViewById(R.id.tv_chakantouxiang);
        TextView pictakepick_paizhao = dialog.findViewById(R.id.tv_paizhao);
        TextView pictakepick_pick = dialog.findViewById(R.id.tv_chongxiangcezhongxuanze);
        TextView pictakepick_esc = dialog.findViewById(R.id.tv_esc);

        // Opens the large avatar viewer with the avatar address stored in UserInFo, which may
        // differ from the one just loaded from the server.
        pictakepick_chakantouxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TouXiangKanDatuActivity.class);
                intent.putExtra("url", UserInFo.getAvatar(getActivity()));
                startActivity(intent);
                headPortraitDialog.dismiss();
            }
        });

        pictakepick_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera path asks for camera and external storage write permission. Only when
                // the listener reports a grant does gotoCamera run; a denial shows a long toast.
                PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {
                                //用户授予了权限
                                gotoCamera();
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {
                                //用户拒绝了权限
                                Toast.makeText(getActivity(), "拒绝权限将无法打开相机", Toast.LENGTH_LONG).show();
                            }
                        },
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        false, null);
                // The dialog is dismissed as soon as requestPermission returns, without waiting
                // for the listener.
                headPortraitDialog.dismiss();

            }
        });

        pictakepick_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery path asks only for external storage read permission before
                // gotoPhoto.
                PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {
                                //用户授予了权限
                                gotoPhoto();
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {
                                //用户拒绝了权限
                                Toast.makeText(getActivity(), "拒绝权限将无法打开相册", Toast.LENGTH_LONG).show();
                            }
                        },
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        false, null);

                // The menu closes at once, just as on the camera path.
                headPortraitDialog.dismiss();
            }
        });
        pictakepick_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headPortraitDialog.dismiss();
            }
        });
        headPortraitDialog.show();

    }

    /**
     * Opens a chooser over the media store image picker; the chosen image's Uri comes back in
     * onActivityResult under REQUEST_PICK.
     */
    private void gotoPhoto() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(pickIntent, "请选择图片"), REQUEST_PICK);
    }

    /**
     * Creates a file named after the current milliseconds with a .png suffix in an image folder on
     * external storage. It then asks the camera app to write its full-size photo there.
     */
    private void gotoCamera() {
        //创建目录和文件
        tempFile = new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                System.currentTimeMillis() + ".png");
        //启动相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //在7.0以上需要通过安全的方式访问
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N, the Uri is a content Uri from the FileProvider authority, with write
            // permission granted to the camera app. Earlier versions get a plain file Uri.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(getActivity(), "com.renlara.family.provider", tempFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The result handler reuses tempFile, so it must still point at this capture when
        // REQUEST_CAPTURE returns.
        startActivityForResult(intent, REQUEST_CAPTURE);
    }


    /**
     * Sends an image Uri to ClipImageActivity for cropping; a null Uri returns without starting
     * anything.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        //这个是单纯跳转剪切界面
        intent.setClass(getActivity(), ClipImageActivity.class);
        // The crop screen receives type "1" as a string extra and the image as the Intent data;
        // its result returns under REQUEST_CROP_PHOTO.
        intent.putExtra("type", "1");
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }


    /**
     * Routes the three image flows: camera and gallery results both go to the crop screen, and the
     * crop result starts the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Results other than RESULT_OK, such as a cancelled camera, fall through without
            // action for every request code.
            case REQUEST_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera result Intent is not read; the photo is taken from tempFile set
                    // in gotoCamera.
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;

            case REQUEST_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery returns the picked image's Uri as the Intent data.
                    gotoClipActivity(data.getData());
                }
                break;

            // A crop result without a data Uri returns early and uploads nothing.
            case REQUEST_CROP_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    Uri imgUri = data.getData();
                    if (imgUri == null) {
                        return;
                    }
                    // The cropped Uri is turned into a file path, and that path travels through
                    // the presenter back to oss_authSuccess.
                    String savePath = FileUtil.getRealFilePathFromUri(getActivity(), imgUri);
                    Map<String, Object> params = new HashMap<>();
                    params.put("user_token", UserInFo.getToken(getActivity()));
                    params.put("code", "USERAVATAR");

                    // Requests upload credentials with code "USERAVATAR"; the upload itself waits
                    // for oss_authSuccess.
                    presenter.oss_auth(params, savePath);
                    String base64 = ReadImgToBinary2.bitmaptoString(BitmapFactory.decodeFile(savePath));
                    String string = lastName(new File(savePath));
                    String base6412 = "data:image/" + string + ";base64," + base64;

                }
                break;
        }
    }

    /**
     * Returns the text after the last dot of a file's name. A null file or a name without a dot
     * gives "png". For example "1700.png" gives "png", "a.b.jpg" gives "jpg", and a name ending in
     * a dot gives an empty string.
     */
    public String lastName(File file) {
        String name;
        if (file == null) {
            return "png";
        }
        name = file.getName();
        //检验格式(lastIndexOf("."):获取最后出现.的位置）
        if (name.lastIndexOf(".") == -1)
            return "png";
        // Substring from the last dot keeps that one dot, which the replace below then removes;
        // earlier dots were already cut off.
        name = name.substring(name.lastIndexOf("."));

        //去除.
        name = name.replace(".", "");
        return name;
    }
}
