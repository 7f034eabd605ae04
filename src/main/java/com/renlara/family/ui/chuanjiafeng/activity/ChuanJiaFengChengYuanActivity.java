/*
 * Shows the current user's family member list and lets the user open a bottom dialog for one
 * member. intView builds the list adapter over arrayList, registers this activity as the adapter's
 * click callback and asks the presenter for data with the user token. mymapSuccess refills
 * arrayList in place, and mymapFaile shows the message as a toast. A member click reaches dianji
 * with group and child positions, which pick a ListBean and pass it to bianjitankuang to fill and
 * show the shared dialog.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.ChuanJiaFengChengYuanCallBack;
import com.renlara.family.prsenter.ChuanJiaFengChengYuanPrsenter;
import com.renlara.family.ui.chuanjiafeng.adapter.ChuanJiaFengChengYuanSAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.ChuanJiaFengChengYuanSBean;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChuanJiaFengChengYuanActivity extends BaseActivity<ChuanJiaFengChengYuanCallBack, ChuanJiaFengChengYuanPrsenter>
        implements ChuanJiaFengChengYuanCallBack, ChuanJiaFengChengYuanSAdapter.ChuanJiaFengChengYuanSinterface {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.shuaixuan)
    ImageView shuaixuan;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ChuanJiaFengChengYuanSAdapter adapter;
    /**
     * Backs the adapter; it is only cleared and refilled, never reassigned, so the adapter keeps
     * seeing the same list.
     */
    private ArrayList<ChuanJiaFengChengYuanSBean> arrayList;
    /**
     * Created on the first member click and reused for every later one; only its content view is
     * replaced.
     */
    private Dialog headPortraitDialog;

    @Override
    public ChuanJiaFengChengYuanPrsenter initPresenter() {
        return new ChuanJiaFengChengYuanPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_chuanjiafengchengyuan;
    }

    @Override
    protected void intView() {
        arrayList = new ArrayList<>();
        adapter = new ChuanJiaFengChengYuanSAdapter(this, arrayList);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Routes item clicks from the adapter to dianji.
        adapter.setChuanJiaFengChengYuanSinterface(this);
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        presenter.mymap(map);
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_fanhui, R.id.shuaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.shuaixuan:
                break;
        }
    }

    @Override
    public void mymapSuccess(ArrayList<ChuanJiaFengChengYuanSBean> beans) {
        // Clearing and adding into the existing list, instead of assigning beans, keeps the
        // adapter bound to arrayList, so notifyDataSetChanged shows the new rows.
        arrayList.clear();
        arrayList.addAll(beans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void mymapFaile(String message) {
        showToast(message);
    }

    @Override
    public void dianji(View view, int groupPosition, int childPosition) {
        // groupPosition indexes arrayList and childPosition indexes that entry's inner list;
        // either one out of range makes get throw IndexOutOfBoundsException.
        bianjitankuang(arrayList.get(groupPosition).getList().get(childPosition));
    }

    private void bianjitankuang(ChuanJiaFengChengYuanSBean.ListBean listBean) {
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(this, R.style.time_dialog);
        }

        // A fresh view is inflated on each call, so the name, picture and listeners belong to the
        // clicked member and nothing carries over from an earlier click.
        View setAvatarView = LayoutInflater.from(this).inflate(R.layout.chuanjianfengchenguan_dialog, null);
        headPortraitDialog.setContentView(setAvatarView);


        Window window = headPortraitDialog.getWindow();
// 可以在此设置显示动画
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1f;

        // Anchors the dialog at the bottom, full screen width and only as tall as its content,
        // with a y offset of -200 pixels from that edge.
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.y = -200;
        wl.x = 0;
        window.setAttributes(wl);


        ImageView shanchu = setAvatarView.findViewById(R.id.image_shanchu);
        ImageView touxiang = setAvatarView.findViewById(R.id.image_touxiang);
        EditText name = setAvatarView.findViewById(R.id.et_name);

        TextView quxiao = setAvatarView.findViewById(R.id.tv_quxiao);
        TextView queding = setAvatarView.findViewById(R.id.tv_queding);

        name.setText(listBean.getName());
        // A non-empty avatar URL wins; otherwise gender picks a default, with 1 loading
        // morentouxiang_nan and 2 loading morentouxiang_nv, while any other value leaves touxiang
        // as the layout defines it. Each load uses the same RequestOptionsUtils options for
        // touxiang.
        if (!TextUtils.isEmpty(listBean.getAvatar())) {
            Glide.with(context).load(listBean.getAvatar()).apply(RequestOptionsUtils.geyYuanRequestOptions(context, touxiang)).into(touxiang);
        } else {
            if (listBean.getGender() == 1) {
                Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyYuanRequestOptions(context, touxiang)).into(touxiang);
            } else if (listBean.getGender() == 2) {
                Glide.with(context).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyYuanRequestOptions(context, touxiang)).into(touxiang);
            }
        }

        // The close icon and the cancel text both only dismiss the dialog, which stays cached for
        // the next click.
        shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });

        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        headPortraitDialog.show();
    }

}
