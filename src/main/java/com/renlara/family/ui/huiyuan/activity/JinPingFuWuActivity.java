/*
 * Shows purchasable packages as swipeable pages and lets the user pay for the selected one through
 * WeChat Pay. Setup reads either a page index or a package id from the launching intent, registers
 * for payment-result events and asks the presenter for the package list. packageslistSuccess then
 * builds the pages and indicator dots and fills either the price panel or the hotline panel. Page
 * changes keep mNum, the dots and the price panel in step. The pay button confirms, asks the
 * presenter for a prepay order, hands it to the WeChat SDK, and two sticky EventBus subscribers
 * report the outcome.
 */
package com.renlara.family.ui.huiyuan.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.JinPingFuWuCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.prsenter.JinPingFuWuPrsenter;
import com.renlara.family.ui.huiyi.activity.DingDanActivty;
import com.renlara.family.ui.huiyuan.fragment.JinPingFuWuQuanYiFragment;
import com.renlara.family.ui.wode.bean.GeRenZhongXinJinPinFuWuBean;
import com.renlara.family.ui.wode.bean.WXPayBean;
import com.renlara.family.ui.wode.bean.WXPayBeanERR;
import com.renlara.family.utils.UserInFo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JinPingFuWuActivity extends BaseActivity<JinPingFuWuCallBack, JinPingFuWuPrsenter> implements JinPingFuWuCallBack {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.viewpagers)
    ViewPager viewpagers;
    @BindView(R.id.main_linear)
    LinearLayout mainLinear;
    @BindView(R.id.ll_boom)
    RelativeLayout llBoom;
    @BindView(R.id.rl_viewpagers)
    RelativeLayout rlViewpagers;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_dianwozhifu)
    TextView tvDianwozhifu;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.lltaocanjiage)
    LinearLayout lltaocanjiage;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_yuanjia)
    TextView tvYuanjia;
    /**
     * Every package from the server response, in response order; mNum and the pager position index
     * into it.
     */
    private ArrayList<GeRenZhongXinJinPinFuWuBean> arrayList;
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;

    @Override
    public JinPingFuWuPrsenter initPresenter() {
        return new JinPingFuWuPrsenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Index of the selected package; -1 coming from the intent means "find it by package_id", and
     * it stays -1 if that lookup fails, which the pay handler checks for.
     */
    private int mNum = 0;
    /**
     * Left at -1 when the intent supplies an index; otherwise the id to look up, and later also
     * the switch between price panel and hotline panel.
     */
    private int package_id = -1;

    @Override
    protected void intView() {
        // The original price is shown struck through so it reads as the pre-discount figure.
        tvYuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Registered here and released in onDestroy; because both subscribers are sticky, a result
        // event posted earlier is delivered as soon as this call runs.
        EventBus.getDefault().register(this);
        arrayList = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<>();
        // The launching intent must carry an extras bundle, since getExtras() returns null
        // otherwise and this call would throw.
        mNum = getIntent().getExtras().getInt("index", -1);
        if (mNum == -1) {
            package_id = getIntent().getExtras().getInt("package_id", -1);
        }

        viewpagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps mNum in step with the visible page so the pay button buys the package on
                // screen.
                mNum = position;
                // Disables every dot first, then enables only the current one, so exactly one
                // indicator shows as selected.
                for (int j = 0; j < arrayList.size(); j++) {
                    mainLinear.getChildAt(j).setEnabled(false);
                }
                mainLinear.getChildAt(mNum).setEnabled(true);
                rlPhone.setVisibility(View.GONE);
                lltaocanjiage.setVisibility(View.VISIBLE);
                // Prices arrive as strings and must parse as decimals; e.g. price "99" and
                // src_price "199" give 99 < 199, so the struck-through "￥199" plus unit stays
                // visible, while equal prices hide it.
                BigDecimal jiage1 = new BigDecimal(arrayList.get(mNum).getPrice());
                BigDecimal jiage2 = new BigDecimal(arrayList.get(mNum).getSrc_price());
                if (jiage1.doubleValue() >= jiage2.doubleValue()) {
                    tvYuanjia.setVisibility(View.GONE);
                } else {
                    tvYuanjia.setVisibility(View.VISIBLE);
                }

                tvTitle.setText(arrayList.get(mNum).getName());
                tvMoney.setText(arrayList.get(mNum).getPrice());
                tvNum.setText("/" + arrayList.get(mNum).getUnit());
                tvYouhui.setText(arrayList.get(mNum).getDiscount());
                tvYuanjia.setText("￥" + arrayList.get(mNum).getSrc_price() + arrayList.get(mNum).getUnit());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Forwards touches on the surrounding container to the pager, so a swipe that starts
        // outside the pager's own bounds still changes page.
        rlViewpagers.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewpagers.dispatchTouchEvent(event);
            }
        });

        // Loads the package list for the logged-in user; the result comes back through
        // packageslistSuccess or packageslistFaile.
        Map<String, Object> packageslist = new HashMap<String, Object>();
        packageslist.put("user_token", UserInFo.getToken(this));
        presenter.packageslist(packageslist);
    }


    @Override
    protected int getResLayout() {
        return R.layout.activity_jinpingfuwu;
    }


    @Override
    public void packageslistSuccess(ArrayList<GeRenZhongXinJinPinFuWuBean> packagesList) {
        // Appends rather than replaces, so the list is only valid if this callback runs once.
        arrayList.addAll(packagesList);
        View mView;
        // An empty list leaves the pager with no adapter and no dots, and mNum keeps its intent
        // value.
        if (packagesList.size() == 0) {
            return;
        } else {
            if (mNum == -1) {
                // The loop does not stop at the first hit, so with duplicate ids the last matching
                // package is chosen.
                for (int i = 0; i < packagesList.size(); i++) {
                    if (package_id == packagesList.get(i).getId()) {
                        mNum = i;
                    }
                }
                if (mNum == -1) {
                    showToast("套餐不存在");
                    return;
                }
                // Looking up by id shows only the matched package: one page and one dot, with dot
                // 0 enabled.
                JinPingFuWuQuanYiFragment jingpinjiudianFragment = JinPingFuWuQuanYiFragment.getInstance(packagesList.get(mNum));
                fragments.add(jingpinjiudianFragment);
                mView = new View(context);
                mView.setBackgroundResource(R.drawable.backgrounds);
                mView.setEnabled(false);
                // Dots are 20 by 20 pixels with a 10 pixel left margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20,
                        20);
                params.leftMargin = 10;
                mainLinear.addView(mView, params);
                mainLinear.getChildAt(0).setEnabled(true);
                tvTitle.setText(packagesList.get(mNum).getName());
            } else {
                for (int i = 0; i < packagesList.size(); i++) {
                    JinPingFuWuQuanYiFragment jingpinjiudianFragment = JinPingFuWuQuanYiFragment.getInstance(packagesList.get(i));
                    fragments.add(jingpinjiudianFragment);
                    mView = new View(context);
                    mView.setBackgroundResource(R.drawable.backgrounds);
                    mView.setEnabled(false);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20,
                            20);
                    // Only dots after the first get a left margin, so the 10 pixel gaps sit
                    // between dots and not before the first.
                    if (i != 0) {
                        params.leftMargin = 10;
                    }

                    mainLinear.addView(mView, params);
                }
                mainLinear.getChildAt(mNum).setEnabled(true);
                tvTitle.setText(packagesList.get(mNum).getName());
            }
            // A limit equal to the page count keeps every package fragment alive while swiping.
            viewpagers.setOffscreenPageLimit(fragments.size());
            viewpagers.setPageMargin(10);
            MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            viewpagers.setAdapter(myFragmentPagerAdapter);
            // Opened with an index: jump to that page and fill the price panel from it; opened
            // with a package id: stay on the single page and show the service hotline instead.
            if(package_id==-1){
                BigDecimal jiage1 = new BigDecimal(packagesList.get(mNum).getPrice());
                BigDecimal jiage2 = new BigDecimal(packagesList.get(mNum).getSrc_price());
                if (jiage1.doubleValue() >= jiage2.doubleValue()) {
                    tvYuanjia.setVisibility(View.GONE);
                }
                viewpagers.setCurrentItem(mNum);
                rlPhone.setVisibility(View.GONE);
                lltaocanjiage.setVisibility(View.VISIBLE);
                tvMoney.setText(packagesList.get(mNum).getPrice());
                tvNum.setText("/" + packagesList.get(mNum).getUnit());
                tvYouhui.setText(packagesList.get(mNum).getDiscount());
                tvYuanjia.setText("￥" + packagesList.get(mNum).getSrc_price() + packagesList.get(mNum).getUnit());
            }else {
                viewpagers.setCurrentItem(0);
                rlPhone.setVisibility(View.VISIBLE);
                lltaocanjiage.setVisibility(View.GONE);

                tvPhone.setText("家风服务热线："+packagesList.get(mNum).getServer_phone());
            }


        }
    }

    @Override
    public void packageslistFaile(String errorMsg) {
        showToast(errorMsg);
    }


    @Override
    public void wxpaySuccess(WXPayBean object) {
        weixinzhifu(object);
    }

    private void weixinzhifu(WXPayBean object) {
        // commit() writes synchronously, so type 2 is stored before the WeChat app is launched.
        SharedPreferences preferences = getSharedPreferences("ZHIFU", MODE_PRIVATE); //私有数据
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("type", 2);
        editor.commit();//提交修改
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        PayReq payReq = new PayReq();
        // All signed order fields are copied unchanged from the server's prepay response; only
        // packageValue is fixed.
        payReq.appId = object.getAppid();
        payReq.partnerId = object.getPartnerid();
        payReq.prepayId = object.getPrepayid();
        // WeChat's app-pay request expects this literal package value.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = object.getNoncestr();
        payReq.timeStamp = object.getTimestamp();
        payReq.sign = object.getSign();
        wxapi.sendReq(payReq);
    }

    @Override
    public void wxpayFaile(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
    }


    /**
     * Runs on the main thread for a success event and opens the order list; EventBus picks between
     * the two same-named methods by the event's type.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(WXPayBean wxPayBean) {
        showToast("支付成功");
        startActivity(new Intent(this, DingDanActivty.class));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(WXPayBeanERR wxPayBean) {
        showToast("支付失败");
    }


    @OnClick({R.id.rl_fanhui, R.id.tv_dianwozhifu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_dianwozhifu:
                // Stops a lookup at arrayList.get(mNum) when the list has not loaded or the
                // package id was not found.
                if (mNum < 0 || mNum >= arrayList.size()) {
                    break;
                }
                new AlertDialog(this).builder().setMsg("确认支付?").setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mNum is read when the user confirms, so it reflects the page shown at
                        // that moment.
                        Map<String, Object> packageslist = new HashMap<String, Object>();
                        packageslist.put("user_token", UserInFo.getToken(context));
                        // format "package" together with package_id marks the order as a package
                        // purchase.
                        packageslist.put("format", "package");
                        packageslist.put("package_id", arrayList.get(mNum).getId());
                        presenter.wxpay(packageslist);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();


                break;
        }
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Resets the inherited status-bar helper and turns on full-screen mode for this screen.
        immersionBar.reset().fullScreen(true).addTag("PicAndColors").init();
    }

    /**
     * Serves pages straight from the given fragment list, so page count and order match the list
     * built in packageslistSuccess.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> listFragments;

        public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> listFragments) {
            super(fm);
            this.listFragments = listFragments;
        }

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public
        Fragment getItem(int position) {
            return listFragments.get(position);
        }

        @Override
        public int getCount() {
            return listFragments.size();
        }

        /**
         * Delegating to the base class keeps existing pages in place when the adapter is notified
         * of changes.
         */
        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }




    }
}
