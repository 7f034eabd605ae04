/*
 * Shows family letters in a cover-flow list, with the selected letter's title and summary in text
 * views below it. intView sets up the adapter and the selection listener, then asks the presenter
 * for page 1 with is_family set to 1. letterlistSuccess fills arrayList and hands it to the
 * adapter, while letterlistFaile swaps the list for the empty-state view. unknownFalie either
 * restores the scroll view or shows a toast, depending on whether any letters have loaded. The
 * selection listener and the success handler both read from arrayList, so it must match the
 * adapter's data.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.ChuanJiaFengJiaShuXiangQingCallBack;
import com.renlara.family.prsenter.ChuanJiaFengJiaShuXiangQingPrsenter;
import com.renlara.family.ui.chuanjiafeng.adapter.ChuanJiaFengJiaShuXiangQingAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.JiaShuBean;
import com.renlara.family.ui.chuanjiafeng.utlis.CardPagerAdapter;
import com.renlara.family.ui.chuanjiafeng.utlis.ShadowTransformer;
import com.renlara.family.utils.UserInFo;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import recycler.coverflow.CoverFlowLayoutManger;
import recycler.coverflow.RecyclerCoverFlow;

public class ChuanJiaFengJiaShuXiangQingActivity extends BaseActivity<ChuanJiaFengJiaShuXiangQingCallBack, ChuanJiaFengJiaShuXiangQingPrsenter> implements ChuanJiaFengJiaShuXiangQingCallBack {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.list)
    RecyclerCoverFlow list;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    private ShadowTransformer mCardShadowTransformer;
    private CardPagerAdapter mCardAdapter;
    /**
     * Holds the loaded letters; it is only cleared and refilled, and it is indexed by the
     * cover-flow selection position.
     */
    private ArrayList<JiaShuBean> arrayList;
    private ChuanJiaFengJiaShuXiangQingAdapter chuanJiaFengJiaShuXiangQingAdapter;

    @Override
    public ChuanJiaFengJiaShuXiangQingPrsenter initPresenter() {
        return new ChuanJiaFengJiaShuXiangQingPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_chuanjiafengjiashuxiangqing;
    }

    @Override
    protected void intView() {
        arrayList = new ArrayList<>();
        mCardAdapter = new CardPagerAdapter();
        chuanJiaFengJiaShuXiangQingAdapter = new ChuanJiaFengJiaShuXiangQingAdapter(context);
        list.setAdapter(chuanJiaFengJiaShuXiangQingAdapter);

        list.setOnItemSelectedListener(new CoverFlowLayoutManger.OnSelected() {
            @Override
            public void onItemSelected(int position) {
                // position comes from the cover flow over the adapter's data, which is arrayList,
                // so it indexes the same letters.
                tvTitle.setText(arrayList.get(position).getTitle());
                tvContext.setText(arrayList.get(position).getSummary());
            }
        });
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        map.put("page", 1);
        map.put("is_family", 1);
        presenter.letterlist(map);
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void letterlistSuccess(ArrayList<JiaShuBean> beans) {
        llWangluoyichang.setVisibility(View.GONE);
        arrayList.clear();
        arrayList.addAll(beans);
        // The adapter receives arrayList itself, so later selections read the same list.
        chuanJiaFengJiaShuXiangQingAdapter.setNewData(arrayList);
        chuanJiaFengJiaShuXiangQingAdapter.notifyDataSetChanged();
        // With letters, the first letter's title and summary fill the text views up front. With
        // none, the list and scroll view are hidden and llZanwushuju is shown.
        if (arrayList.size() > 0) {
            tvTitle.setText(beans.get(0).getTitle());
            tvContext.setText(beans.get(0).getSummary());
        } else {
            list.setVisibility(View.GONE);
            nestedscrollview.setVisibility(View.GONE);
            llZanwushuju.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void letterlistFaile(String message) {
        showToast(message);
        // After showing the message, a failure clears the screen the same way an empty result
        // does.
        list.setVisibility(View.GONE);
        nestedscrollview.setVisibility(View.GONE);
        llZanwushuju.setVisibility(View.VISIBLE);
    }

    @Override
    public void unknownFalie() {
        // If nothing has loaded yet, this shows the scroll view and hides llZanwushuju. If letters
        // are already on screen, they stay and only a fixed toast is shown.
        if (arrayList.size() == 0) {
            nestedscrollview.setVisibility(View.VISIBLE);
            llZanwushuju.setVisibility(View.GONE);
        } else {
            showToast("网络异常");
        }
    }

    /**
     * Banner page holder for JiaShuBean: createView inflates the item layout and keeps its two
     * text views, and onBind fills them. onBind therefore needs createView to have run on the same
     * holder first.
     */
    public static class BannerViewHolder implements MZViewHolder<JiaShuBean> {
        private TextView tv_title;
        private TextView tv_context;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.chuanjiafengjiashuxiangqing_item, null);
            tv_title = view.findViewById(R.id.tv_title);
            tv_context = view.findViewById(R.id.tv_context);
            return view;
        }

        @Override
        public void onBind(Context context, int position, JiaShuBean data) {
            tv_title.setText(data.getTitle());
            tv_context.setText(data.getSummary());
        }
    }

    @OnClick(R.id.rl_fanhui)
    public void onViewClicked() {
        finish();
    }
}
