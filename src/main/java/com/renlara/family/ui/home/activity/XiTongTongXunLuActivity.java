/*
 * Lists the device contacts returned by ContactUtils.getAllContacts and shows an empty-state panel
 * when there are none. Tapping a row posts that MyContacts as a sticky EventBus event and closes
 * the screen; the back button closes it without posting, so the screen that opened it gets a
 * contact only when one is picked. The post is sticky so a subscriber that registers after it
 * still receives the last contact posted.
 */
package com.renlara.family.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.ui.home.adapter.XiTongTongXUnLuAdapter;
import com.renlara.family.utils.ContactUtils;
import com.renlara.family.utils.bean.MyContacts;

import org.greenrobot.eventbus.EventBus;

/**
 * 系统通讯录：列出手机联系人，点中的一条以粘性 MyContacts 事件交给添加人员弹窗（填手机号），然后关闭。
 * 读通讯录的权限由打开本页的 TianJiaRenYuanDialog 先申请。
 */
public class XiTongTongXunLuActivity extends BaseActivity {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;

    private XiTongTongXUnLuAdapter adapter;

    @Override
    public BasePresenter initPresenter() {
        // The screen makes no requests, so an empty anonymous presenter only satisfies
        // BaseActivity's type.
        return new BasePresenter() {
        };
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_xitongtongxunlu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void intView() {
        adapter = new XiTongTongXUnLuAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // Contacts are read once here; the list does not refresh while the screen stays open.
        adapter.setNewData(ContactUtils.getAllContacts(this));
        // An empty contact list makes the panel visible; any rows hide it.
        llZanwushuju.setVisibility(adapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The position indexes the same list set above, so it maps straight to the tapped
                // contact.
                MyContacts contacts = adapter.getData().get(position);
                // A sticky event stays in EventBus until removeStickyEvent is called, so a later
                // subscriber to MyContacts receives this same contact again.
                EventBus.getDefault().postSticky(contacts);
                // Closing after the post returns the user to the opener, which then receives the
                // chosen contact.
                finish();
            }
        });
    }

    /**
     * Only rl_fanhui is routed here, so the view argument is not needed to tell buttons apart.
     */
    @OnClick(R.id.rl_fanhui)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void doNext(long number) {

    }
}
