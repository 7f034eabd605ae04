/*
 * Lets the user pick one bank card from a list and submit a cash-out request with a typed amount
 * and an optional note. intView asks the presenter for the card list, and banklistSuccess fills
 * the adapter. Tapping a row marks that row as the only selected one and stores its index in
 * positions. The confirm button opens a dialog whose positive action checks the selection and
 * amount, then calls walletcashout with the chosen card's bank_code. On success the selected card
 * bean is posted on EventBus and the screen closes; failures of either request are shown as
 * toasts.
 */
package com.renlara.family.ui.wode.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.TiXianACallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.prsenter.TiXianAPrsenter;
import com.renlara.family.ui.wode.adapter.TiXIanXuanZheBankCardAdapter;
import com.renlara.family.ui.wode.bean.BankCardBean;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TiXianActivity extends BaseActivity<TiXianACallBack, TiXianAPrsenter> implements TiXianACallBack {

    @BindView(R.id.et_tixianjine)
    EditText etTixianjine;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_quedingtixian)
    TextView tvQuedingtixian;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private TiXIanXuanZheBankCardAdapter tiXIanXuanZheBankCardAdapter;
    /**
     * Index of the selected card in the adapter's data, or -1 while none has been tapped. The
     * confirm action refuses to submit at -1, and walletcashoutSuccess reads the card at this
     * index.
     */
    private int positions = -1;

    @Override
    public TiXianAPrsenter initPresenter() {
        return new TiXianAPrsenter();
    }

    @Override
    protected void intView() {
        tiXIanXuanZheBankCardAdapter = new TiXIanXuanZheBankCardAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.setAdapter(tiXIanXuanZheBankCardAdapter);
        tiXIanXuanZheBankCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int i) {
                // Clears every row's flag before setting the tapped one, so at most one card shows
                // as selected. notifyDataSetChanged redraws all rows because the previously
                // selected row changes too.
                for (int j = 0; j < tiXIanXuanZheBankCardAdapter.getData().size(); j++) {
                    tiXIanXuanZheBankCardAdapter.getData().get(j).setIxuanzhong(false);
                }
                tiXIanXuanZheBankCardAdapter.getData().get(i).setIxuanzhong(true);
                tiXIanXuanZheBankCardAdapter.notifyDataSetChanged();
                positions = i;
            }
        });
        // The card list request carries only the stored user token; the reply arrives in
        // banklistSuccess or banklistFaile.
        Map<String, Object> parms = new HashMap<>();
        parms.put("user_token", UserInFo.getToken(this));
        presenter.banklist(parms);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getResLayout() {
        return R.layout.adtivity_tixian;
    }

    @Override
    public void doNext(long number) {

    }

    @OnClick({R.id.rl_fanhui, R.id.tv_quedingtixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_quedingtixian:
                new AlertDialog(this).builder()
                        .setTitle("确定提现?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // These checks run only when the user presses the dialog's
                                // positive button, so the dialog still opens with no card chosen
                                // or no amount typed.
                                if (positions == -1) {
                                    showToast("请选择提现银行卡");
                                    return;
                                }
                                // Only emptiness is checked; the trimmed text is sent as a string
                                // under price, and the note may be empty.
                                String price = etTixianjine.getText().toString().trim();
                                if (TextUtils.isEmpty(price)) {
                                    showToast("请输入提现金额");
                                    return;
                                }
                                String beizhu = etBeizhu.getText().toString().trim();
                                Map<String, Object> parms = new HashMap<>();
                                parms.put("user_token", UserInFo.getToken(context));
                                parms.put("price", price);
                                // bank_code is read from the card at positions in the adapter's
                                // current data.
                                parms.put("bank_code", tiXIanXuanZheBankCardAdapter.getData().get(positions).getBank_code());
                                parms.put("remark", beizhu);
                                presenter.walletcashout(parms);
                            }
                        })
                        .setNegativeButton("取消?", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }).show();
                break;
        }
    }

    @Override
    public void banklistSuccess(ArrayList<BankCardBean> bankCardBeans) {
        // Replaces the adapter's list with the fetched cards, none of them selected until a row is
        // tapped.
        tiXIanXuanZheBankCardAdapter.setNewData(bankCardBeans);
        tiXIanXuanZheBankCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void banklistFaile(String err) {
        showToast(err);
    }

    @Override
    public void walletcashoutSuccess(String suss) {
        // WalletActivity subscribes to BankCardBean events; on receiving this one it reloads page
        // 1 of its wallet info and shows a success dialog.
        EventBus.getDefault().post(tiXIanXuanZheBankCardAdapter.getData().get(positions));
        finish();
    }

    @Override
    public void walletcashoutFaile(String err) {
        showToast(err);
    }
}
