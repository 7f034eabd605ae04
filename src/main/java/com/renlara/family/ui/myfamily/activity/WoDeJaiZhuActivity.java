/*
 * Shows a family-member screen with two lists, a vertical one backed by WoJiaChengYuanShuAdapter
 * and a second one, of which only one is visible. intView attaches the adapter and layout manager
 * to the vertical list, then chooses visibility from type. type starts at 1, so the vertical list
 * shows and the other is GONE. onViewClicked receives clicks from six bound views, and only
 * rl_fanhui acts on them, by finishing the activity.
 */
package com.renlara.family.ui.myfamily.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.WoDeJaiZhuCallBack;
import com.renlara.family.prsenter.WoDeJaiZhuPrsenter;
import com.renlara.family.ui.myfamily.adapter.WoJiaChengYuanShuAdapter;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;

public class WoDeJaiZhuActivity extends BaseActivity<WoDeJaiZhuCallBack, WoDeJaiZhuPrsenter> {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.image_qiehuanjiazu)
    ImageView imageQiehuanjiazu;
    @BindView(R.id.image_jiahao)
    ImageView imageJiahao;
    @BindView(R.id.image_qiehuanjiazushuxing)
    ImageView imageQiehuanjiazushuxing;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview_shu)
    RecyclerView recyclerviewShu;
    @BindView(R.id.recyclerview_heng)
    RecyclerView recyclerviewHeng;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_wo)
    TextView tvWo;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.ll_danren)
    LinearLayout llDanren;
    /**
     * Any value other than 1 takes the else branch in intView and shows recyclerviewHeng instead.
     */
    private int type = 1; //1纵 2横
    private WoJiaChengYuanShuAdapter woJiaChengYuanShuAdapter;

    @Override
    public WoDeJaiZhuPrsenter initPresenter() {
        return new WoDeJaiZhuPrsenter();
    }

    @Override
    protected void intView() {
        woJiaChengYuanShuAdapter = new WoJiaChengYuanShuAdapter(this);
        recyclerviewShu.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerviewShu.setAdapter(woJiaChengYuanShuAdapter);

        // GONE rather than INVISIBLE, so the hidden list takes no space in the layout.
        if (type == 1) {
            imageQiehuanjiazushuxing.setBackgroundResource(R.mipmap.wojiejiazuhengxing);
            recyclerviewHeng.setVisibility(View.GONE);
            recyclerviewShu.setVisibility(View.VISIBLE);

        } else {
            imageQiehuanjiazushuxing.setBackgroundResource(R.mipmap.wojiejiazuhengxing);
            recyclerviewHeng.setVisibility(View.VISIBLE);
            recyclerviewShu.setVisibility(View.GONE);
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields stay null until this bind call has run after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_wodejaizhu;
    }

    @OnClick({R.id.rl_fanhui, R.id.image_qiehuanjiazu, R.id.image_jiahao, R.id.image_qiehuanjiazushuxing, R.id.image, R.id.ll_danren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            // Clicks from the other five bound ids end here and change nothing.
            default:
                break;
        }
    }
}
