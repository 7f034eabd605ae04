/*
 * Lets the user create a family: enter a name, choose one label from a chip list, and submit both
 * to the presenter. Setup requests the available labels with the user token, and labelsSuccess
 * fills the list and preselects its first entry. Tapping a chip moves the single selection, and a
 * dialog lets the user append a label of their own. index holds the chosen position in arrayList
 * and stays -1 until something is chosen, which blocks submission. On createSuccess the returned
 * family id is passed on to TianJianRenYuanActivity.
 */
package com.renlara.family.ui.star.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.renlara.family.callback.JianJiaFengCallBack;
import com.renlara.family.prsenter.JianJiaFengPrsenter;
import com.renlara.family.ui.star.adapter.JaiTingBiaoQianAdapter;
import com.renlara.family.ui.star.bean.CreateBean;
import com.renlara.family.ui.star.bean.JaiTingBiaoQianBean;
import com.renlara.family.utils.UserInFo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 建立家庭
 */
public class JianJiaFengActivity extends BaseActivity<JianJiaFengCallBack, JianJiaFengPrsenter> implements JianJiaFengCallBack {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_jiatingtype)
    TextView tvJiatingtype;
    @BindView(R.id.image_jia)
    ImageView imageJia;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    /**
     * Backing list for the chip adapter, filled by labelsSuccess; index points into it.
     */
    private ArrayList<JaiTingBiaoQianBean> arrayList;
    private JaiTingBiaoQianAdapter jaiTingBiaoQianAdapter;

    private Dialog dialog;
    /**
     * -1 means no label is chosen; the submit handler refuses to send while it holds this value.
     */
    private int index = -1;

    @Override
    public JianJiaFengPrsenter initPresenter() {
        return new JianJiaFengPrsenter();
    }

    @Override
    protected void intView() {
        arrayList = new ArrayList<>();
        jaiTingBiaoQianAdapter = new JaiTingBiaoQianAdapter();
        // Chips flow in rows; the orientation constant is passed as given.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                .setOrientation(1)
                .build();
        recyclerview.setLayoutManager(chipsLayoutManager);
        recyclerview.setAdapter(jaiTingBiaoQianAdapter);
        jaiTingBiaoQianAdapter.setNewData(arrayList);
        jaiTingBiaoQianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag first keeps at most one chip selected; e.g. tapping position
                // 2 after position 0 unsets 0, sets 2, and index becomes 2.
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).setIsxuzong(false);
                }
                index = position;
                arrayList.get(position).setIsxuzong(true);
                jaiTingBiaoQianAdapter.notifyDataSetChanged();
                // The chosen label is shown prefixed with "#".
                tvJiatingtype.setText("#" + arrayList.get(position).getName());
            }
        });

        // The label request starts as soon as the screen is built; the result arrives in
        // labelsSuccess or labelsFaile.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        presenter.labels(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_fanhui, R.id.image_jia, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.image_jia:
                xinjianjiatingbiaoqian();
                break;
            case R.id.tv_queding:
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入家庭名字");
                    return;
                }
                if (index == -1) {
                    showToast("请选择家庭标签");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("name", name);
                // The label sent is the name at the remembered index, so that position must still
                // exist in arrayList.
                map.put("label", arrayList.get(index).getName());
                presenter.create(map);
                break;
        }
    }

    /**
     * 新建家庭标签对话框
     */
    private void xinjianjiatingbiaoqian() {
        // One Dialog is created on first use and reused, but a fresh content view is inflated on
        // every open, so the input starts empty each time.
        if (dialog == null) {
            dialog = new Dialog(JianJiaFengActivity.this, R.style.AlertDialogStyle);
        }
        WindowManager wm = (WindowManager) JianJiaFengActivity.this.context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_xinjianjiantingbiaoqian, null);
        dialog.setContentView(view);
        LinearLayout lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        // The dialog panel is 70% of the screen width; e.g. a display 1080 px wide gives 756 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 0.7), LinearLayout.LayoutParams.WRAP_CONTENT));
        final EditText txt_msg = (EditText) view.findViewById(R.id.txt_msg);
        TextView btn_neg = (TextView) view.findViewById(R.id.btn_neg);
        TextView btn_pos = (TextView) view.findViewById(R.id.btn_pos);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = txt_msg.getText().toString().trim();
                // Empty or spaces-only text keeps the dialog open and shows a prompt.
                if (TextUtils.isEmpty(title)) {
                    showToast("请输入家庭标签");
                    return;
                }
                JaiTingBiaoQianBean bean = new JaiTingBiaoQianBean();
                bean.setName(title);
                // The new label is appended at the end and is not selected, so index is unchanged.
                jaiTingBiaoQianAdapter.addData(bean);
                jaiTingBiaoQianAdapter.notifyItemChanged(jaiTingBiaoQianAdapter.getData().size() - 1);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 获取家庭标签成功
     *
     * @param arr
     */
    @Override
    public void labelsSuccess(ArrayList<JaiTingBiaoQianBean> arr) {
        // Server labels are appended to whatever the list already holds, and the adapter is then
        // reset to the same list.
        arrayList.addAll(arr);
        jaiTingBiaoQianAdapter.setNewData(arrayList);
        jaiTingBiaoQianAdapter.notifyDataSetChanged();
        // When at least one label exists, the first becomes the default choice, so the user can
        // submit without tapping a chip; its name is shown as it is.
        if (arrayList.size() > 0) {
            index = 0;
            tvJiatingtype.setText(arrayList.get(0).getName());
        }
    }

    /**
     * 获取家庭标签失败
     *
     * @param msg
     */
    @Override
    public void labelsFaile(String msg) {
        showToast(msg);
    }

    /**
     * 新建家庭成功
     *
     * @param createBean
     */
    @Override
    public void createSuccess(CreateBean createBean) {
        showToast("成功");
        // The new family's id travels in the family_id extra; this screen stays on the back stack.
        Intent intent=new Intent(this, TianJianRenYuanActivity.class);
        intent.putExtra("family_id",createBean.getFamily_id());
        startActivity(intent);
    }

    /**
     * 新建家庭失败
     *
     * @param msg
     */
    @Override
    public void createFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * 获取布局
     *
     * @return
     */
    @Override
    protected int getResLayout() {
        return R.layout.activity_jianjiafeng;
    }
}
