/*
 * Shows a paged list of records for the current user, fetched through presenter.listresume, with
 * pull-to-refresh, pull-up load-more and a date-range filter dialog. intView sets up the list and
 * the refresh layout and sends the first unfiltered request for page 1. The presenter answers
 * through listresumeSuccess, listresumeFaile or unknownFalie; each of these stops the refresh
 * animations and switches the empty and network-error views. The shared field pager tracks the
 * current page. filterStart and filterEnd carry the confirmed filter into later load-more
 * requests. A pull-to-refresh clears that filter.
 */
package com.renlara.family.ui.wode.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.GeRenJianLiDaShiJiCallBack;
import com.renlara.family.prsenter.GeRenJianLiDaShiJiPrsenter;
import com.renlara.family.ui.wode.adapter.GeRenJianLiDaShiJiMoreAdater;
import com.renlara.family.ui.wode.bean.GeRenJianLiDaShiJiMoreBean;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function：个人简历-大事纪
 */
public class GeRenJianLiDaShiJiActivity extends BaseActivity<GeRenJianLiDaShiJiCallBack, GeRenJianLiDaShiJiPrsenter> implements GeRenJianLiDaShiJiCallBack {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    /**
     * One-based page number. Load-more raises it before asking, and both failure callbacks lower
     * it again. A value of 1 makes listresumeSuccess replace the list instead of appending to it.
     */
    private int pager = 1;
    private GeRenJianLiDaShiJiMoreAdater geRenJianLiDaShiJiMoreAdater;
    @BindView(R.id.shuaixuan)
    ImageView shuaixuan;
    private Dialog shijianshaixuandialog;
    /**
     * yyyyMMdd numeric strings taken from the dialog pickers, used only to check that start is not
     * after end. They are cleared on cancel and on a successful load.
     */
    private String startime = "";
    private String endtime = "";
    /**
     * Date texts of the last confirmed filter, sent again with each load-more so that later pages
     * stay filtered.
     */
    private String filterStart = "";
    private String filterEnd = "";

    @Override
    protected int getResLayout() {
        return R.layout.activity_gerenjianlidashiji;
    }

    @Override
    public GeRenJianLiDaShiJiPrsenter initPresenter() {
        return new GeRenJianLiDaShiJiPrsenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the rl_fanhui and shuaixuan clicks to onViewClicked
        // through the binding class.
        ButterKnife.bind(this);

    }

    @Override
    protected void intView() {
        // A single adapter instance is kept; later results replace its data or are appended to it.
        geRenJianLiDaShiJiMoreAdater = new GeRenJianLiDaShiJiMoreAdater(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.setAdapter(geRenJianLiDaShiJiMoreAdater);
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(this));
        //上下拉刷新数据
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and drops the filter, so the refreshed list is
                // unfiltered.
                pager = 1;
                filterStart = "";
                filterEnd = "";
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("pager", pager);
                map.put("start_date", "");
                map.put("end_date", "");
                presenter.listresume(map);
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent. If the request fails,
                // listresumeFaile or unknownFalie steps it back, so a retry asks for the same
                // page.
                pager = pager + 1;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("pager", pager);
                map.put("start_date", filterStart);
                map.put("end_date", filterEnd);
                presenter.listresume(map);
            }
        });
        //判断是否滑到顶部或底部
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // The recyclerview field is null once the bindings are cleared, so neither refresh
                // nor load-more is allowed then.
                if (recyclerview == null) {
                    return false;
                }
                // Pull-to-refresh is only offered when the list is scrolled fully to the top.
                return recyclerview.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                //滑动到底部刷新
                //控件高度
                float height = recyclerview.getHeight();
                //recycleview的高度
                int scrolRange = recyclerview.computeVerticalScrollRange();
                //滑动的距离
                int scorll = recyclerview.computeVerticalScrollOffset();
                //滑块的高度
                int extent = recyclerview.computeVerticalScrollExtent();
                //recycleview的高度没有大于屏幕的高度，直接刷新控件，不加载数据
                if (recyclerview.getHeight() > scrolRange) {
                    return false;
                }
                // Load-more fires only at the bottom. With range 3000, offset 2000 and extent
                // 1000, the check 3000 > 3000 is false, so it returns true.
                if (scrolRange > (scorll + extent)) {//判断是否加载数据
                    return false;
                } else {
                    return true;
                }
            }
        });


        // First load: page 1 with empty start and end dates.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        map.put("pager", pager);
        map.put("start_date", "");
        map.put("end_date", "");
        presenter.listresume(map);
    }

    @Override
    public void listresumeSuccess(ArrayList<GeRenJianLiDaShiJiMoreBean> bean) {
        // A non-null dialog means the filter has been opened at least once. A successful load
        // clears the picked dates and closes the dialog, so a confirmed filter closes it only once
        // results arrive.
        if (shijianshaixuandialog != null) {
            startime = "";
            endtime = "";
            shijianshaixuandialog.dismiss();
        }
        llWangluoyichang.setVisibility(View.GONE);
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Page 1 replaces the whole list. The first entry gets setPosions(1) both on the incoming
        // list and on the adapter data after setNewData.
        if (pager == 1) {
            if (bean.size() > 0) {
                bean.get(0).setPosions(1);
            }
            geRenJianLiDaShiJiMoreAdater.setNewData(bean);
            if (geRenJianLiDaShiJiMoreAdater.getData().size() > 0) {
                geRenJianLiDaShiJiMoreAdater.getData().get(0).setPosions(1);
            }
            geRenJianLiDaShiJiMoreAdater.notifyDataSetChanged();
        } else {
            // An empty later page keeps the current items and only shows a toast.
            if (bean.size() == 0) {
                showToast("暂无更多数据");
            } else {
                geRenJianLiDaShiJiMoreAdater.addData(bean);
                geRenJianLiDaShiJiMoreAdater.notifyDataSetChanged();
            }
        }
        // The empty view depends on the adapter's total data, not on this response alone.
        if (geRenJianLiDaShiJiMoreAdater.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }

    }

    @Override
    public void listresumeFaile(String msg) {
        // Undoes the increment made by load-more; page 1 is never lowered.
        if (pager > 1) {
            pager = pager - 1;
        }
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        showToast(msg);
        llWangluoyichang.setVisibility(View.GONE);
        // With a message-bearing failure, an empty list shows the no-data view rather than the
        // network-error view.
        if (geRenJianLiDaShiJiMoreAdater.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void unknownFalie() {
        // Same page rollback as in listresumeFaile.
        if (pager > 1) {
            pager = pager - 1;
        }
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // With nothing loaded, the full network-error view is shown. Otherwise the list is kept
        // and only a toast appears.
        if (geRenJianLiDaShiJiMoreAdater.getData().size() == 0) {
            llWangluoyichang.setVisibility(View.VISIBLE);
            llZanwushuju.setVisibility(View.GONE);
        } else {
            showToast("网络异常");
            llWangluoyichang.setVisibility(View.GONE);
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_fanhui, R.id.shuaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.shuaixuan:
                shiJianShaiXuanDaShiJian();
                break;
        }
    }

    /**
     * 时间筛选-大事纪
     */
    private void shiJianShaiXuanDaShiJian() {
        // The Dialog object is reused, but its content is inflated again on each open, so the
        // pickers and labels start fresh each time.
        if (shijianshaixuandialog == null) {
            shijianshaixuandialog = new Dialog(this, R.style.time_dialog);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.shijianshaixuandashiji_dialog, null);
        shijianshaixuandialog.setContentView(view);

        //设置时间的日期
        TextView tv_star_time = shijianshaixuandialog.findViewById(R.id.tv_star_time);
        TextView tv_end_time = shijianshaixuandialog.findViewById(R.id.tv_end_time);
        TextView tv_quxiao = shijianshaixuandialog.findViewById(R.id.tv_quxiao);
        TextView tv_queding = shijianshaixuandialog.findViewById(R.id.tv_queding);
        DatePicker dp_start = shijianshaixuandialog.findViewById(R.id.datePickerStart);
        resizePikcer(dp_start);
        // The start label and startime are filled at once. This lets the user confirm without
        // touching the start picker. The end values are set only by its change listener.
        tv_star_time.setText(dp_start.getYear() + "-" + (dp_start.getMonth() + 1) + "-" + dp_start.getDayOfMonth());
        //日期转成 yyyyMMdd 形式的数字串，便于比较先后
        startime = "" + (dp_start.getYear() * 10000 + (dp_start.getMonth() + 1) * 100 + dp_start.getDayOfMonth());
        dp_start.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                tv_star_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                startime = "" + (year * 10000 + (monthOfYear + 1) * 100 + dayOfMonth);
            }
        });
        DatePicker dp_end = shijianshaixuandialog.findViewById(R.id.datePickerend);
        resizePikcer(dp_end);
        dp_end.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                tv_end_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                endtime = "" + (year * 10000 + (monthOfYear + 1) * 100 + dayOfMonth);
            }
        });
        //点击取消
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startime = "";
                endtime = "";
                shijianshaixuandialog.dismiss();
            }
        });
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These locals hold the "year-month-day" label texts that are sent to the server.
                // GeRenJianLiDaShiJiActivity.this.endtime reaches the numeric field that the local
                // endtime hides.
                String starttime = tv_star_time.getText().toString().trim();
                String endtime = tv_end_time.getText().toString().trim();
                if (TextUtils.isEmpty(starttime)) {
                    showToast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endtime)) {
                    showToast("请选择结束时间");
                    return;
                }
                // Month and day sit in fixed digit slots, so comparing the integers compares the
                // dates.
                if (Integer.parseInt(startime) > Integer.parseInt(GeRenJianLiDaShiJiActivity.this.endtime)) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }
                // Resets to page 1 and stores the filter for load-more. The dialog stays open
                // until listresumeSuccess dismisses it.
                pager = 1;
                //筛选时间数据
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("pager", pager);
                map.put("start_date", starttime);
                map.put("end_date", endtime);
                filterStart = starttime;
                filterEnd = endtime;
                presenter.listresume(map);

            }
        });
        shijianshaixuandialog.show();
    }

    /**
     * 调整日期选择器里 NumberPicker 的大小
     *
     * @param tp
     */
    private void resizePikcer(FrameLayout tp) {
        // Gives every NumberPicker found inside the DatePicker the same fixed width and margins.
        List<NumberPicker> npList = findNumberPicker(tp);
        for (NumberPicker np : npList) {
            resizeNumberPicker(np);
        }

    }

    /*得到viewGroup里面的numberpicker组件*/
    private List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
        List<NumberPicker> npList = new ArrayList<NumberPicker>();
        View child = null;
        if (null != viewGroup) {
            // Looks only at direct NumberPicker children and descends only into LinearLayout
            // children. As soon as a nested LinearLayout yields pickers, that nested list is
            // returned, and pickers gathered at the current level are dropped.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                child = viewGroup.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);
                } else if (child instanceof LinearLayout) {
                    List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                    if (result.size() > 0) {
                        return result;
                    }
                }
            }
        }
        return npList;
    }

    /*调整numberpicker大小*/
    private void resizeNumberPicker(NumberPicker np) {
        // Sets a width of 120 and side margins of 10, in pixels, replacing the picker's existing
        // layout params with LinearLayout ones.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(120, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 0, 10, 0);
        np.setLayoutParams(params);
    }

    @Override
    public void doNext(long number) {
    }
}
