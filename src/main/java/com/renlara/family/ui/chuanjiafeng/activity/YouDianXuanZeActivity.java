/*
 * Builds a two-list picker. The top list shows chips of strings fetched from the server. The
 * bottom list holds the chosen entries. It grows when a top chip is tapped or text is typed into a
 * dialog, and shrinks when an entry's delete icon is tapped. The presenter fetches the options
 * with the user token and reports back through the callback methods here. On confirm, the text
 * entries are joined into one string and posted on the default EventBus as a GoodCoverBean, and
 * the screen closes.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.YouDianXuanZeCallBack;
import com.renlara.family.dialog.EditTextDialog;
import com.renlara.family.prsenter.YouDianXuanZePrsenter;
import com.renlara.family.ui.chuanjiafeng.adapter.YouDianAdapter;
import com.renlara.family.ui.chuanjiafeng.adapter.YouDianXuanZeAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.GoodCoverBean;
import com.renlara.family.ui.chuanjiafeng.bean.YouDianBean;
import com.renlara.family.utils.UserInFo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as both the view and the presenter callback: the presenter built in initPresenter calls
 * the methods below with the result of the options request.
 */
public class YouDianXuanZeActivity extends BaseActivity<YouDianXuanZeCallBack, YouDianXuanZePrsenter> implements YouDianXuanZeCallBack {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_yingyue)
    RelativeLayout rlYingyue;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.youdian_recyclerview)
    RecyclerView youdianRecyclerview;

    private YouDianAdapter youDianAdapter;
    /**
     * The top adapter holds plain option strings, while this one holds YouDianBean entries,
     * starting with the single seed entry created in intView.
     */
    private YouDianXuanZeAdapter youDianXuanZeAdapter;

    @Override
    public YouDianXuanZePrsenter initPresenter() {
        return new YouDianXuanZePrsenter();
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void unknownFalie() {
        // Generic failure path that shows a fixed network-error message, unlike wjfmakedinitFiale,
        // which shows the text it is given.
        showToast("网络异常");
    }

    @Override
    public void wjfmakedinitFiale(String error) {
        showToast(error);
    }

    @Override
    public void wjfmakedinitSuccess(ArrayList<String> dataList) {
        // Replaces the whole top list with the fetched strings, so a later success discards any
        // earlier result.
        youDianAdapter.setNewData(dataList);
        youDianAdapter.notifyDataSetChanged();
    }

    @Override
    protected void intView() {
        //加载优点列表数据
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(this));
        // Requests the option strings with the stored user token; the answer arrives in
        // wjfmakedinitSuccess or one of the failure callbacks.
        presenter.wjfmakedgoodlist(map);

        //初始化上端的优点列表
        ChipsLayoutManager youDianLayoutManager = ChipsLayoutManager.newBuilder(context)
                .setOrientation(1)
                .build();
        youdianRecyclerview.setLayoutManager(youDianLayoutManager);
        youDianAdapter = new YouDianAdapter(this);
        youdianRecyclerview.setAdapter(youDianAdapter);
        youDianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                //将上端选择的内容,添加到下端去
                YouDianBean model = new YouDianBean();
                model.setName(youDianAdapter.getData().get(i));
                // Inserts at size - 1, just before the last entry, so the seed entry stays at the
                // end. Example: with [seed], the chip goes to position 0, giving [chip, seed].
                // Tapping the same chip again adds a duplicate, because nothing checks for
                // repeats.
                youDianXuanZeAdapter.addData(youDianXuanZeAdapter.getData().size() - 1, model);
                youDianXuanZeAdapter.notifyDataSetChanged();

            }
        });
        //初始化下端已选优点列表
        youDianXuanZeAdapter = new YouDianXuanZeAdapter(this);
        ChipsLayoutManager xuanZeLayoutManager = ChipsLayoutManager.newBuilder(context)
                .setOrientation(1)
                .build();
        recyclerview.setLayoutManager(xuanZeLayoutManager);
        recyclerview.setAdapter(youDianXuanZeAdapter);
        //默认条目一个
        YouDianBean model = new YouDianBean();
        // Index 1 marks this seed entry as non-text, so the confirm loop leaves it out of the
        // joined title.
        model.setIndex(1);
        youDianXuanZeAdapter.addData(model);
        youDianXuanZeAdapter.notifyDataSetChanged();
        youDianXuanZeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.image_shanchu:
                        //删除选中条目
                        youDianXuanZeAdapter.getData().remove(position);
                        youDianXuanZeAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_tianjia:
                        //添加条目
                        new EditTextDialog(context).builder().setTitle("添加优点").
                                setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).
                                setPositiveButton("确定", new EditTextDialog.HuoQuShuRuHuiDiao() {
                                    @Override
                                    public void HuoQuShuRuHuiDiao(String data) {
                                        //将输入的内容,添加到下端去
                                        YouDianBean model = new YouDianBean();
                                        model.setName(data);
                                        // Uses the same before-the-last insert as a top chip tap,
                                        // adding the typed text as a new entry.
                                        youDianXuanZeAdapter.addData(youDianXuanZeAdapter.getData().size() - 1, model);
                                        youDianXuanZeAdapter.notifyDataSetChanged();
                                    }
                                }).show();
                        break;
                }
            }
        });
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_youdianxuanze;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_fanhui, R.id.rl_yingyue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.rl_yingyue:
                //确定选择
                String title = "";
                // Joins the names of entries whose index is 0 with 、 in list order. Example:
                // entries A, B and the index-1 seed give "A、B". With no text entries, the title
                // stays empty and is still posted.
                for (int i = 0; i < youDianXuanZeAdapter.getData().size(); i++) {
                    //index=0标识item文本,进行拼接
                    if (youDianXuanZeAdapter.getData().get(i).getIndex() ==0) {
                        if (TextUtils.isEmpty(title)) {
                            title = youDianXuanZeAdapter.getData().get(i).getName();
                        } else {
                            title =title + "、" + youDianXuanZeAdapter.getData().get(i).getName();
                        }
                    }

                }
                //通知上一页面更新优点
                GoodCoverBean messageEvent = new GoodCoverBean();
                messageEvent.setTitle(title);
                // Any subscriber for GoodCoverBean on the default bus receives the joined title,
                // and the activity then closes without waiting for a reply.
                EventBus.getDefault().post(messageEvent);
                //关闭页面
                finish();
                break;
        }
    }

}
