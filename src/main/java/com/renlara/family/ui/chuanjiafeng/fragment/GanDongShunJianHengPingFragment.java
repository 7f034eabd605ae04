/*
 * Shows a moment in a landscape layout. It reads an item and a page index from the fragment
 * arguments, parses the item's JSON into a GanDongShunJianBean and copies the name, time and
 * description into two parallel sets of views. It loads the background and the first image with
 * Glide. The style string then decides which of the two layouts, rlZuobian or rlYoudian, is
 * visible. The presenter, doNext and the rl click handler have empty bodies.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.ui.chuanjiafeng.bean.GanDongShunJianBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class GanDongShunJianHengPingFragment extends BaseFragment {


    @BindView(R.id.image_beijingtu)
    ImageView imageBeijingtu;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.rl_zuobian)
    RelativeLayout rlZuobian;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_nameyou)
    TextView tvNameyou;
    @BindView(R.id.imageyou)
    ImageView imageyou;
    @BindView(R.id.tv_timeyou)
    TextView tvTimeyou;
    @BindView(R.id.tv_contextyou)
    TextView tvContextyou;
    @BindView(R.id.rl_youdian)
    RelativeLayout rlYoudian;
    private MyJiaFengBean.ItemsBean itemsBean;
    private GanDongShunJianBean ganDongShunJianBean;
    private int pager;

    @Override
    protected void intView() {
        // "pager" defaults to 0 when the argument is absent.
        pager= getArguments().getInt("pager",0);
        // Needs an ItemsBean under "num"; if it is missing, parsing on the next line fails on a
        // null item.
        itemsBean = (MyJiaFengBean.ItemsBean) getArguments().get("num");
        // Parses the item's JSON data text into GanDongShunJianBean through fastjson.
        ganDongShunJianBean = JSON.parseObject(itemsBean.getData(), GanDongShunJianBean.class);
        // The three values go into the left-layout views here and into the matching "you" views
        // below, so both layouts are ready before one is hidden.
        tvTime.setText(ganDongShunJianBean.getTime());
        tvContext.setText(ganDongShunJianBean.getDesc());
        tvName.setText(ganDongShunJianBean.getName());

        tvNameyou.setText(ganDongShunJianBean.getName());
        tvTimeyou.setText(ganDongShunJianBean.getTime());
        tvContextyou.setText(ganDongShunJianBean.getDesc());

        // Fails if the bean has no background image object.
        Glide.with(getActivity()).load(ganDongShunJianBean.getBackground_image().getUrl()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), imageBeijingtu)).into(imageBeijingtu);
        // Uses only index 0 of the images list: an empty list throws IndexOutOfBoundsException,
        // and any later images are not shown.
        Glide.with(getActivity()).load(ganDongShunJianBean.getImages().get(0).getUrl()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), image)).into(image);
        // The same first image is loaded into imageyou so that whichever layout is shown already
        // has its picture.
        Glide.with(getActivity()).load(ganDongShunJianBean.getImages().get(0).getUrl()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), imageyou)).into(imageyou);
        // "left_text_right_image" shows rlZuobian and hides rlYoudian. A null style throws here,
        // and any other value leaves both layouts as the XML set them.
        if (ganDongShunJianBean.getStyle().equals("left_text_right_image")){
            rlYoudian.setVisibility(View.GONE);
            rlZuobian.setVisibility(View.VISIBLE);
        }else if (ganDongShunJianBean.getStyle().equals("left_image_right_text")){
            rlYoudian.setVisibility(View.VISIBLE);
            rlZuobian.setVisibility(View.GONE);
        }

    }

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    public void doNext(long id) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_gandongshunjianhengping;
    }


    /**
     * Bound by ButterKnife to clicks on rl; the view is not passed in.
     */
    @OnClick(R.id.rl)
    public void onViewClicked() {
    }
}
