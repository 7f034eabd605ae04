/*
 * Builds a screen with a pull-to-refresh RecyclerView of HuiYiBean.ListBean rows and an embedded
 * WebView. intView wires the adapter to a list owned by this fragment, limits pull gestures to the
 * list's top and bottom edges, and loads the welcome page from the backend URL. The presenter's
 * callbacks fill or clear that shared list and switch between the empty-data and network-error
 * layouts. Every callback also ends any running refresh or load-more animation.
 */
package com.renlara.family.ui.huiyi.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.HuiYiCallBack;
import com.renlara.family.prsenter.HuiYiPrsenter;
import com.renlara.family.ui.huiyi.adapter.HuiYiAdapter;
import com.renlara.family.ui.huiyi.bean.HuiYiBean;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class HuiYiFragment extends BaseFragment<HuiYiCallBack, HuiYiPrsenter> implements HuiYiAdapter.HuiYi, HuiYiCallBack {

    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;
    /**
     * Backs the adapter by reference; the callbacks edit it and then call notifyDataSetChanged.
     */
    private ArrayList<HuiYiBean.ListBean> arrayList;
    private HuiYiAdapter adapter;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Page counter; while it is 1, meeting_listSuccess clears the list before appending, so each
     * result replaces the rows instead of extending them.
     */
    private int pager = 1;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_huiyi;
    }

    @Override
    protected void intView() {
        arrayList = new ArrayList<>();
        adapter = new HuiYiAdapter(getActivity(), arrayList);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemViewCacheSize(100);
        recyclerview.setItemAnimator(null);
        recyclerview.setAdapter(adapter);
        // The fragment receives row clicks through its HuiYi method.
        adapter.setHuiYi(this);

        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The base URL comes from the family.backend system property, with the given
                // default as fallback; a refresh reloads the welcome page with the user's phone
                // added as a query parameter.
                webview.loadUrl(System.getProperty("family.backend", "http://playercenter.example/") + "app/welcome?phone="+ UserInFo.getPhone(getActivity()));
                // The refresh and load-more states end right after the load starts, so the header
                // closes without waiting for the page.
                smartfreshlayout.finishRefresh();
                smartfreshlayout.finishLoadMore();
            }
        });

        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) {
                    return false;
                } else {
                    // A pull-down counts as a refresh only while the list is scrolled to its very
                    // top, at offset 0.
                    return recyclerview.computeVerticalScrollOffset() == 0;
                }
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                } else {
                    int all_height = recyclerview.getHeight();
                    int range = recyclerview.computeVerticalScrollRange();
                    int offset = recyclerview.computeVerticalScrollOffset();
                    int extent = recyclerview.computeVerticalScrollExtent();

                    if (recyclerview.getHeight() > range) { //如果有效展示高度大于整个列表的区域的高度时
                        return false;
                    }
                    // Load-more is allowed once the visible window reaches the end of the content,
                    // e.g. range 2000, offset 1200 and extent 800 give 2000 <= 2000, true.
                    return range <= offset + extent;
                }
            }
        });
        // A default WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an outside browser.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        //设置WebSetting相关属性，通过对象获取
        WebSettings webSettings = webview.getSettings();
        //设置WebView通过加载网页时支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //设置DOM
        webSettings.setDomStorageEnabled(true);
        //设置WebView加载页面时，JavaScript 打开窗口等操作
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        String params="user_token="+UserInFo.getToken(getActivity());
        //加载链接
        webview.loadUrl(System.getProperty("family.backend", "http://playercenter.example/") + "app/welcome");
    }

    @Override
    public HuiYiPrsenter initPresenter() {
        return new HuiYiPrsenter();
    }

    @Override
    public void HuiYi(View v, int position) {
    }

    @Override
    public void doNext(long times) {

    }

    //会议列表接口
    @Override
    public void meeting_listSuccess(HuiYiBean huiYiBean) {
        // A successful response hides the network-error layout that unknownFalie may have shown.
        llWangluoyichang.setVisibility(View.GONE);
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        if (pager == 1) {
            arrayList.clear();
        }
        arrayList.addAll(huiYiBean.getList());
        adapter.notifyDataSetChanged();
        // The empty-data layout depends on the total rows after merging, not on the size of this
        // response alone.
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void meeting_listFaile(String errors) {
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // It is hidden first, and then the list size decides the final state, so rows kept from
        // earlier stay visible alongside the toast.
        llZanwushuju.setVisibility(View.GONE);
        showToast(errors);
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    //网络异常
    @Override
    public void unknownFalie() {
        // Existing rows are dropped so that only the network-error layout shows until a later
        // success.
        arrayList.clear();
        adapter.notifyDataSetChanged();
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        llZanwushuju.setVisibility(View.GONE);
        llWangluoyichang.setVisibility(View.VISIBLE);
    }
}
