/*
 * Shows a service-benefits page for one GeRenZhongXinJinPinFuWuBean handed over through fragment
 * arguments. getInstance stores the bean under "name", and intView reads it back. intView then
 * fills three text views and an icon, and loads the bean's list into a four-column grid. Tapping a
 * grid cell or the rl area opens QuanYiXiangQingActivity with the bean's id and name. intView and
 * the click handlers depend on the bean, so the fragment has to be created through getInstance.
 */
package com.renlara.family.ui.huiyuan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.ui.huiyuan.activity.QuanYiXiangQingActivity;
import com.renlara.family.ui.huiyuan.adapter.JinPingFuWuQuanYiAdapter;
import com.renlara.family.ui.wode.bean.GeRenZhongXinJinPinFuWuBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class JinPingFuWuQuanYiFragment extends BaseFragment {
    @BindView(R.id.tv_dazhequanyi)
    TextView tvDazhequanyi;
    @BindView(R.id.tv_shashashajiafeng)
    TextView tvShashashajiafeng;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_shashafuwu)
    TextView tvShashafuwu;
    @BindView(R.id.image)
    ImageView image;
    private JinPingFuWuQuanYiAdapter jinPingFuWuQuanYiAdapter;
    private GeRenZhongXinJinPinFuWuBean geRenZhongXinJinPinFuWuBean;

    @Override
    public BasePresenter initPresenter() {
        // An empty anonymous presenter meets the base class's requirement for a presenter; nothing
        // in this fragment calls into it.
        return new BasePresenter() {
        };
    }
    /**
     * The bean is stored as a Serializable, so getInstance can run before the fragment is attached
     * and intView can read the bean later.
     */
    public static JinPingFuWuQuanYiFragment getInstance(GeRenZhongXinJinPinFuWuBean name) {
        Bundle args = new Bundle();
        args.putSerializable("name", name);
        args.putString("你好", "你好");
        JinPingFuWuQuanYiFragment fragment = new JinPingFuWuQuanYiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets the status-bar settings held by the base class and applies them again with full
        // screen off, under the tag "PicAndColosr".
        mImmersionBar
                .reset()
                .fullScreen(false)
                .addTag("PicAndColosr")
                .init();
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_jingpinfuwuquanyi;
    }

    @Override
    protected void intView() {
        // Reads back the bean that getInstance stored under "name"; the text views below use it
        // directly.
        geRenZhongXinJinPinFuWuBean = (GeRenZhongXinJinPinFuWuBean) getArguments().get("name");
        tvShashafuwu.setText(geRenZhongXinJinPinFuWuBean.getTitle());
        tvDazhequanyi.setText(geRenZhongXinJinPinFuWuBean.getSub_title());
        tvShashashajiafeng.setText(geRenZhongXinJinPinFuWuBean.getDesc());
        jinPingFuWuQuanYiAdapter = new JinPingFuWuQuanYiAdapter(getActivity());
        // Four cells per row, so a list of 6 items shows as one row of 4 and one row of 2.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerview.setAdapter(jinPingFuWuQuanYiAdapter);
        // The request options are built for this ImageView and come from RequestOptionsUtils.
        Glide.with(getActivity()).load(geRenZhongXinJinPinFuWuBean.getIcon()).apply(RequestOptionsUtils.geyTouXiangOptionsss(getActivity(),image)).into(image);
        jinPingFuWuQuanYiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), QuanYiXiangQingActivity.class);
                // The grid path sends the same id and name as the rl click, plus the tapped cell's
                // zero-based adapter position as "index".
                intent.putExtra("id", geRenZhongXinJinPinFuWuBean.getId());
                intent.putExtra("name", geRenZhongXinJinPinFuWuBean.getName());
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });
        // setNewData replaces whatever list the adapter held with the bean's list.
        jinPingFuWuQuanYiAdapter.setNewData(geRenZhongXinJinPinFuWuBean.getList());
        jinPingFuWuQuanYiAdapter.notifyDataSetChanged();
    }


    @Override
    public void doNext(long number) {

    }


    /**
     * Opens the detail screen with id and name only; unlike the grid click it sends no "index".
     */
    @OnClick(R.id.rl)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), QuanYiXiangQingActivity.class);
        intent.putExtra("id", geRenZhongXinJinPinFuWuBean.getId());
        intent.putExtra("name", geRenZhongXinJinPinFuWuBean.getName());
        startActivity(intent);
    }
}
