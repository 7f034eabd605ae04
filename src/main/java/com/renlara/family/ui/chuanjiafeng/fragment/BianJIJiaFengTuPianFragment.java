/*
 * Shows the image of one item, posts its index when tapped, and redraws when a replacement path
 * arrives for that index. getInstance stores the item bean and its index num in the arguments, and
 * intView registers with EventBus, reads them back and loads the bean's big image. A tap posts a
 * BigBean carrying num, and a BianJIJiaFengTuPianBean whose num matches writes its path into the
 * bean and reloads the image. The fragment stays registered from intView until onDestroy.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.ui.chuanjiafeng.bean.BianJIJIaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.BianJIJiaFengTuPianBean;
import com.renlara.family.ui.chuanjiafeng.bean.BigBean;
import com.renlara.family.utils.RequestOptionsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BianJIJiaFengTuPianFragment extends BaseFragment {

    @BindView(R.id.image)
    ImageView image;

    private BianJIJIaFengBean bianJIJIaFengBean;
    /**
     * Tags outgoing BigBean events and filters incoming BianJIJiaFengTuPianBean events, so events
     * for another index are ignored.
     */
    private int num;
    private BigBean bigBean;

    public static BianJIJiaFengTuPianFragment getInstance(BianJIJIaFengBean imagesBean, int num) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("name", imagesBean);
        bundle.putInt("num", num);
        BianJIJiaFengTuPianFragment loginPageFragment = new BianJIJiaFengTuPianFragment();
        loginPageFragment.setArguments(bundle);
        return loginPageFragment;
    }

    @Override
    protected void intView() {
        // Matched by the unregister in onDestroy; EventBus throws when the same subscriber
        // registers twice, so intView must run only once per instance.
        EventBus.getDefault().register(this);
        bianJIJIaFengBean = (BianJIJIaFengBean) getArguments().get("name");
        num = (int) getArguments().get("num");
        Glide.with(getActivity()).load(bianJIJIaFengBean.getBig()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), image)).into(image);
    }

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }


    @OnClick(R.id.image)
    public void onViewClicked() {
        String type = bianJIJIaFengBean.getType();
        // Only these four type values post an event; any other type makes the tap do nothing.
        // getType must not be null, since equals is called on it.
        if (type.equals("member") || type.equals("good") || type.equals("moment") || type.equals("story")) {
            BigBean bigBean = new BigBean();
            bigBean.setNum(num);
            EventBus.getDefault().post(bigBean);
        }
    }

    /**
     * Sticky with main-thread delivery, so an event posted before registration still arrives and
     * Glide runs on the UI thread. The event is not removed here, and only a matching num changes
     * anything: a fragment with num 2 ignores an event with num 0.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(BianJIJiaFengTuPianBean bianJIJiaFengTuPianBean) {
        if (bianJIJiaFengTuPianBean.getNum() == num) {
            // The path is written into the bean first, so the reload below and any later getBig
            // call both use it.
            bianJIJIaFengBean.setBig(bianJIJiaFengTuPianBean.getPath());
            Glide.with(getActivity()).load(bianJIJIaFengBean.getBig()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), image)).into(image);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void doNext(long time) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_bianjitupian;
    }
}
