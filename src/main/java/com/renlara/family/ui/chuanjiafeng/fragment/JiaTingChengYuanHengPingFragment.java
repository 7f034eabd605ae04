/*
 * Shows one family-members entry read from the fragment's arguments. intView takes a
 * MyJiaFengBean.ItemsBean under "num" and parses its data string as JSON into a
 * JiaTingChengYuanBean. It then lists that bean's members in a four-column grid and shows its name
 * as the title. The ll_beijing click handler and doNext have empty bodies, and the presenter is an
 * empty anonymous BasePresenter.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.ui.chuanjiafeng.adapter.JiTingChengyuanYuLanDaApter;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTingChengYuanBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;

public class JiaTingChengYuanHengPingFragment extends BaseFragment {

    @BindView(R.id.image_beijingtu)
    ImageView imageBeijingtu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview_chengyuan_yulan)
    RecyclerView recyclerviewChengyuanYulan;
    @BindView(R.id.ll_beijing)
    RelativeLayout llBeijing;
    /**
     * Read from the "pager" argument, 0 when the key is absent.
     */
    private int pager;
    private MyJiaFengBean.ItemsBean itemsBean;
    private JiaTingChengYuanBean jiaTingChengYuanBean;
    private JiTingChengyuanYuLanDaApter jiTingChengyuanYuLanDaApter;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_jiatingchengyuanhengping;
    }

    @Override
    protected void intView() {
        // Needs arguments holding an ItemsBean under "num". Without them, itemsBean is null and
        // the parse on the next line throws.
        itemsBean = (MyJiaFengBean.ItemsBean) getArguments().get("num");
        pager = getArguments().getInt("pager", 0);
        jiaTingChengYuanBean = JSON.parseObject(itemsBean.getData(), JiaTingChengYuanBean.class);
        jiTingChengyuanYuLanDaApter = new JiTingChengyuanYuLanDaApter(getActivity());
        // The same four-span manager is given to the adapter and to the RecyclerView, so both
        // share one instance.
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 4);
        jiTingChengyuanYuLanDaApter.setGlm(glm);
        recyclerviewChengyuanYulan.setLayoutManager(glm);
        recyclerviewChengyuanYulan.setAdapter(jiTingChengyuanYuLanDaApter);

        // The members list replaces the adapter's data, and the adapter is then told to redraw all
        // rows.
        jiTingChengyuanYuLanDaApter.setNewData(jiaTingChengYuanBean.getMembers());
        jiTingChengyuanYuLanDaApter.notifyDataSetChanged();
        tvTitle.setText(jiaTingChengYuanBean.getName());
    }

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    public void doNext(long id) {

    }

    @OnClick(R.id.ll_beijing)
    public void onViewClicked() {
    }


}
