/*
 * A fragment that uses the same card layout the dialog inflates for each page, with six views
 * bound by id. setTanChuHuiYIBean only stores the item in a public field. intView and doNext have
 * empty bodies, and initPresenter returns a new HuiYiXiaoTanChuangPrsenter.
 */
package com.renlara.family.ui.home.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.HuiYiXiaoTanChuangCallaback;
import com.renlara.family.prsenter.HuiYiXiaoTanChuangPrsenter;
import com.renlara.family.ui.home.bean.TanChuHuiYIBean;

public class HuiYiXiaoTanChuangFragment extends BaseFragment<HuiYiXiaoTanChuangCallaback, HuiYiXiaoTanChuangPrsenter> {
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.tv_jiatinghuiyi)
    TextView tvJiatinghuiyi;
    @BindView(R.id.tv_huiyizhuti)
    TextView tvHuiyizhuti;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_faqiren)
    TextView tvFaqiren;
    @BindView(R.id.tv_huiyineirong)
    TextView tvHuiyineirong;
    /**
     * Android re-creates fragments through a public no-argument constructor, so this constructor
     * must stay.
     */
    public HuiYiXiaoTanChuangFragment() {
        // Required empty public constructor
    }

    /**
     * Public and also settable through the setter; nothing in this class reads it.
     */
    public TanChuHuiYIBean tanChuHuiYIBean;
    public void setTanChuHuiYIBean(TanChuHuiYIBean tanChuHuiYIBean) {
        this.tanChuHuiYIBean = tanChuHuiYIBean;
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_huiyixiaotanchuang;
    }

    @Override
    protected void intView() {

    }

    @Override
    public HuiYiXiaoTanChuangPrsenter initPresenter() {
        return new HuiYiXiaoTanChuangPrsenter();
    }

    @Override
    public void doNext(long time) {

    }
}
