/*
 * Edits a name and a role text, and mirrors each one live into preview text views and a character
 * counter. Starting values come from the fragment arguments: their JSON data is parsed into a
 * CoverBean. Every edit writes into that same CoverBean and posts it on EventBus inside a
 * CoverBeanss tagged with the page index and page id. A CoverSSBean event can also replace the
 * role text from outside, and that change then flows through the same watcher. The fragment
 * registers with EventBus in intView and unregisters in onDestroy.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.ui.chuanjiafeng.activity.MoBanneneirong;
import com.renlara.family.ui.chuanjiafeng.bean.CoverBean;
import com.renlara.family.ui.chuanjiafeng.bean.CoverBeanss;
import com.renlara.family.ui.chuanjiafeng.bean.CoverSSBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.utils.MyLengthFilter;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CoverFragment extends BaseFragment {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_jiaxun)
    EditText etJiaxun;
    @BindView(R.id.tv_titles)
    TextView tvTitles;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.image_beijingtu)
    ImageView imageBeijingtu;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_jiaxun)
    TextView tvJiaxun;
    @BindView(R.id.tv_tuijianku)
    TextView tvTuijianku;
    @BindView(R.id.tv_zishu)
    TextView tvZishu;
    @BindView(R.id.tv_jiaxunzishu)
    TextView tvJiaxunzishu;
    /**
     * Item passed in under the num argument; its data, page id and category are read, so it must
     * be set before any watcher or click runs.
     */
    private MyJiaFengBean.ItemsBean itemsBean;
    /**
     * Both watchers share this object and post it by reference in every event, so a listener sees
     * the latest name and role together. It stays empty until intView parses stored data.
     */
    private CoverBean coverBean = new CoverBean();
    /**
     * Page index from the pager argument, 0 when absent; it is sent with each event and to the
     * template screen.
     */
    private int pager;
    /**
     * Shown as the counter's limit: for example, 7 typed characters display as 7/20.
     */
    private static final int WEIBO_CONTENT_LENGTH_LIMITED = 20;
    private static final int WEIBO_CONTENT_LENGTH_LIMITEDS = 8;

    @Override
    public void doNext(long number) {

    }

    /**
     * Pairs with the register in intView; without it a destroyed fragment would still receive
     * CoverSSBean events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_cover;
    }


    @Override
    protected void intView() {
        // Unregistering first keeps a repeated intView from registering this fragment twice.
        // Registering needs the @Subscribe method below to exist.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // Both fields get a MyLengthFilter built with 20, the same number the counters show as
        // their limit.
        etJiaxun.setFilters(new InputFilter[]{new MyLengthFilter(20,getActivity())});
        etName.setFilters(new InputFilter[]{new MyLengthFilter(20,getActivity())});

        // The watchers are attached before the stored text is restored, so the setText calls below
        // already post one CoverBeanss per field.
        etJiaxun.addTextChangedListener(mTextWatcher);
        etName.addTextChangedListener(textWatcher);
        // getArguments must not be null and must hold num; otherwise this line throws before any
        // view is filled.
        itemsBean = (MyJiaFengBean.ItemsBean) getArguments().get("num");
        pager = getArguments().getInt("pager", 0);
        // Stored data is parsed only when it is non-empty and not the literal text null. Otherwise
        // the fields stay empty and coverBean stays a fresh CoverBean.
        if (!TextUtils.isEmpty(itemsBean.getData()) && itemsBean.getData()!=null && !itemsBean.getData().equals("null")) {
            coverBean = JSON.parseObject(itemsBean.getData(), CoverBean.class);
            etName.setText(coverBean.getName());
            etJiaxun.setText(coverBean.getRole());

            // getBackground_image() is dereferenced, so parsed data without a background image
            // throws here.
            Picasso.with(getActivity()).load(coverBean.getBackground_image().getUrl()).into(imageBeijingtu);
            if (!TextUtils.isEmpty(coverBean.getRole())) {
                tvJiaxun.setText(coverBean.getRole());
            } else {
                tvJiaxun.setText(coverBean.getRole());
            }
            tvTitle.setText(coverBean.getName());
            tvTitles.setText(coverBean.getName());
            // For example, a restored role of 5 characters shows 5/20.
            tvJiaxunzishu.setText(etJiaxun.getText().toString().length()+"/"+WEIBO_CONTENT_LENGTH_LIMITED);
            tvZishu.setText(etName.getText().toString().trim().length()+"/"+WEIBO_CONTENT_LENGTH_LIMITED);
        }

    }

    /**
     * 监听编辑框输入了多少文字了
     */
    private TextWatcher textWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each name change updates both title previews, then stores the trimmed name into
            // coverBean.
            tvTitle.setText(s);
            tvTitles.setText(s);
            coverBean.setName(etName.getText().toString().trim());
            CoverBeanss objects = new CoverBeanss();
            objects.setPager(pager);
            objects.setPagerid(itemsBean.getPage_id());

            objects.setCoverBean(coverBean);
            // Posted on every change, including text set from code, such as restored data or a
            // role set by onEvent.
            EventBus.getDefault().post(objects);
            setPromptContent(etName, tvZishu, WEIBO_CONTENT_LENGTH_LIMITED);
        }
    };
    private TextWatcher mTextWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Role edits mirror into tvJiaxun and the role counter in the same way; name events
            // and role events differ only in which coverBean field changed.
            tvJiaxun.setText(s);
            coverBean.setRole(etJiaxun.getText().toString().trim());
            CoverBeanss objects = new CoverBeanss();
            objects.setPager(pager);
            objects.setCoverBean(coverBean);
            objects.setPagerid(itemsBean.getPage_id());
            EventBus.getDefault().post(objects);
            setPromptContent(etJiaxun,tvJiaxunzishu, WEIBO_CONTENT_LENGTH_LIMITED);
        }
    };

    @Override
    public BasePresenter initPresenter() {
        // An empty anonymous subclass, so this fragment adds no presenter behaviour of its own.
        return new BasePresenter() {
        };
    }


    @OnClick({R.id.image, R.id.tv_tuijianku})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A click on image is received but does nothing.
            case R.id.image:
                break;
            case R.id.tv_tuijianku:
                // Opens MoBanneneirong with the page index and the item's category as extras.
                Intent intent = new Intent(getActivity(), MoBanneneirong.class);
                intent.putExtra("pager", pager);
                intent.putExtra("cat",itemsBean.getCategory());
                startActivity(intent);
                break;
        }
    }

    private void setPromptContent(EditText edittext, TextView zishu,int weiboType) {
            // Counts raw characters, spaces included: for example, "ab " shows 3/20.
            zishu.setText(edittext.getText().toString().length()+"/"+weiboType);
    }

    @Subscribe
    public void onEvent(CoverSSBean object) {
        etJiaxun.setText(object.getRole());
    }
}
