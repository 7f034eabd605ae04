/*
 * Runs a compose screen with a content box, a wrapping tag list and a "who can see" row.
 * initPresenter, getResLayout and intView override BaseActivity hooks, and onCreate binds the
 * annotated views through ButterKnife. intView fills the tag adapter and makes tag selection
 * single-choice. onViewClicked receives clicks from the bound views and either closes the screen
 * or opens a bottom dialog. A row picked in that dialog has its name copied into tvShei.
 */
package com.renlara.family.ui.myfamily.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.FaBuGeZhongCallBack;
import com.renlara.family.prsenter.FaBuGeZhongPrsenter;
import com.renlara.family.ui.myfamily.adapter.FaBuLeiXingAdapter;
import com.renlara.family.ui.myfamily.adapter.FaBuTuPianAdapter;
import com.renlara.family.ui.myfamily.adapter.SheiKeYiKanAdapter;
import com.renlara.family.ui.myfamily.bean.FaBuGeZhongBean;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;

public class FaBuGeZhongActivity extends BaseActivity<FaBuGeZhongCallBack, FaBuGeZhongPrsenter> {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_neirong)
    EditText etNeirong;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.bianqian_recyclerview)
    RecyclerView bianqianRecyclerview;
    @BindView(R.id.tv_shei)
    TextView tvShei;
    @BindView(R.id.ll_sheikeyikan)
    LinearLayout llSheikeyikan;
    /**
     * One Dialog instance is created on first use and kept for later openings; each opening gives
     * it a freshly inflated content view.
     */
    private Dialog headPortraitDialog;
    /**
     * Index of the row last picked in the visibility dialog, written by that dialog's item
     * listener.
     */
    private int positions=0;
    private FaBuLeiXingAdapter faBuLeiXingAdapter;
    private FaBuTuPianAdapter faBuTuPianAdapter;

    @Override
    public FaBuGeZhongPrsenter initPresenter() {
        return new FaBuGeZhongPrsenter();
    }

    @Override
    protected void intView() {
     //标签列表
        faBuLeiXingAdapter = new FaBuLeiXingAdapter(context);

        // Row direction with wrapping lets tags flow left to right and start a new line when a row
        // is full, each line packed to the start edge.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        //这里是主轴方向（mainAxis）
        layoutManager.setFlexDirection(FlexDirection.ROW);
//这里是主轴的换行方式（mainAxis）
        layoutManager.setFlexWrap(FlexWrap.WRAP);
//这里是当行（不换行）的时候，主轴(mainAxis)的对齐方式
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        bianqianRecyclerview.setLayoutManager(layoutManager);//标签列表
        bianqianRecyclerview.setAdapter(faBuLeiXingAdapter);
        //模拟6条数据
        for (int i = 0; i < 6; i++) {
            FaBuGeZhongBean testBean = new FaBuGeZhongBean();
            // i runs from 0 to 5, so the names are "#家规0", "#家规900", "#家规1800" and so on up to
            // "#家规4500".
            testBean.setName("#家规"+i*900);
            faBuLeiXingAdapter.addData(testBean);
        }
        // One full redraw after the six additions.
        faBuLeiXingAdapter.notifyDataSetChanged();
        //点击事件监听
        faBuLeiXingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is cleared before the tapped one is set, so at most one tag is
                // selected; without this, earlier taps would stay highlighted.
                for (int i = 0; i < faBuLeiXingAdapter.getData().size(); i++) {
                    faBuLeiXingAdapter.getData().get(i).setIdxuanzhong(false);

                }
                faBuLeiXingAdapter.getData().get(position).setIdxuanzhong(true);
                // A full refresh is needed because any row may have lost its flag, not just the
                // tapped one.
                faBuLeiXingAdapter.notifyDataSetChanged();

            }
        });



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so it can find the views in the window; until it
        // runs, the annotated fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_fabugezhong;
    }

    /**
     * rl_fanhui finishes the activity and ll_sheikeyikan opens the visibility dialog.
     */
    @OnClick({R.id.rl_fanhui, R.id.tv_fabu, R.id.ll_sheikeyikan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.ll_sheikeyikan:
               bianjitankuang();
                break;
        }
    }

    /**
     * Builds and shows the bottom "who can see" dialog, reusing the Dialog but inflating a new
     * layout, adapter and listeners on each call.
     */
    private void bianjitankuang() {
        if (headPortraitDialog == null)
            headPortraitDialog = new Dialog(FaBuGeZhongActivity.this, R.style.time_dialog);
        View dialogView = LayoutInflater.from(FaBuGeZhongActivity.this).inflate(R.layout.sheikeyikan_dialog, null);
        headPortraitDialog.setContentView(dialogView);  //为dialog设置布局
        Window window = headPortraitDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = (float) 1;
        //设置显示位置
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度充满父布局
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度包裹内容
        //设置窗口坐标
        wl.y = -200;
        wl.x = 0;
        // getAttributes hands back the window's parameters, and the edits above only take effect
        // once they are passed back here.
        window.setAttributes(wl);//设置完属性，一定要写这句
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.sheikeyikan_recyclerview);
        TextView tvQuxioa = (TextView)dialogView.findViewById(R.id.tv_esc);
        SheiKeYiKanAdapter  sheiKeYiKanAdapter = new SheiKeYiKanAdapter(this);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerView.setAdapter(sheiKeYiKanAdapter);
        // Three new beans give the dialog three rows.
        for (int i = 0; i < 3; i++) {
            FaBuGeZhongBean  faBuGeZhongBean = new FaBuGeZhongBean();
            sheiKeYiKanAdapter.addData(faBuGeZhongBean);
        }

        sheiKeYiKanAdapter.notifyDataSetChanged();
        sheiKeYiKanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a row stores its index, copies that bean's name into tvShei and closes
                // the dialog.
                positions = position;
                tvShei.setText(sheiKeYiKanAdapter.getData().get(position).getName());
                headPortraitDialog.dismiss();
            }
        });

        tvQuxioa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel closes the dialog and leaves tvShei and positions unchanged.
                headPortraitDialog.dismiss();

            }
        });


        headPortraitDialog.show();

    }

}
