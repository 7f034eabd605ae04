/*
 * Shows a cover page that is only displayed, not edited. It reads an item and a page index from
 * the fragment arguments and parses the item's JSON data into a CoverBean. It then loads the
 * background image with Glide and writes the name and role into the text views. The presenter is
 * an empty anonymous BasePresenter, and doNext and the rl click handler have empty bodies.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.text.TextUtils;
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
import com.renlara.family.ui.chuanjiafeng.bean.CoverBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class CoverHengPingFragment extends BaseFragment {


    @BindView(R.id.image_beijingtu)
    ImageView imageBeijingtu;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_titles)
    TextView tvTitles;
    @BindView(R.id.tv_jiaxun)
    TextView tvJiaxun;
    @BindView(R.id.rl)
    RelativeLayout rl;
    private MyJiaFengBean.ItemsBean itemsBean;
    private CoverBean coverBean;
    private int pager;

    @Override
    protected void intView() {
        itemsBean = (MyJiaFengBean.ItemsBean) getArguments().get("num");
        // Falls back to 0 when no "pager" value was supplied.
        pager = getArguments().getInt("pager", 0);
        // getData() holds JSON text that fastjson maps onto CoverBean by field names.
        coverBean = JSON.parseObject(itemsBean.getData(), CoverBean.class);
        // Assumes the parsed cover has a background image; if getBackground_image() returns null,
        // this call throws before any text is set.
        Glide.with(getActivity()).load(coverBean.getBackground_image().getUrl()).apply(RequestOptionsUtils.geyIMYuanjiaoRequestOptionss(getActivity(),imageBeijingtu)).into(imageBeijingtu);
        if (!TextUtils.isEmpty(coverBean.getRole())) {
            tvJiaxun.setText(coverBean.getRole());
        } else {
            tvJiaxun.setText(coverBean.getRole());
        }
        // The same name goes into both tvTitle and tvTitles.
        tvTitle.setText(coverBean.getName());
        tvTitles.setText(coverBean.getName());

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
        return R.layout.fragment_coverhengping;
    }


    /**
     * ButterKnife's generated binding calls this on a debounced click of rl.
     */
    @OnClick(R.id.rl)
    public void onViewClicked() {
    }
}
