/*
 * Shows a paged list of family events with pull-to-refresh, load-more and a date-range filter, and
 * opens an event's images in a full-screen viewer. Every request goes through presenter.event_list
 * with the same four keys: user_token, pager, start_date and end_date. The presenter answers
 * through event_listSuccess, event_listFaile or unknownFalie. Each of these stops the refresh and
 * load-more indicators and switches between the list, the empty view and the network-error view.
 * The pager field is shared state: refresh and a confirmed filter set it to 1, load-more raises it
 * before sending, a failed later page lowers it again, and success reads it to choose between
 * replacing and appending.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.renlara.family.callback.JiaTingDaShiJiGengDuoCallBack;
import com.renlara.family.dialog.FenXiangTuPianDialog;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.imagewatcher.ImageWatcherHelper;
import com.renlara.family.prsenter.JiaTingDaShiJiGengDuoPrsenter;
import com.renlara.family.ui.chuanjiafeng.adapter.JiaTingDaShiJiGengDuoAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTingDaShiJiGengDuoBean;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.Utils;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.renlara.family.utils.chakandatu.CustomDotIndexProvider;
import com.renlara.family.utils.chakandatu.CustomLoadingUIProvider;
import com.renlara.family.utils.chakandatu.GlideSimpleLoader;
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
import java.util.Locale;
import java.util.Map;

/**
 * Acts as its own presenter callback, its adapter's image-click listener and the image viewer's
 * long-press listener, so all three are wired to this one instance.
 */
public class JiaTingDaShiJiGengDuoActivity extends BaseActivity<JiaTingDaShiJiGengDuoCallBack, JiaTingDaShiJiGengDuoPrsenter> implements ImageWatcher.OnPictureLongPressListener, JiaTingDaShiJiGengDuoCallBack, JiaTingDaShiJiGengDuoAdapter.JiaTingDaShiJiGengDuo {


    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.shuaixuan)
    ImageView shuaixuan;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;

    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;
    private JiaTingDaShiJiGengDuoAdapter adapter;
    /**
     * Page number of the latest request, starting at 1; event_listSuccess replaces the list when
     * it is 1 and appends when it is above 1.
     */
    private int pager=1;


    /**
     * 时间筛选
     */
    private Dialog shijianshaixuandialog;
    /**
     * Start and end dates from the dialog's pickers as zero-padded yyyyMMdd digit strings, used
     * only to check their order when the filter is confirmed. Cancelling the dialog or any
     * successful load resets both to empty.
     */
    private String startime ="";
    private String endtime ="";
    /**
     * Date range sent with load-more requests, set by a confirmed filter and cleared on refresh.
     */
    private String filterStartDate ="";
    private String filterEndDate ="";

    @Override
    protected int getResLayout() {
        return R.layout.activity_jiatingdashijigengduo;
    }

    @Override
    public JiaTingDaShiJiGengDuoPrsenter initPresenter() {
        return new JiaTingDaShiJiGengDuoPrsenter();
    }

    /**
     * Sets up the list and its adapter, installs the refresh, load-more and scroll-boundary
     * handlers, then sends the first page request with no date range.
     */
    @Override
    protected void intView() {
        adapter =new JiaTingDaShiJiGengDuoAdapter(context);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.setAdapter(adapter);
        adapter.setJiaTingDaShiJiGengDuo(this);
        ClassicsHeader classicsHeaders = new ClassicsHeader(this);
        smartfreshlayout.setRefreshHeader(classicsHeaders);
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(this));



        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh drops any active date filter, so it loads the unfiltered first
                // page and later load-more requests stay unfiltered too.
                pager = 1;
                filterStartDate = "";
                filterEndDate = "";
                Map<String, Object> mapping = new HashMap<>();
                mapping.put("user_token", UserInFo.getToken(context));
                mapping.put("pager", pager);
                mapping.put("start_date", "");
                mapping.put("end_date", "");
                presenter.event_list(mapping);


            }
        });
        //加载更多
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the value sent is the page being
                // fetched. The current filter dates are sent so paging continues the same list.
                pager++;
                Map<String, Object> mapping = new HashMap<>();
                mapping.put("user_token", UserInFo.getToken(context));
                mapping.put("pager", pager);
                mapping.put("start_date", filterStartDate);
                mapping.put("end_date", filterEndDate);
                presenter.event_list(mapping);
            }
        });

        //下拉刷新，上拉加载冲突解决
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // Refresh is allowed only when the list is at its very top (offset 0); a null
                // list, as after unbinding, blocks both gestures.
                if (recyclerview == null) {
                    return false;
                } else {
                    return recyclerview.computeVerticalScrollOffset() == 0;
                }
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                int frameHeight = recyclerview.getHeight();
                int realHeight = recyclerview.computeVerticalScrollRange();
                int currentScroll = recyclerview.computeVerticalScrollOffset();
                int extent = recyclerview.computeVerticalScrollExtent();
                // Load-more needs content at least as tall as the view and a visible window that
                // reaches the end. For example, range 2000, offset 1400 and extent 600 give 2000
                // <= 2000, so true; content shorter than the view always gives false.
                return frameHeight <= realHeight ? realHeight <= currentScroll + extent : false;
            }
        });


        // Initial load: page 1 with empty dates, the same request a refresh sends.
        Map<String, Object> mapping = new HashMap<>();
        mapping.put("user_token", UserInFo.getToken(context));
        mapping.put("pager", pager);
        mapping.put("start_date", "");
        mapping.put("end_date", "");
        presenter.event_list(mapping);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and routes taps on rl_fanhui and shuaixuan to
        // onViewClicked.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.rl_fanhui,R.id.shuaixuan})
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
     * The Dialog object is kept and reused, but a fresh layout is inflated and set as its content
     * on every open. The pickers therefore start over and listeners go onto new views each time.
     * The start label and startime are filled from the start picker's first date, while the end
     * label and endtime are written only by the end picker's change listener.
     */
    private void shiJianShaiXuanDaShiJian() {
        if (shijianshaixuandialog == null) {
            shijianshaixuandialog = new Dialog(this, R.style.time_dialog);
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.shijianshaixuandashiji_dialog, null);
        shijianshaixuandialog.setContentView(inflate);
        TextView tv_star_time = shijianshaixuandialog.findViewById(R.id.tv_star_time);
        TextView tv_end_time = shijianshaixuandialog.findViewById(R.id.tv_end_time);

        TextView tv_quxiao = shijianshaixuandialog.findViewById(R.id.tv_quxiao);
        TextView tv_queding = shijianshaixuandialog.findViewById(R.id.tv_queding);
        DatePicker datePickerstart = shijianshaixuandialog.findViewById(R.id.datePickerStart);
        resizePikcer(datePickerstart);
        //开始年月日
        tv_star_time.setText(""+datePickerstart.getYear()+"-"+(datePickerstart.getMonth()+1)+"-"+datePickerstart.getDayOfMonth());
        // yyyyMMdd, zero-padded so the numeric comparison orders dates correctly
        startime =String.format(Locale.US, "%d%02d%02d", datePickerstart.getYear(), datePickerstart.getMonth()+1, datePickerstart.getDayOfMonth());
        datePickerstart.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are 0-based, hence the +1. The label is unpadded while
                // startime is padded, so month index 2 with day 5 shows as 3-5 but contributes
                // 0305.
                tv_star_time.setText(""+year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                startime =String.format(Locale.US, "%d%02d%02d", year, monthOfYear+1, dayOfMonth);
            }
        });
        DatePicker datePickerend = shijianshaixuandialog.findViewById(R.id.datePickerend);
        resizePikcer(datePickerend);
        datePickerend.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                tv_end_time.setText(""+year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                endtime=String.format(Locale.US, "%d%02d%02d", year, monthOfYear+1, dayOfMonth);
            }
        });



        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling discards the picked comparison values but leaves filterStartDate and
                // filterEndDate, so a filter already applied still governs load-more.
                startime = "";
                endtime ="";
                shijianshaixuandialog.dismiss();

            }
        });
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request sends the label text (unpadded year-month-day), while the order
                // check uses the padded startime and endtime strings.
                String starttime = tv_star_time.getText().toString().trim();
                String endtime2 = tv_end_time.getText().toString().trim();
                if(TextUtils.isEmpty(starttime)){
                    showToast("请选择开始时间");
                }else if(TextUtils.isEmpty(endtime2)){
                    showToast("请选择结束时间");
                }else if(Integer.parseInt(startime)>Integer.parseInt(endtime)){
                    showToast("开始时间不能大于结束时间");
                }else{
                    // A confirmed filter restarts at page 1 and records the label dates so
                    // load-more keeps sending them; the dialog is closed by event_listSuccess, not
                    // here.
                    pager = 1;
                    filterStartDate = starttime;
                    filterEndDate = endtime2;
                    Map<String, Object> mapping = new HashMap<>();
                    mapping.put("user_token", UserInFo.getToken(context));
                    mapping.put("pager", pager);
                    mapping.put("start_date", starttime);
                    mapping.put("end_date", endtime2);
                    presenter.event_list(mapping);
                }
            }
        });
        shijianshaixuandialog.show();
    }

    /**
     * Gives every NumberPicker that findNumberPicker returns for the given picker a fixed width
     * with side margins.
     */
    private void resizePikcer(FrameLayout tp){
        List<NumberPicker> npList = findNumberPicker(tp);
        for(NumberPicker np:npList){
            resizeNumberPicker(np);
        }
    }

    /*
    * 得到viewGroup里面的numberpicker组件
    */
    private List<NumberPicker> findNumberPicker(ViewGroup viewGroup){
        // Depth-first search that collects NumberPickers that are direct children. As soon as a
        // LinearLayout child yields any pickers, that nested list is returned alone and later
        // siblings are not searched. Other ViewGroup types are not searched inside, and a null
        // group gives an empty list.
        List<NumberPicker> npList = new ArrayList<NumberPicker>();
        View child = null;
        if(null!=viewGroup){
            for(int i = 0;i<viewGroup.getChildCount();i++){
                child = viewGroup.getChildAt(i);
                if(child instanceof NumberPicker){
                    npList.add((NumberPicker)child);
                }
                else if(child instanceof LinearLayout){
                    List<NumberPicker> result = findNumberPicker((ViewGroup)child);
                    if(result.size()>0){
                        return result;
                    }
                }
            }
        }
        return npList;
    }

    /*
     * 调整numberpicker大小
     */
    private void resizeNumberPicker(NumberPicker np){
        // 120 and 10 are raw pixels, not dp, so the width is the same pixel count on every screen
        // density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(120, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 0, 10, 0);
        np.setLayoutParams(params);
    }



    @Override
    public void event_listSuccess(ArrayList<JiaTingDaShiJiGengDuoBean> jiaTingDaShiJiGengDuoBeans) {
        llWangluoyichang.setVisibility(View.GONE);

        // Any successful load, including one from refresh or load-more, closes the filter dialog
        // if it was ever created and clears the comparison values.
        if(shijianshaixuandialog != null){
            startime = "";
            endtime ="";
            shijianshaixuandialog.dismiss();
        }


        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Page 1 replaces the adapter data; the first item gets setPosions(1) on both the incoming
        // list and the adapter's list, and an empty page skips both.
        if (pager ==1){
            if(jiaTingDaShiJiGengDuoBeans.size() > 0){
                jiaTingDaShiJiGengDuoBeans.get(0).setPosions(1);
            }
            adapter.setNewData(jiaTingDaShiJiGengDuoBeans);
            if(adapter.getData().size()>0){
                adapter.getData().get(0).setPosions(1);
            }
            adapter.notifyDataSetChanged();

        }else {
            // A later page with no items only shows a toast; pager keeps its raised value, so the
            // next load-more asks for the page after it.
            if(jiaTingDaShiJiGengDuoBeans.size()==0){
                showToast("暂无更多数据");
            }else{
                adapter.addData(jiaTingDaShiJiGengDuoBeans);
                adapter.notifyDataSetChanged();
            }
        }
        // The empty view follows the adapter's whole contents, not just this page.
        if(adapter.getData().size()==0){
            llZanwushuju.setVisibility(View.VISIBLE);
        }else{
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void event_listFaile(String msg) {
        // Undoes the load-more increment so a retry asks for the same page; pager never drops
        // below 1.
        if (pager > 1) {
            pager--;
        }
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        showToast(msg);
        // The network-error view is hidden here; only unknownFalie shows it, and that path also
        // empties the list.
        llWangluoyichang.setVisibility(View.GONE);
        if(adapter.getData().size()==0){
            llZanwushuju.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void unknownFalie() {
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Clears the adapter's list in place so only the network-error view remains visible.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        llWangluoyichang.setVisibility(View.VISIBLE);
        llZanwushuju.setVisibility(View.GONE);

    }

    @Override
    public void JiaTingDaShiJiGengDuo(View view, int posion, int position) {

        ArrayList<Uri> lis = new ArrayList<>();
        for (int i = 0; i < adapter.getData().get(posion).getImages().size(); i++) {
            lis.add(Uri.parse(adapter.getData().get(posion).getImages().get(i).getUrl()));
        }



        // A new helper is built for each tap; state updates are only logged, and long presses go
        // to onPictureLongPress.
        ImageWatcherHelper iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setTranslucentStatus(Utils.calcStatusBarHeight(context))
                .setErrorImageRes(com.renlara.family.R.mipmap.error_picture)
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int state) {
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {

                    }
                });
        iwHelper.setIndexProvider(new CustomDotIndexProvider()); //自定义页码指示器
        iwHelper.setLoadingUIProvider(new CustomLoadingUIProvider()); //自定义加载动画
        iwHelper.show( lis, position);
    }


    @Override
    public void onPictureLongPress(ImageView pictureView, Uri pictureUrl, int pos) {
        // Opens the share dialog with the pressed picture's Uri passed to both setrl_pengyouquan
        // and setrl_photograph.
        new FenXiangTuPianDialog(context).builder()
                .setrl_pengyouquan(pictureUrl)
                .setrl_photograph(pictureUrl)
                .show();
    }

    @Override
    public void doNext(long id) {

    }
}
