/*
 * Shows a category list fetched by ZhengJiaFengPrsenter: intView sets up the RecyclerView and
 * adapter, then asks the presenter for the list using the stored user token. The presenter answers
 * through one of three callbacks. Success replaces the adapter data; a failure reported with a
 * message and an unknown failure each choose between a state panel and a toast, depending on
 * whether rows are already shown. The adapter must exist before the request is sent, because every
 * callback reads it.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.ZhengJiaFengCallBack;
import com.renlara.family.prsenter.ZhengJiaFengPrsenter;
import com.renlara.family.ui.chuanjiafeng.adapter.ZhengJiaFengAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.ZhengJiaFengBean;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 家风页的“正家风” tab：wjfv2/zjf/catlist 返回的分类列表。
 */
public class ZhengJiaFengFragment extends BaseFragment<ZhengJiaFengCallBack, ZhengJiaFengPrsenter> implements ZhengJiaFengCallBack {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;

    /**
     * Created in intView before the request goes out; all three callbacks call getData() on it.
     */
    private ZhengJiaFengAdapter adapter;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_zhengjiafeng;
    }

    @Override
    public ZhengJiaFengPrsenter initPresenter() {
        return new ZhengJiaFengPrsenter();
    }

    @Override
    protected void intView() {
        adapter = new ZhengJiaFengAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.setAdapter(adapter);

        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        presenter.wjfactivecatlist(map);
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void wjfactivecatlistSuccess(ArrayList<ZhengJiaFengBean> integers) {
        // setNewData replaces the rows rather than appending; an empty result leaves size 0, so
        // the empty panel shows and the error panel hides.
        adapter.setNewData(integers);
        llWangluoyichang.setVisibility(View.GONE);
        llZanwushuju.setVisibility(adapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void wjfactivecatlistFiale(String string) {
        llWangluoyichang.setVisibility(View.GONE);
        if (adapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
            showToast(string);
        }
    }

    @Override
    public void unknownFalie() {
        // Same choice as the failure above, but with the network-error panel; after any of the
        // three callbacks, at most one of the two panels is visible.
        llZanwushuju.setVisibility(View.GONE);
        if (adapter.getData().size() == 0) {
            llWangluoyichang.setVisibility(View.VISIBLE);
        } else {
            llWangluoyichang.setVisibility(View.GONE);
            showToast("网络异常");
        }
    }
}
