/*
 * Labels a page with its number and, when tv_tianjia is tapped, posts a ChengYuanMoKuaiBean
 * carrying that number on the default EventBus. The number travels from getInstance through the
 * arguments Bundle to intView.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.ui.chuanjiafeng.bean.ChengYuanMoKuaiBean;

import org.greenrobot.eventbus.EventBus;

public class ChengYuanMoKuaiFragment extends BaseFragment {
    @BindView(R.id.tv_yemianji)
    TextView tvYemianji;
    @BindView(R.id.tv_tianjia)
    TextView tvTianjia;

    private int num;

    /**
     * Use this factory: a fragment built with the bare constructor has no arguments, and intView
     * would then fail when it reads "num".
     */
    public static ChengYuanMoKuaiFragment getInstance(int num){

        Bundle bundle = new Bundle();
        bundle.putInt("num",num);
        ChengYuanMoKuaiFragment chengYuanMoKuaiFragment = new ChengYuanMoKuaiFragment();
        chengYuanMoKuaiFragment.setArguments(bundle);
        return chengYuanMoKuaiFragment;
    }

    @Override
    protected void intView() {

        // Unboxing the value requires the "num" key, which getInstance always puts.
        num = (int)getArguments().get("num");
        tvYemianji.setText("页面"+num);
    }

    @Override
    public BasePresenter initPresenter() {
        // An empty anonymous presenter, since this fragment sends no requests of its own.
        return new BasePresenter() {
        };
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_chengyuanmokuai;
    }

    @Override
    public void doNext(long number) {

    }

    @OnClick(R.id.tv_tianjia)
    public void onViewClicked() {

        ChengYuanMoKuaiBean chengYuanMoKuaiBean = new ChengYuanMoKuaiBean();
        chengYuanMoKuaiBean.setNum(num);
        EventBus.getDefault().post(chengYuanMoKuaiBean);
    }
}
