/*
 * Screen that lists rows returned by the presenter's mymap call, each with a code, a name and a
 * list of entries, and lets the user add an entry to a row. intView sets up a RecyclerView with
 * vertical scrolling turned off inside an IOSScrollView, then requests the list. Tapping a row's
 * ll_tianjia fetches choices with callname_list, and that callback opens TianJiaRenYuanDialog. The
 * dialog's result is sent with invite_add, and invite_addSuccess appends the new entry to that
 * row. The row position travels through each presenter call so every callback updates the right
 * row.
 */
package com.renlara.family.ui.star.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.TianJianRenYuanCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.dialog.TianJiaRenYuanDialog;
import com.renlara.family.prsenter.TianJianRenYuanPrsenter;
import com.renlara.family.ui.login.activity.LoginActivity;
import com.renlara.family.ui.star.IOSScrollView;
import com.renlara.family.ui.star.adapter.TianJianRenYuanAdapter;
import com.renlara.family.ui.star.bean.CallnameBean;
import com.renlara.family.ui.star.bean.TianJianRenYuanBean;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.HashMap;

public class TianJianRenYuanActivity extends BaseActivity<TianJianRenYuanCallBack, TianJianRenYuanPrsenter> implements TianJianRenYuanCallBack {

    @BindView(R.id.iosscrollview)
    IOSScrollView iosscrollview;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private TianJianRenYuanAdapter tianJianRenYuanAdapter;
    private ArrayList<TianJianRenYuanBean> arrayList;
    private TianJiaRenYuanDialog tianJiaRenYuanDialog;
    /**
     * Id picked in the last dialog, or -1 before any pick. callname_listSuccess uses it to
     * preselect that choice.
     */
    private int invited_relatids=-1;

    @Override
    public TianJianRenYuanPrsenter initPresenter() {
        return new TianJianRenYuanPrsenter();
    }

    @Override
    protected void intView() {
        arrayList = new ArrayList<>();
        tianJianRenYuanAdapter = new TianJianRenYuanAdapter(this);
        View headerView = LayoutInflater.from(this).inflate(R.layout.muchheader, null);
        View bottomheaderView = LayoutInflater.from(this).inflate(R.layout.bottomheader, null);
        RelativeLayout rl_title = headerView.findViewById(R.id.rl_title);
        RelativeLayout rl_title2 = bottomheaderView.findViewById(R.id.rl_boom_title);
        // The header and footer layouts are added with their title rows hidden.
        rl_title.setVisibility(View.GONE);
        rl_title2.setVisibility(View.GONE);
        // Vertical scrolling is turned off for the list, so scrolling is left to the enclosing
        // IOSScrollView.
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerview.setAdapter(tianJianRenYuanAdapter);
        tianJianRenYuanAdapter.addHeaderView(headerView);
        tianJianRenYuanAdapter.addFooterView(bottomheaderView);
        // The adapter is given arrayList itself. mymapSuccess refills this same list in place
        // rather than passing a new one.
        tianJianRenYuanAdapter.setNewData(arrayList);
        tianJianRenYuanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_tianjia:
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("user_token", UserInFo.getToken(context));
                        // The row's code selects which choices to fetch. position is passed along
                        // so callname_listSuccess can title the dialog after this row and the
                        // invite can target it.
                        hashMap.put("code", tianJianRenYuanAdapter.getData().get(position).getCode());
                        presenter.callname_list(hashMap,position);
                        break;
                }
            }
        });
        iosscrollview.setIosScrollViewinterface(new IOSScrollView.IOSScrollViewinterface() {
            @Override
            public void pull() {
            }

            @Override
            public void down() {
            }
        });
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_token", UserInFo.getToken(context));
        presenter.mymap(hashMap);
    }


    @Override
    public void doNext(long time) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_tianjiarenyuan;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_fanhui, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                // The dialog's positive button has an empty handler. Only the negative button
                // sends the logout request, and logoutSuccess handles the result.
                new AlertDialog(this).builder()
                        .setTitle("是否退出当前账号重新登录?")
                        .setPositiveButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("user_token", UserInFo.getToken(context));
                        presenter.logout(hashMap);
                    }
                }).show();

                break;
            case R.id.tv_queding:
                // Opens DaShiJiActivity without finishing this screen.
                startActivity(new Intent(this, DaShiJiActivity.class));
                break;
        }
    }

    @Override
    public void mymapSuccess(ArrayList<TianJianRenYuanBean> arrayList) {
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
        tianJianRenYuanAdapter.notifyDataSetChanged();
    }

    @Override
    public void mymapFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void callname_listSuccess(ArrayList<CallnameBean> arrayList, int postion) {
        // With a remembered id, entries with that id are marked selected and all others are
        // cleared. For example, invited_relatids 5 marks only id 5. At -1 the flags stay as
        // received.
        if (invited_relatids!=-1){
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getId()==invited_relatids){
                    arrayList.get(i).setIsxuanzhong(true);
                }else {
                    arrayList.get(i).setIsxuanzhong(false);
                }
            }
        }

        tianJiaRenYuanDialog = new TianJiaRenYuanDialog(this, this, "添加" + tianJianRenYuanAdapter.getData().get(postion).getName(), arrayList, new TianJiaRenYuanDialog.TianJiaRenYuanDialogInterface() {
            @Override
            public void tianjiajieguo(String phone, String name, int callid) {
                invited_relatids=callid;
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("user_token", UserInFo.getToken(context));
                for (int i = 0; i < tianJianRenYuanAdapter.getData().size(); i++) {
                    if (tianJianRenYuanAdapter.getData().get(i).getCode()==0){
                        hashMap.put("user_nike", tianJianRenYuanAdapter.getData().get(i).getList().get(0).getUsername());
                    }
                }
                hashMap.put("invited_phone", phone);
                hashMap.put("invited_nikename", name);
                hashMap.put("invited_relatid", callid);
                presenter.invite_add(hashMap, postion);

            }
        });
        tianJiaRenYuanDialog.show();
    }

    @Override
    public void callname_listFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void invite_addSuccess(TianJianRenYuanBean.ListBean listBean, int postion) {
        // Appends the new entry to the row the invite started from, then redraws the whole list.
        tianJianRenYuanAdapter.getData().get(postion).getList().add(listBean);
        tianJianRenYuanAdapter.notifyDataSetChanged();
    }

    @Override
    public void invite_addFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
    }

    @Override
    public void logoutSuccess() {
        startActivity(new Intent(context, LoginActivity.class));
        UserInFo.chear(context);
        finish();
    }

    @Override
    public void logoutFaile(String msg) {
        showToast(msg);
    }
}
