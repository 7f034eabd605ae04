/*
 * Shows one entry in two mirrored layouts, left text with right image and left image with right
 * text, and reveals one of them according to the entry's style. It reads an ItemsBean from the
 * arguments and parses its data string as JSON into a YouDianNewBean. That bean supplies the name,
 * description, images and the good strings. The non-empty good strings become chips, shown in both
 * layouts through one shared adapter. It sends no requests: its presenter is an empty
 * BasePresenter.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.ui.chuanjiafeng.adapter.GoodNewAdapter;
import com.renlara.family.ui.chuanjiafeng.adapter.GoodYuLanAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.GoodNewBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.YouDianNewBean;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class YouDianHengPingFragment extends BaseFragment {
    /**
     * goodNewBeans gets one bean per good string, empty ones included. goodyulan gets only the
     * non-empty ones, and it is the list handed to the adapter.
     */
    private ArrayList<GoodNewBean> goodNewBeans;
    private GoodNewAdapter goodNewAdapter;
    private GoodYuLanAdapter goodYuLanAdapter;
    private ArrayList<GoodNewBean> goodyulan;
    private YouDianNewBean youDianNewBean;
    private MyJiaFengBean.ItemsBean itemsBean;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.image_beijingtu)
    ImageView imageBeijingtu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tl_zuobianwenzi)
    RelativeLayout tlZuobianwenzi;
    @BindView(R.id.tv_names)
    TextView tvNames;
    @BindView(R.id.images)
    ImageView images;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.tv_contexts)
    TextView tvContexts;
    @BindView(R.id.rl_youbianwenzi)
    RelativeLayout rlYoubianwenzi;
    private int pager;


    @Override
    protected int getResLayout() {
        return R.layout.fragment_youdianhengping;
    }

    @Override
    protected void intView() {
        // The arguments must hold an ItemsBean under "num". Without it, itemsBean is null and the
        // parse below throws a NullPointerException.
        itemsBean = (MyJiaFengBean.ItemsBean) getArguments().get("num");
        pager = getArguments().getInt("pager", 0);
        goodyulan = new ArrayList<>();
        goodNewBeans = new ArrayList<>();
        // The item's data is a JSON string that fastjson maps onto YouDianNewBean.
        youDianNewBean = JSON.parseObject(itemsBean.getData(), YouDianNewBean.class);
        // Both layouts get the same name and description, so whichever one is made visible already
        // has its text.
        tvName.setText(youDianNewBean.getName());
        tvContext.setText(youDianNewBean.getDesc());
        tvNames.setText(youDianNewBean.getName());
        tvContexts.setText(youDianNewBean.getDesc());
        // getStyle must not be null. For a style other than these two values, both layouts keep
        // the visibility set in the layout file.
        if (youDianNewBean.getStyle().equals("left_text_right_image")) {
            rlYoubianwenzi.setVisibility(View.GONE);
            tlZuobianwenzi.setVisibility(View.VISIBLE);
        } else if (youDianNewBean.getStyle().equals("left_image_right_text")) {
            rlYoubianwenzi.setVisibility(View.VISIBLE);
            tlZuobianwenzi.setVisibility(View.GONE);
        }
        // Example: goods "a", "" and "b" give three beans in goodNewBeans but only "a" and "b" in
        // goodyulan.
        for (int a = 0; a < youDianNewBean.getGood().size(); a++) {
            GoodNewBean goodNewBean = new GoodNewBean();
            goodNewBean.setName(youDianNewBean.getGood().get(a));
            goodNewBeans.add(goodNewBean);
            if (!TextUtils.isEmpty(youDianNewBean.getGood().get(a))) {
                goodyulan.add(goodNewBean);
            }
        }
        Glide.with(getActivity()).load(youDianNewBean.getBackground_image().getUrl()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), imageBeijingtu)).into(imageBeijingtu);
        // getImages must have at least one entry. The first image goes into both image and images,
        // one for each layout.
        Glide.with(getActivity()).load(youDianNewBean.getImages().get(0).getUrl()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), image)).into(image);
        Glide.with(getActivity()).load(youDianNewBean.getImages().get(0).getUrl()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), images)).into(images);
        goodYuLanAdapter = new GoodYuLanAdapter();
        // Each RecyclerView gets its own ChipsLayoutManager, because a RecyclerView throws if its
        // layout manager is already attached to another RecyclerView.
        ChipsLayoutManager chipsLayoutManager2 = ChipsLayoutManager.newBuilder(getActivity())
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        recyclerview.setLayoutManager(chipsLayoutManager2);
        recyclerview.setAdapter(goodYuLanAdapter);
        ChipsLayoutManager chipsLayoutManager3 = ChipsLayoutManager.newBuilder(getActivity())
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        recyclerviews.setLayoutManager(chipsLayoutManager3);
        // Both lists share one adapter, so they always show the same goodyulan chips.
        recyclerviews.setAdapter(goodYuLanAdapter);
        goodYuLanAdapter.setNewData(goodyulan);
        goodYuLanAdapter.notifyDataSetChanged();
    }

    @Override
    public BasePresenter initPresenter() {
        // BaseFragment needs a presenter, but this empty one adds no behavior.
        return new BasePresenter() {
        };
    }

    @Override
    public void doNext(long value) {

    }
    @OnClick(2131231508)
    public void onViewClicked() {
    }
}
