/*
 * Shows one picture page. getInstance stores the item and its index num as arguments. intView
 * reads them back, loads the big image, chooses the edit icon by category and sets up an endless
 * rotation of imageBai. The page talks to the rest of the screen only through EventBus: clicks
 * post events tagged with num, an edit event with a matching num replaces the image, and a music
 * event starts or pauses the rotation.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.net.L;
import com.renlara.family.ui.chuanjiafeng.bean.BianJIJiaFengTuPianBean;
import com.renlara.family.ui.chuanjiafeng.bean.BofangYingYueBean;
import com.renlara.family.ui.chuanjiafeng.bean.BofangYingYueSBean;
import com.renlara.family.ui.chuanjiafeng.bean.GuanDengBean;
import com.renlara.family.ui.chuanjiafeng.bean.JIaFengTuPianBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.QieHuanYinYueBean;
import com.renlara.family.ui.chuanjiafeng.bean.QuanPingGUanKanBean;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JIaFengTuPianFragment extends BaseFragment {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.image_bai)
    ImageView imageBai;
    @BindView(R.id.image_guandenghng)
    ImageView imageGuandenghng;
    @BindView(R.id.image_bianji)
    ImageView imageBianji;
    @BindView(R.id.tvqiehuanyingyue)
    TextView tvqiehuanyingyue;
    @BindView(R.id.image_yingyue)
    RelativeLayout imageYingyue;
    @BindView(R.id.image_touping)
    ImageView imageTouping;
    @BindView(R.id.rl_quanping)
    RelativeLayout rlQuanping;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private MyJiaFengBean.ItemsBean imagesBean;
    /**
     * Page index. Incoming edit events are matched against it, and outgoing events carry it so
     * that receivers can tell the pages apart.
     */
    private int num;

    public static JIaFengTuPianFragment getInstance(MyJiaFengBean.ItemsBean imagesBean, int integer) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("name", imagesBean);
        bundle.putInt("num", integer);
        JIaFengTuPianFragment jiodetailPageFragment = new JIaFengTuPianFragment();
        jiodetailPageFragment.setArguments(bundle);
        return jiodetailPageFragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mAnimation.pause();
    }

    private ObjectAnimator mAnimation;
    /**
     * A value of 1 runs the rotation and any other value pauses it. It starts from the "sdatt"
     * argument and BofangYingYueSBean events update it later.
     */
    private int sdatt;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_jiafengtupian;
    }

    private String title;

    @Override
    public void intView() {
        // Unregistering first keeps a second intView call on the same instance from registering it
        // twice, which EventBus rejects.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        imagesBean = (MyJiaFengBean.ItemsBean) getArguments().get("name");
        num = (int) getArguments().get("num");
        // getInstance sets neither "title" nor "sdatt". For missing keys a Bundle returns null and
        // 0, so such a page starts with no title and a paused rotation.
        title = getArguments().getString("title");
        sdatt = getArguments().getInt("sdatt");
        tvTitle.setText(title);
        Picasso.with(getActivity()).load(imagesBean.getBig()).into(image);

        // One full turn, from 0 to 360 degrees, every 3000 ms at constant speed, repeating from 0
        // with no end.
        mAnimation = ObjectAnimator.ofFloat(imageBai, "rotation", 0f, 360f);
        mAnimation.setDuration(3 * 1000);
        mAnimation.setRepeatCount(ValueAnimator.INFINITE);//和循环播放有关 一直播放
        mAnimation.setRepeatMode(ValueAnimator.RESTART);//和循环播放有关
        mAnimation.setInterpolator(new LinearInterpolator());//匀速播放


        if(imagesBean.getCategory().equals("cover")){
            Picasso.with(getActivity()).load(R.mipmap.jiafengbianjibais).into(imageBianji);
        }else{
            Picasso.with(getActivity()).load(R.mipmap.jiafengbianjihongs).into(imageBianji);
        }

        if (sdatt == 1) {
            mAnimation.start();
        } else {
            mAnimation.pause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Returns early if intView has not yet created the animator; otherwise applies the current
        // sdatt again.
        if (mAnimation == null) return;
        if (sdatt == 1) {
            mAnimation.start();
        } else {
            mAnimation.pause();
        }
    }

    @Override
    public void doNext(long time) {

    }


    @OnClick(2131231069)
    public void onViewClicked() {
    }

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(BianJIJiaFengTuPianBean event) {
        // Only the page with the matching num applies the edit. The new path is written into
        // imagesBean before the image is reloaded from it.
        if (event.getNum() == num) {
            L.i("====" + event.getPath());
            imagesBean.setBig(event.getPath());
            Picasso.with(getActivity()).load(imagesBean.getBig()).into(image);

        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(BofangYingYueSBean event) {
        // The value is stored first so that onHiddenChanged later applies the same choice.
        sdatt =event.getNum();
        if (event.getNum() == 1) {
            mAnimation.start();
        } else {
            mAnimation.pause();
        }
    }

    @OnClick({2131232013, 2131231076, 2131231542, 2131231138, 2131231123, 2131231089})
    public void onViewClicked(View view) {
        // Each click posts one event. Most of these events carry this page's num so that the
        // receiver knows which page sent it.
        switch (view.getId()) {
            case R.id.image_guandenghng:
                EventBus.getDefault().post(new GuanDengBean());
                break;
            case R.id.image_bianji:
                EventBus.getDefault().post(new JIaFengTuPianBean(num));
                break;
            case R.id.image_yingyue:
                EventBus.getDefault().post(new BofangYingYueBean(num));
                break;
            case R.id.tvqiehuanyingyue:
                EventBus.getDefault().post(new QieHuanYinYueBean());
                break;
                case R.id.rl_quanping:
                EventBus.getDefault().post(new QuanPingGUanKanBean(num));
                break;

        }
    }

}
