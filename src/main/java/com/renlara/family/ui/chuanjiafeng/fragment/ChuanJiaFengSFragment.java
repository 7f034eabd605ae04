/*
 * Shows a web page in an X5WebView and lets the user pull down to reload it. The page address
 * joins a backend base, the portal passport path and the current user's token. intView sets up the
 * web view, the refresh header and the refresh listener. Nothing in this class calls the presenter
 * it creates.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;

import butterknife.BindView;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.ChuanJiaFengSCallBack;
import com.renlara.family.prsenter.ChuanJiaFengSPrsenter;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ChuanJiaFengSFragment extends BaseFragment<ChuanJiaFengSCallBack, ChuanJiaFengSPrsenter> {

    @BindView(R.id.webview)
    X5WebView webview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;

    /**
     * Left empty, so the number passed to doNext has no effect on this fragment.
     */
    @Override
    public void doNext(long number) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_chuanjiafengs;
    }


    @Override
    protected void intView() {


        //WebView 使用硬件加速层
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The base comes from the family.backend system property and falls back to a fixed
        // default. The token from UserInFo is appended as the user_token query value.
        webview.loadUrl(System.getProperty("family.backend", "https://m.family-portal.example/") + "portal/passport/index?user_token="+ UserInFo.getToken(getActivity()));


        // A ClassicsHeader gives the pull-down gesture a visible header; the listener below
        // decides what a pull does.
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads the page and at once ends both the refresh and load-more states,
                // without waiting for the page to finish loading.
                webview.reload();
                smartfreshlayout.finishLoadMore();
                smartfreshlayout.finishRefresh();
            }
        });
    }

    @Override
    public ChuanJiaFengSPrsenter initPresenter() {
        return new ChuanJiaFengSPrsenter();
    }


}
