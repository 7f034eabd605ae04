/*
 * An editor for one page made of a chosen family member, a date, a short text, a photo, a layout
 * style and a background image. The member list is copied from the host activity on attach.
 * intView fills the previews from the item's JSON data and asks the presenter for styles and
 * backgrounds, and onResume asks for the photo library. Each *Success callback marks the stored
 * choice in its grid. Every edit updates the preview, writes into the one shared
 * GanDongShunJianBean, wraps it with page id and pager in a reused GanDongShunJianSSSSBean and
 * posts that over EventBus.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.GanDongShunJianCallBack;
import com.renlara.family.prsenter.GanDongShunJianPrsenter;
import com.renlara.family.ui.chuanjiafeng.activity.LaoHzaoPianActivity;
import com.renlara.family.ui.chuanjiafeng.activity.MoBanneneirong;
import com.renlara.family.ui.chuanjiafeng.activity.ShouYeChengYuanYiDongActivity;
import com.renlara.family.ui.chuanjiafeng.activity.XinJianJiaFengActivity;
import com.renlara.family.ui.chuanjiafeng.adapter.Wjfv2indexbackgroundimagesAdapter;
import com.renlara.family.ui.chuanjiafeng.adapter.Wjfv2indextemplatestyleAdapter;
import com.renlara.family.ui.chuanjiafeng.adapter.Wjfv2picturelibraryAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.ChengYuanXuanZheAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.GanDongShunJianBean;
import com.renlara.family.ui.chuanjiafeng.bean.GanDongShunJianSSSBean;
import com.renlara.family.ui.chuanjiafeng.bean.GanDongShunJianSSSSBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.TianJiaMoKuaiBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexbackgroundimagesBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexfamilymembersBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indextemplatestyleSuccessBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2picturelibraryBean;
import com.renlara.family.ui.chuanjiafeng.utlis.ArrAylistCoop;
import com.renlara.family.utils.MyLengthFilter;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.utils.UserInFo;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's callback target and as the listener for the five-button radio group that
 * switches input panels. The presenter comes from initPresenter and is used as the inherited
 * presenter field.
 */
public class GanDongShunJianFragment extends BaseFragment<GanDongShunJianCallBack, GanDongShunJianPrsenter> implements
        GanDongShunJianCallBack, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.rb5)
    RadioButton rb5;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.recyclerview_chengyuan)
    RecyclerView recyclerviewChengyuan;
    @BindView(R.id.ll_jiaringchengyuan)
    LinearLayout llJiaringchengyuan;
    @BindView(R.id.et_youdian)
    EditText etYoudian;
    @BindView(R.id.tv_youdianzishu)
    TextView tvYoudianzishu;
    @BindView(R.id.ll_youdian)
    LinearLayout llYoudian;
    @BindView(R.id.ll_chaopian)
    LinearLayout llChaopian;
    @BindView(R.id.ll_banshi)
    LinearLayout llBanshi;
    @BindView(R.id.recyclerview_beijingtu)
    RecyclerView recyclerviewBeijingtu;
    @BindView(R.id.ll_beijingtu)
    LinearLayout llBeijingtu;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.imagexuanze)
    ImageView imagexuanze;
    @BindView(R.id.ll_xuanzshijian)
    LinearLayout llXuanzshijian;
    @BindView(R.id.tv_zhaoianlaiyuan)
    TextView tvZhaoianlaiyuan;
    @BindView(R.id.tv_tuijianku)
    TextView tvTuijianku;
    @BindView(R.id.ll_xuanzzhaopian)
    LinearLayout llXuanzzhaopian;
    @BindView(R.id.recyclerview_zhaopian)
    RecyclerView recyclerviewZhaopian;
    @BindView(R.id.recyclerview_banshi)
    RecyclerView recyclerviewBanshi;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.tv_nameyou)
    TextView tvNameyou;
    @BindView(R.id.tv_timeyou)
    TextView tvTimeyou;
    @BindView(R.id.tv_contextyou)
    TextView tvContextyou;
    @BindView(R.id.imageyou)
    ImageView imageyou;
    @BindView(R.id.rl_youdian)
    RelativeLayout rlYoudian;
    @BindView(R.id.rl_zuobian)
    RelativeLayout rlZuobian;
    @BindView(R.id.tv_names)
    TextView tvNames;
    @BindView(R.id.tv_yixuanzchengyuanshuliang)
    TextView tvYixuanzchengyuanshuliang;
    @BindView(R.id.tv_chengyuanshu)
    TextView tvChengyuanshu;
    @BindView(R.id.image_xianzhechengyuan)
    ImageView imageXianzhechengyuan;
    @BindView(R.id.image_beijingtu)
    ImageView imageBeijingtu;
    @BindView(R.id.image_tianjia)
    ImageView imageTianjia;
    /**
     * Year-month-day picker built in intView and shown by taps on the date row or on tv_times.
     */
    private TimePickerView pvTime;
    private ChengYuanXuanZheAdapter chengYuanXuanZheAdapter;
    private Wjfv2picturelibraryAdapter wjfv2picturelibraryAdapter;
    private Wjfv2indextemplatestyleAdapter wjfv2indextemplatestyleAdapter;
    /**
     * The page's data. It is parsed from the item's JSON or created empty, and every handler in
     * this class mutates this same instance before posting it.
     */
    private GanDongShunJianBean ganDongShunJianBean;
    private MyJiaFengBean.ItemsBean itemsBean;
    /**
     * Filled in onAttach from ArrAylistCoop.deepCopy of the activity's list; selection flags are
     * set on these elements and the member adapter shows them.
     */
    private ArrayList<Wjfv2indexfamilymembersBean> arrayList;
    /**
     * Read from the "pager" argument (default 0) and sent in every posted envelope, to the
     * template screen and in TianJiaMoKuaiBean.
     */
    private int pager;
    /**
     * Adapter position of the flagged photo, or -1 when none is flagged.
     */
    private int numder = -1;
    /**
     * Adapter position of the flagged member, or -1 when none is flagged.
     */
    private int index = -1;
    /**
     * Adapter position of the flagged background; it starts at 0, so the first background is used
     * when no stored id matches.
     */
    private int beijintudex;
    private Wjfv2indexbackgroundimagesAdapter wjfv2indexbackgroundimagesAdapter;
    /**
     * Single envelope reused for every post; page id and pager are set once in intView, and only
     * the bean reference is refreshed before each post.
     */
    private GanDongShunJianSSSSBean ganDongShunJianSSSSBean;

    /**
     * Upper bound handed to MyLengthFilter for the text field, and the denominator in the counter,
     * e.g. "37/100".
     */
    private static final int WEIBO_CONTENT_LENGTH_LIMITED = 100;

    /**
     * The cast means this fragment can only be attached to XinJianJiaFengActivity; any other host
     * throws ClassCastException. onAttach runs before the view exists, so arrayList is ready when
     * intView reads it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        arrayList = new ArrayList<>();
        arrayList.addAll(ArrAylistCoop.deepCopy(((XinJianJiaFengActivity) context).getArrayList()));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the top of intView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets up the whole editor. It requests styles and backgrounds, restores saved data into every
     * preview, then wires the text watcher, date picker and four grids. Each grid's click handler
     * keeps one flagged position and posts the bean.
     */
    @Override
    protected void intView() {
        // Subscribes onEvent for GanDongShunJianSSSBean; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Starts with the member panel visible and the other four hidden.
        setView(1);
        pager = getArguments().getInt("pager", 0);
        rg.setOnCheckedChangeListener(this);
        // The "num" argument must hold a MyJiaFengBean.ItemsBean; its category keys both requests
        // below and is also passed to the template screen.
        itemsBean = (MyJiaFengBean.ItemsBean) getArguments().get("num");
        // Both requests carry the user token and the item's category; results come back in
        // wjfv2indextemplatestyleSuccess and wjfv2indexbackgroundimagesSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        map.put("cat", itemsBean.getCategory());
        presenter.wjfv2indextemplatestyle(map);

        Map<String, Object> map1 = new HashMap<>();
        map1.put("user_token", UserInFo.getToken(getActivity()));
        map1.put("cat", itemsBean.getCategory());
        presenter.wjfv2indexbackgroundimages(map1);

        // With saved JSON, both preview layouts and the editor are filled from it; without it a
        // fresh bean is used and the previews keep their layout defaults.
        if (!TextUtils.isEmpty(itemsBean.getData())) {
            ganDongShunJianBean = JSON.parseObject(itemsBean.getData(), GanDongShunJianBean.class);
            tvTime.setText(ganDongShunJianBean.getTime());
            tvContext.setText(ganDongShunJianBean.getDesc());
            // tvNames shows the name followed by the suffix "在", while tvName and tvNameyou show
            // the bare name.
            tvNames.setText(ganDongShunJianBean.getName() + "在");
            tvName.setText(ganDongShunJianBean.getName());
            tvNameyou.setText(ganDongShunJianBean.getName());
            tvTimeyou.setText(ganDongShunJianBean.getTime());
            tvContextyou.setText(ganDongShunJianBean.getDesc());
            tvTimes.setText(ganDongShunJianBean.getTime());
            etYoudian.setText(ganDongShunJianBean.getDesc());
            Glide.with(getActivity()).load(ganDongShunJianBean.getBackground_image().getUrl()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), image)).into(image);
            Glide.with(getActivity()).load(ganDongShunJianBean.getImages().get(0).getUrl()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), image)).into(image);
            Glide.with(getActivity()).load(ganDongShunJianBean.getImages().get(0).getUrl()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), imageyou)).into(imageyou);
            Picasso.with(getActivity()).load(ganDongShunJianBean.getBackground_image().getUrl()).into(imageBeijingtu);
            // The style code decides which preview layout is visible: "left_text_right_image"
            // shows rl_zuobian, "left_image_right_text" shows rl_youdian, and any other code
            // leaves both as they are.
            if (ganDongShunJianBean.getStyle().equals("left_text_right_image")) {
                rlYoudian.setVisibility(View.GONE);
                rlZuobian.setVisibility(View.VISIBLE);
            } else if (ganDongShunJianBean.getStyle().equals("left_image_right_text")) {
                rlYoudian.setVisibility(View.VISIBLE);
                rlZuobian.setVisibility(View.GONE);
            }
        } else {
            ganDongShunJianBean = new GanDongShunJianBean();
        }
        // The watcher is attached after etYoudian.setText above, so loading the saved text neither
        // posts an event nor updates the counter.
        etYoudian.addTextChangedListener(mTextWatcher);
        // setFilters replaces any filters from the layout, leaving only the length limit, which
        // also applies to text set by onEvent.
        etYoudian.setFilters(new InputFilter[]{(new MyLengthFilter(WEIBO_CONTENT_LENGTH_LIMITED, getActivity()))});

        // Page id comes from the item and pager from the arguments; these never change afterward.
        ganDongShunJianSSSSBean = new GanDongShunJianSSSSBean();
        ganDongShunJianSSSSBean.setPageid(itemsBean.getPage_id());
        ganDongShunJianSSSSBean.setPager(pager);

        //选择时间
        pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        // Years 1870 to 2200 are selectable, the wheel opens on today and does not wrap around.
        pvTime.setRange(1870, 2200);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // A pick is formatted as zero-padded year/month/day, written to the three date
                // views and the bean, then posted.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                tvTime.setText(simpleDateFormat.format(date));
                tvTimes.setText(simpleDateFormat.format(date));
                tvTimeyou.setText(simpleDateFormat.format(date));
                ganDongShunJianBean.setTime(simpleDateFormat.format(date));
                ganDongShunJianSSSSBean.setGanDongShunJianBean(ganDongShunJianBean);
                EventBus.getDefault().post(ganDongShunJianSSSSBean);
            }
        });

        //选择家人成员
        tvChengyuanshu.setText("选择家庭成员(共有" + arrayList.size() + "人)");
        chengYuanXuanZheAdapter = new ChengYuanXuanZheAdapter(getActivity());
        // Members are laid out six per row.
        recyclerviewChengyuan.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        recyclerviewChengyuan.setAdapter(chengYuanXuanZheAdapter);

        // Restores the saved member by matching user ids. If several members share the id, each is
        // flagged, but index keeps the last one.
        for (int x = 0; x < arrayList.size(); x++) {
            if (arrayList.get(x).getId() == ganDongShunJianBean.getUser_id()) {
                index = x;
                arrayList.get(x).setIsxuanzhong(true);
            }
        }

        chengYuanXuanZheAdapter.setNewData(arrayList);
        chengYuanXuanZheAdapter.notifyDataSetChanged();
        chengYuanXuanZheAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unflagging the previous member first keeps at most one member flagged at a time.
                if (index != -1) {
                    chengYuanXuanZheAdapter.getData().get(index).setIsxuanzhong(false);
                    chengYuanXuanZheAdapter.notifyItemChanged(index);
                }
                // Tapping the member already selected only clears its flag. The name and user id
                // stay in the bean, no event is posted, and index is reset to -1.
                if (index == position) {
                    index = -1;
                    return;
                }
                // The new member's name goes to all three name views, and its name and id go into
                // the bean before the post.
                chengYuanXuanZheAdapter.getData().get(position).setIsxuanzhong(true);
                tvName.setText(chengYuanXuanZheAdapter.getData().get(position).getName());
                tvNames.setText(chengYuanXuanZheAdapter.getData().get(position).getName() + "在");
                tvNameyou.setText(chengYuanXuanZheAdapter.getData().get(position).getName());
                chengYuanXuanZheAdapter.notifyItemChanged(position);
                ganDongShunJianBean.setName(chengYuanXuanZheAdapter.getData().get(position).getName());
                ganDongShunJianBean.setUser_id(chengYuanXuanZheAdapter.getData().get(position).getId());
                ganDongShunJianSSSSBean.setGanDongShunJianBean(ganDongShunJianBean);
                EventBus.getDefault().post(ganDongShunJianSSSSBean);
                index = position;
            }
        });

        //选择照片
        wjfv2picturelibraryAdapter = new Wjfv2picturelibraryAdapter(getActivity());
        recyclerviewZhaopian.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerviewZhaopian.setAdapter(wjfv2picturelibraryAdapter);
        wjfv2picturelibraryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same toggle as the member grid: tapping the flagged photo only unflags it, and
                // the bean and previews keep that photo.
                if (numder != -1) {
                    wjfv2picturelibraryAdapter.getData().get(numder).setIsxuanzhong(false);
                    wjfv2picturelibraryAdapter.notifyItemChanged(numder);
                }
                if (numder == position) {
                    numder = -1;
                    return;
                }
                wjfv2picturelibraryAdapter.getData().get(position).setIsxuanzhong(true);
                wjfv2picturelibraryAdapter.notifyItemChanged(position);
                numder = position;
                Glide.with(getActivity()).load(wjfv2picturelibraryAdapter.getData().get(position).getUrl()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), image)).into(image);
                Glide.with(getActivity()).load(wjfv2picturelibraryAdapter.getData().get(position).getUrl()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), imageyou)).into(imageyou);
                // The images list is cleared before the single new entry is added, so after a pick
                // the bean holds exactly one image.
                GanDongShunJianBean.ImagesBean imagesBean = new GanDongShunJianBean.ImagesBean();
                imagesBean.setUrl(wjfv2picturelibraryAdapter.getData().get(position).getUrl());
                imagesBean.setImage_id(wjfv2picturelibraryAdapter.getData().get(position).getId());
                ganDongShunJianBean.getImages().clear();
                ganDongShunJianBean.getImages().add(imagesBean);
                ganDongShunJianSSSSBean.setGanDongShunJianBean(ganDongShunJianBean);
                EventBus.getDefault().post(ganDongShunJianSSSSBean);
            }
        });

        //风格
        wjfv2indextemplatestyleAdapter = new Wjfv2indextemplatestyleAdapter(getActivity());
        recyclerviewBanshi.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerviewBanshi.setAdapter(wjfv2indextemplatestyleAdapter);
        wjfv2indextemplatestyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // There is no toggle-off here: tapping the flagged style unflags and reflags it
                // and posts again, so one style always stays chosen once the list is loaded.
                wjfv2indextemplatestyleAdapter.getData().get(bedx).setIsxuazhong(false);
                wjfv2indextemplatestyleAdapter.notifyItemChanged(bedx);
                wjfv2indextemplatestyleAdapter.getData().get(position).setIsxuazhong(true);
                wjfv2indextemplatestyleAdapter.notifyItemChanged(position);
                bedx = position;
                if (wjfv2indextemplatestyleAdapter.getData().get(position).getCode().equals("left_text_right_image")) {
                    rlYoudian.setVisibility(View.GONE);
                    rlZuobian.setVisibility(View.VISIBLE);
                } else if (wjfv2indextemplatestyleAdapter.getData().get(position).getCode().equals("left_image_right_text")) {
                    rlYoudian.setVisibility(View.VISIBLE);
                    rlZuobian.setVisibility(View.GONE);
                }
                // The bean stores the style code, which intView reads back to pick the preview
                // layout.
                ganDongShunJianBean.setStyle(wjfv2indextemplatestyleAdapter.getData().get(position).getCode());
                ganDongShunJianSSSSBean.setGanDongShunJianBean(ganDongShunJianBean);
                EventBus.getDefault().post(ganDongShunJianSSSSBean);
            }
        });

        //背景图
        wjfv2indexbackgroundimagesAdapter = new Wjfv2indexbackgroundimagesAdapter(getActivity());
        recyclerviewBeijingtu.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerviewBeijingtu.setAdapter(wjfv2indexbackgroundimagesAdapter);
        wjfv2indexbackgroundimagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Re-tapping the current background, once stored in the bean, does nothing, so no
                // event is posted.
                if (beijintudex == position && ganDongShunJianBean.getBackground_image().getId() == wjfv2indexbackgroundimagesAdapter.getData().get(position).getId()) return;
                // Unlike members and photos, a background can't be cleared: the previous one is
                // unflagged only when another is flagged.
                wjfv2indexbackgroundimagesAdapter.getData().get(beijintudex).setIsxuazhong(false);
                wjfv2indexbackgroundimagesAdapter.notifyItemChanged(beijintudex);
                wjfv2indexbackgroundimagesAdapter.getData().get(position).setIsxuazhong(true);
                wjfv2indexbackgroundimagesAdapter.notifyItemChanged(position);
                beijintudex = position;
                Picasso.with(getActivity()).load(wjfv2indexbackgroundimagesAdapter.getData().get(position).getUrl()).into(imageBeijingtu);
                // Url and id are written into the bean's existing background object rather than a
                // new one.
                ganDongShunJianBean.getBackground_image().setUrl(wjfv2indexbackgroundimagesAdapter.getData().get(position).getUrl());
                ganDongShunJianBean.getBackground_image().setId(wjfv2indexbackgroundimagesAdapter.getData().get(position).getId());
                ganDongShunJianSSSSBean.setGanDongShunJianBean(ganDongShunJianBean);
                EventBus.getDefault().post(ganDongShunJianSSSSBean);
            }
        });

    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_gandongshunjian;
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public GanDongShunJianPrsenter initPresenter() {
        return new GanDongShunJianPrsenter();
    }

    /**
     * Only the template, photo and member taps start an activity. The date taps open the picker
     * and the add tap posts an event, leaving intent null so nothing starts.
     */
    @OnClick({R.id.tv_tuijianku, R.id.ll_xuanzshijian, R.id.tv_times, R.id.ll_xuanzzhaopian, R.id.image_tianjia, R.id.image_xianzhechengyuan})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_tuijianku:
                intent = new Intent(getActivity(), MoBanneneirong.class);
                // The template screen receives this page's pager and the item's category.
                intent.putExtra("pager", pager);
                intent.putExtra("cat", itemsBean.getCategory());
                break;
            case R.id.ll_xuanzshijian:
            case R.id.tv_times:
                pvTime.show();
                break;
            case R.id.ll_xuanzzhaopian:
                intent = new Intent(getActivity(), LaoHzaoPianActivity.class);
                break;
            case R.id.image_tianjia:
                // Posts TianJiaMoKuaiBean with this page's pager.
                EventBus.getDefault().post(new TianJiaMoKuaiBean(pager));
                break;
            case R.id.image_xianzhechengyuan:
                intent = new Intent(getActivity(), ShouYeChengYuanYiDongActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //相册中获取照片
        Map<String, Object> map1 = new HashMap<>();
        map1.put("user_token", UserInFo.getToken(getActivity()));
        presenter.wjfv2picturelibrary(map1);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb1:
                setView(1);
                break;
            case R.id.rb2:
                setView(2);
                break;
            case R.id.rb3:
                setView(3);
                break;
            case R.id.rb4:
                setView(4);
                break;
            case R.id.rb5:
                setView(5);
                break;
        }
    }

    /**
     * Hides all five panels, then shows the one for panel (1 to 5). Any other value leaves all of
     * them hidden.
     */
    private void setView(int panel) {
        llJiaringchengyuan.setVisibility(View.GONE);
        llYoudian.setVisibility(View.GONE);
        llChaopian.setVisibility(View.GONE);
        llBanshi.setVisibility(View.GONE);
        llBeijingtu.setVisibility(View.GONE);

        switch (panel) {
            case 1:
                llJiaringchengyuan.setVisibility(View.VISIBLE);
                break;
            case 2:
                llYoudian.setVisibility(View.VISIBLE);
                break;
            case 3:
                llChaopian.setVisibility(View.VISIBLE);
                break;
            case 4:
                llBanshi.setVisibility(View.VISIBLE);
                break;
            case 5:
                llBeijingtu.setVisibility(View.VISIBLE);
                break;
        }

    }

    //监听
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
            tvContext.setText(s);
            tvContextyou.setText(s);
            ganDongShunJianBean.setDesc(s.toString().trim());
            ganDongShunJianSSSSBean.setGanDongShunJianBean(ganDongShunJianBean);
            EventBus.getDefault().post(ganDongShunJianSSSSBean);
            setPromptContent();
        }
    };

    //字数监听
    private void setPromptContent() {
        int number = etYoudian.getText().toString().length();
        tvYoudianzishu.setText(number + "/" + WEIBO_CONTENT_LENGTH_LIMITED);
    }


    /**
     * Setting the editor text triggers the watcher, which updates both previews, stores the
     * trimmed text and posts; text over the limit is cut by the length filter.
     */
    @Subscribe
    public void onEvent(GanDongShunJianSSSBean ganDongShunJianSSSBean) {
        etYoudian.setText(ganDongShunJianSSSBean.getName());
    }

    /**
     * Restores the selection by matching the bean's first image id against the library; numder
     * takes the last matching position. With no stored image, nothing is flagged here.
     */
    @Override
    public void wjfv2picturelibrarySuccess(ArrayList<Wjfv2picturelibraryBean> list) {
        if (ganDongShunJianBean.getImages().size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == ganDongShunJianBean.getImages().get(0).getImage_id()) {
                    list.get(i).setIsxuanzhong(true);
                    numder = i;
                }
            }
        }
        wjfv2picturelibraryAdapter.setNewData(list);
        wjfv2picturelibraryAdapter.notifyDataSetChanged();
    }

    @Override
    public void wjfv2picturelibraryFaile(String msg) {
        showToast(msg);
    }

    /**
     * Position of the flagged style; it defaults to 0 and is read by the style click handler as
     * the item to unflag.
     */
    private int bedx = 0;

    @Override
    public void wjfv2indextemplatestyleSuccess(ArrayList<Wjfv2indextemplatestyleSuccessBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals(ganDongShunJianBean.getStyle())) {
                list.get(i).setIsxuazhong(true);
                bedx = i;
            }
        }
        wjfv2indextemplatestyleAdapter.setNewData(list);
        wjfv2indextemplatestyleAdapter.notifyDataSetChanged();
    }

    @Override
    public void wjfv2indextemplatestyleFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void wjfv2indexbackgroundimagesSuccess(ArrayList<Wjfv2indexbackgroundimagesBean> list) {
        if (list.size() <= 0) return;
        // Finds the stored background by id. For ids 7, 9, 12 and stored id 9, beijintudex becomes
        // 1.
        for (int x = 0; x < list.size(); x++) {
            if (ganDongShunJianBean.getBackground_image().getId() == list.get(x).getId()) {
                beijintudex = x;
            }
        }
        // With no id match, beijintudex keeps its value, 0 on first load, and that item is flagged
        // and shown but not written to the bean. A later tap on it then passes the click guard and
        // stores it.
        list.get(beijintudex).setIsxuazhong(true);
        Picasso.with(getActivity()).load(list.get(beijintudex).getUrl()).into(imageBeijingtu);
        wjfv2indexbackgroundimagesAdapter.setNewData(list);
        wjfv2indexbackgroundimagesAdapter.notifyDataSetChanged();
    }

    @Override
    public void wjfv2indexbackgroundimagesFaile(String msg) {
        showToast(msg);
    }
}
