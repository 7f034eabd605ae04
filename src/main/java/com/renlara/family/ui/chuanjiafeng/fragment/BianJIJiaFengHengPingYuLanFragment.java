/*
 * Shows one image full size from a bean passed in through the fragment arguments and reports taps
 * on it over EventBus. getInstance packs the bean and an index into a Bundle, and intView reads
 * them back and loads the bean's big image with Glide. Each tap posts an empty
 * BianJiJIaFengTuPianHengPingBean to whatever subscriber listens for that type.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.ui.chuanjiafeng.bean.BianJIJIaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.BianJiJIaFengTuPianHengPingBean;
import com.renlara.family.utils.RequestOptionsUtils;

import org.greenrobot.eventbus.EventBus;

public class BianJIJiaFengHengPingYuLanFragment extends BaseFragment {

    @BindView(R.id.image)
    ImageView image;

    private BianJIJIaFengBean imagesBean;
    private int num;

    /**
     * The values go into the arguments Bundle under the keys "name" and "num", so they come back
     * after the system recreates the fragment; intView must read the same two keys.
     */
    public static BianJIJiaFengHengPingYuLanFragment getInstance(BianJIJIaFengBean imagesBean,int num) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("name", imagesBean);
        bundle.putInt("num",num);
        BianJIJiaFengHengPingYuLanFragment loginPageFragment = new BianJIJiaFengHengPingYuLanFragment();
        loginPageFragment.setArguments(bundle);
        return loginPageFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bar state is reset before the new setup, so settings applied by an earlier screen do
        // not carry over into this one.
        mImmersionBar
                .reset()//重置所有沉浸式操作
                .fullScreen(false)
                .addTag("PicAndColor")
                .init();
    }

    @Override
    protected void intView() {
        imagesBean = (BianJIJIaFengBean) getArguments().get("name");
        num = (int) getArguments().get("num");
        // getBig is the Glide source, and the request options come from RequestOptionsUtils built
        // for this image view.
        Glide.with(getActivity()).load(imagesBean.getBig()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), image)).into(image);
    }

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @OnClick(R.id.image)
    public void onViewClicked() {
        // A fresh event with no data is posted on every tap, so subscribers learn only that a tap
        // happened.
        EventBus.getDefault().post(new BianJiJIaFengTuPianHengPingBean());
    }

    @Override
    public void doNext(long time) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_bianjijiafenghengpingtupian;
    }
}
