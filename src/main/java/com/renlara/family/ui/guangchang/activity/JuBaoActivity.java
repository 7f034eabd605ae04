/*
 * Shows a list of report labels and submits a report on one item. intView reads the target ids
 * from the intent extras, sets up the adapter and asks the presenter for labels.
 * report_labelSuccess fills the list, and a tap marks exactly one row and stores its index in
 * positions. The submit button sends the token, that row's label, plazza_id and object_type
 * through report_add. On success it posts the EventBus event picked by the position extra and
 * closes. Failures from either request only show a toast.
 */
package com.renlara.family.ui.guangchang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.JuBaoCallBack;
import com.renlara.family.prsenter.JuBaoPrsenter;
import com.renlara.family.ui.chuanjiafeng.bean.ChaKanGeRenDaShiJiBean;
import com.renlara.family.ui.guangchang.adapter.JuBaoAdapter;
import com.renlara.family.ui.guangchang.bean.GuangChangBean;
import com.renlara.family.ui.guangchang.bean.GuangChangXiangQingBean;
import com.renlara.family.ui.guangchang.bean.JuBaoBean;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class JuBaoActivity extends BaseActivity<JuBaoCallBack, JuBaoPrsenter> implements JuBaoCallBack {


    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_tijiao)
    RelativeLayout rlTijiao;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Holds the selection flag of each label row; it is replaced whenever labels arrive.
     */
    private JuBaoAdapter juBaoAdapter;
    private int plazza_id;
    private int object_type;
    /**
     * positions is the index of the tapped row. position is the caller's extra that decides which
     * event report_addSuccess posts.
     */
    private int positions,position;

    @Override
    public JuBaoPrsenter initPresenter() {
        return new JuBaoPrsenter();
    }

    @Override
    protected void intView() {
        // getExtras() must not be null here; a missing key reads as 0 from the Bundle.
        object_type = getIntent().getExtras().getInt("object_type");
        plazza_id = getIntent().getExtras().getInt("plazza_id");
        position = getIntent().getExtras().getInt("position");
        juBaoAdapter = new JuBaoAdapter();
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.setAdapter(juBaoAdapter);
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("user_token", UserInFo.getToken(JuBaoActivity.this));
        // The labels load asynchronously, so the list stays empty until report_labelSuccess runs.
        presenter.report_label(objectMap);
        juBaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The parameter position shadows the field, so this stores the tapped row index
                // and leaves the intent extra untouched.
                positions =position;
                // Clearing every row before marking the tapped one keeps at most one row selected,
                // even when the same row is tapped twice.
                for (int i = 0; i < juBaoAdapter.getData().size(); i++) {
                    juBaoAdapter.getData().get(i).setIsxuanz(false);//设置为初始状态
                    juBaoAdapter.notifyItemChanged(i);//状态改变，刷新该行
                }
                juBaoAdapter.getData().get(position).setIsxuanz(true);//设置所选行变色，其余的不变
                juBaoAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_jubao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding wires the view fields and routes both buttons' clicks to onViewClicked through
        // JuBaoActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.rl_fanhui, R.id.rl_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.rl_tijiao:
                Map<String, Object> objectMap = new HashMap<>();
                objectMap.put("user_token", UserInFo.getToken(context));
                // positions stays 0 until a row is tapped, so submitting without a tap reports the
                // first label, which the list shows as chosen. Nothing is sent while the list is empty.
                if (juBaoAdapter.getData().isEmpty()) {
                    break;
                }
                // The label is sent as the row's name text, not its index, and conts is always an
                // empty string.
                objectMap.put("label", juBaoAdapter.getData().get(positions).getName());
                objectMap.put("conts", "");
                objectMap.put("plazza_id", plazza_id);
                objectMap.put("object_type", object_type);
                presenter.report_add(objectMap);
                break;
        }
    }

    @Override
    public void report_labelSuccess(ArrayList<JuBaoBean> beans) {
        // setNewData replaces the whole list with the fetched labels.
        juBaoAdapter.setNewData(beans);
        juBaoAdapter.notifyDataSetChanged();
    }

    @Override
    public void report_labelFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void report_addSuccess(String msg) {
        // The extra maps 1 to GuangChangXiangQingBean, 2 to GuangChangBean and 3 to
        // ChaKanGeRenDaShiJiBean. Any other value, including 0 when the extra is absent, posts
        // nothing but still finishes.
        if (position==2){
            EventBus.getDefault().post(new GuangChangBean());
        }else if (position==1){
            EventBus.getDefault().post(new GuangChangXiangQingBean());
        }else if (position==3){
            EventBus.getDefault().post(new ChaKanGeRenDaShiJiBean());
        }
       finish();
    }

    @Override
    public void report_addFaile(String msg) {
        showToast(msg);
    }
}
