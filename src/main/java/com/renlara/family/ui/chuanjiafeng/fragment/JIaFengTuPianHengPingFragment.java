/*
 * Shows one item's large image as a single page: getInstance packs the item and its index into the
 * argument Bundle, intView reads them back once the layout is bound and loads the item's big image
 * with Picasso, and each tap on the image posts an empty JIaFengTuPianHengPingBean on the default
 * EventBus.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.ui.chuanjiafeng.bean.JIaFengTuPianHengPingBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的家风横屏(MyJiaFengHengPingActivity)的一页：竖屏 JIaFengTuPianFragment 的横屏版，只显示这一页的大图。
 * 点图片发 JIaFengTuPianHengPingBean，让横屏页重新显示标题栏和底部按钮。
 */
public class JIaFengTuPianHengPingFragment extends BaseFragment {

    /**
     * Filled in by JIaFengTuPianHengPingFragment_ViewBinding, which also routes taps on this view
     * to onViewClicked; it is null again after unbind.
     */
    @BindView(R.id.image)
    ImageView image;

    private MyJiaFengBean.ItemsBean imagesBean;
    private int num;

    /**
     * num 是这一页在横屏 ViewPager 中的序号。
     */
    public static JIaFengTuPianHengPingFragment getInstance(MyJiaFengBean.ItemsBean imagesBean, int integer) {
        // Arguments go through a Bundle rather than a constructor because the framework keeps them
        // when it recreates the fragment; the keys "name" and "num" must match the ones read in
        // intView.
        Bundle bundle = new Bundle();
        bundle.putSerializable("name", imagesBean);
        bundle.putInt("num", integer);
        JIaFengTuPianHengPingFragment jIaFengTuPianHengPingFragment = new JIaFengTuPianHengPingFragment();
        jIaFengTuPianHengPingFragment.setArguments(bundle);
        return jIaFengTuPianHengPingFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 横屏页自己做了全屏，这里把 BaseFragment 设的状态栏样式重置掉
        mImmersionBar
                .reset()
                .fullScreen(false)
                .addTag("PicAndColor")
                .init();
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_jiafengtupianhengping;
    }

    @Override
    protected void intView() {
        // The fragment must be built through getInstance, or getArguments() is null here; the cast
        // is needed because get returns Object.
        imagesBean = (MyJiaFengBean.ItemsBean) getArguments().get("name");
        num = getArguments().getInt("num");
        Picasso.with(getActivity()).load(imagesBean.getBig()).into(image);
    }

    @OnClick(R.id.image)
    public void onViewClicked() {
        // A new empty event is posted on each tap, so subscribers react to the event type alone;
        // the debouncing click listener drops a second tap that arrives before the first is
        // handled.
        EventBus.getDefault().post(new JIaFengTuPianHengPingBean());
    }

    @Override
    public BasePresenter initPresenter() {
        // The page makes no requests, so an empty anonymous presenter only satisfies
        // BaseFragment's type.
        return new BasePresenter() {
        };
    }

    @Override
    public void doNext(long time) {

    }
}
