/*
 * Edits one page of the item being built in XinJianJiaFengActivity: a family member, a
 * description, short "good" entries, one photo, a layout style and a background image. intView
 * reads the page from the arguments and either starts an empty YouDianNewBean or parses the page's
 * JSON data into one. It then wires five grids and the text input so that every user change
 * mutates that bean in place. Each change then reposts the shared youDianSSSBean envelope on
 * EventBus. The presenter's style, background and photo-library results arrive in the *Success
 * callbacks, which flag the entry matching the stored bean and remember its position. Those
 * positions later let a click clear the old highlight.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.YouDianCallBack;
import com.renlara.family.net.L;
import com.renlara.family.prsenter.YouDianPrsenter;
import com.renlara.family.ui.chuanjiafeng.activity.LaoHzaoPianActivity;
import com.renlara.family.ui.chuanjiafeng.activity.MoBanneneirong;
import com.renlara.family.ui.chuanjiafeng.activity.ShouYeChengYuanYiDongActivity;
import com.renlara.family.ui.chuanjiafeng.activity.XinJianJiaFengActivity;
import com.renlara.family.ui.chuanjiafeng.adapter.ChengYuanXuanZheSAdapter;
import com.renlara.family.ui.chuanjiafeng.adapter.GoodNewAdapter;
import com.renlara.family.ui.chuanjiafeng.adapter.GoodYuLanAdapter;
import com.renlara.family.ui.chuanjiafeng.adapter.Wjfv2indexbackgroundimagesAdapter;
import com.renlara.family.ui.chuanjiafeng.adapter.Wjfv2indextemplatestyleAdapter;
import com.renlara.family.ui.chuanjiafeng.adapter.Wjfv2picturelibraryAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.GoodNewBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.TianJiaMoKuaiBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexbackgroundimagesBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexfamilymembersBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indextemplatestyleSuccessBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2picturelibraryBean;
import com.renlara.family.ui.chuanjiafeng.bean.YouDianNewBean;
import com.renlara.family.ui.chuanjiafeng.bean.YouDianSSSBean;
import com.renlara.family.ui.chuanjiafeng.bean.YouDianSSSSBean;
import com.renlara.family.ui.chuanjiafeng.utlis.ArrAylistCoop;
import com.renlara.family.utils.MyLengthFilter;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.utils.UserInFo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *这个类是优点的布局
 */
public class YouDianFragment extends BaseFragment<YouDianCallBack, YouDianPrsenter> implements YouDianCallBack, RadioGroup.OnCheckedChangeListener, GoodNewAdapter.GoodNew {

    /**
     * The fields below are filled by ButterKnife from the ids in the layout returned by
     * getResLayout.
     */
    @BindView(R.id.imagexuanze)
    ImageView imagexuanze;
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
    /**
     * Its checked button chooses which of the five panels below setView leaves visible.
     */
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.ll_jiaringchengyuan)
    LinearLayout llJiaringchengyuan;
    @BindView(R.id.ll_youdian)
    LinearLayout llYoudian;
    @BindView(R.id.ll_chaopian)
    LinearLayout llChaopian;
    @BindView(R.id.ll_banshi)
    LinearLayout llBanshi;
    @BindView(R.id.ll_beijingtu)
    LinearLayout llBeijingtu;
    /**
     * Description input, limited to WEIBO_CONTENT_LENGTH_LIMITED characters; mTextWatcher mirrors
     * it into tvContext and tvContexts.
     */
    @BindView(R.id.et_youdian)
    EditText etYoudian;
    /**
     * Shows the description length as "n/140", written by setPromptContent.
     */
    @BindView(R.id.tv_youdianzishu)
    TextView tvYoudianzishu;
    /**
     * Four-column grid of editable good entries backed by goodNewBeans.
     */
    @BindView(R.id.recyclerview_youdian)
    RecyclerView recyclerviewYoudian;
    /**
     * Second flow-layout preview of the good entries; it shares goodYuLanAdapter with
     * recyclerview, so both show the same goodyulan list.
     */
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.tv_chengyuanshu)
    TextView tvChengyuanshu;
    @BindView(R.id.recyclerview_chengyuan)
    RecyclerView recyclerviewChengyuan;
    @BindView(R.id.tv_zhaoianlaiyuan)
    TextView tvZhaoianlaiyuan;
    @BindView(R.id.recyclerview_zhaopian)
    RecyclerView recyclerviewZhaopian;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.images)
    ImageView images;
    @BindView(R.id.recyclerview_banshi)
    RecyclerView recyclerviewBanshi;
    @BindView(R.id.image_beijingtu)
    ImageView imageBeijingtu;
    @BindView(R.id.tv_tuijianku)
    TextView tvTuijianku;
    @BindView(R.id.recyclerview_beijingtu)
    RecyclerView recyclerviewBeijingtu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_names)
    TextView tvNames;
    @BindView(R.id.image_xianzhechengyuan)
    ImageView imageXianzhechengyuan;
    /**
     * tlZuobianwenzi and rlYoubianwenzi are the two page layouts; the style code decides which one
     * is visible and the other is GONE.
     */
    @BindView(R.id.tl_zuobianwenzi)
    RelativeLayout tlZuobianwenzi;
    @BindView(R.id.tv_contexts)
    TextView tvContexts;
    @BindView(R.id.rl_youbianwenzi)
    RelativeLayout rlYoubianwenzi;
    @BindView(R.id.image_tianjia)
    ImageView imageTianjia;
    @BindView(R.id.tv_yixuanzchengyuanshuliang)
    TextView tvYixuanzchengyuanshuliang;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_xuanzzhaopian)
    LinearLayout llXuanzzhaopian;
    /**
     * Page record passed under the "num" argument: its category goes into the style and background
     * requests, its data holds the page JSON, and its page id is copied into the envelope.
     */
    private MyJiaFengBean.ItemsBean itemsBean;
    /**
     * Page index from the "pager" argument (0 if absent), forwarded in youDianSSSBean,
     * TianJiaMoKuaiBean and the MoBanneneirong intent.
     */
    private int pager;//页码


    /**
     * Member list filled in onAttach from the host activity through ArrAylistCoop.deepCopy;
     * intView sets isxuanzhong on the entry whose id matches the stored user_id.
     */
    private ArrayList<Wjfv2indexfamilymembersBean> arrayList;
    private GoodNewAdapter goodNewAdapter;

    /**
     * One envelope instance reused for every post; intView sets its pager and page id once, and
     * each later change only swaps in youDianNewBean.
     */
    private YouDianSSSBean youDianSSSBean;
    /**
     * The page content being edited; every click listener, the text watcher and the good callbacks
     * write into this same object before posting it.
     */
    private YouDianNewBean youDianNewBean;
    /**
     * Backing list handed to GoodNewAdapter's constructor, so adding here and calling
     * notifyDataSetChanged is how new slots appear.
     */
    private ArrayList<GoodNewBean> goodNewBeans;
    private Wjfv2indextemplatestyleAdapter wjfv2indextemplatestyleAdapter;
    private Wjfv2indexbackgroundimagesAdapter wjfv2indexbackgroundimagesAdapter;
    private ChengYuanXuanZheSAdapter chengYuanXuanZheAdapter;
    private Wjfv2picturelibraryAdapter wjfv2picturelibraryAdapter;
    /**
     * Position of the highlighted member; a member click clears this position before highlighting
     * the new one.
     */
    private int index = 0;
    /**
     * Position of the highlighted background, set by wjfv2indexbackgroundimagesSuccess and by
     * background clicks; 0 until a match is found.
     */
    private  int beijintudex;
    private GoodYuLanAdapter goodYuLanAdapter;//显示优点的布局

    /**
     * Casts the host to XinJianJiaFengActivity, so attaching to any other activity throws
     * ClassCastException. It runs before intView, which reads arrayList for the member count and
     * selection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        arrayList = new ArrayList<>();
        XinJianJiaFengActivity ac = (XinJianJiaFengActivity) context;
        arrayList.addAll(ArrAylistCoop.deepCopy(ac.getArrayList()));

    }

    @Override
    protected void intView() {
        // greenrobot EventBus throws if the same subscriber registers twice, so any earlier
        // registration is removed first; onDestroy removes the final one.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        youDianSSSBean = new YouDianSSSBean();
        // The text-left layout is the default until a stored or clicked style says otherwise.
        tlZuobianwenzi.setVisibility(View.VISIBLE);
        rlYoubianwenzi.setVisibility(View.GONE);
        // getArguments must carry the ItemsBean under "num"; a missing bundle or entry fails here
        // or at the next getCategory call.
        itemsBean = (MyJiaFengBean.ItemsBean) getArguments().get("num");
         pager = getArguments().getInt("pager",0);

        //请求风格
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        map.put("cat", itemsBean.getCategory());
        presenter.wjfv2indextemplatestyle(map);

        //请求背景图   需要类型
        Map<String, Object> map1 = new HashMap<>();
        map1.put("user_token", UserInFo.getToken(getActivity()));
        map1.put("cat", itemsBean.getCategory());
        presenter.wjfv2indexbackgroundimages(map1);


        wjfv2indextemplatestyleAdapter = new Wjfv2indextemplatestyleAdapter(getActivity());
        recyclerviewBanshi.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerviewBanshi.setAdapter(wjfv2indextemplatestyleAdapter);
        //板式的点击
        wjfv2indextemplatestyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // bedx points at the style flagged by wjfv2indextemplatestyleSuccess or by the
                // last click, so only one style stays highlighted.
                wjfv2indextemplatestyleAdapter.getData().get(bedx).setIsxuazhong(false);
                wjfv2indextemplatestyleAdapter.notifyItemChanged(bedx);

                wjfv2indextemplatestyleAdapter.getData().get(position).setIsxuazhong(true);
                wjfv2indextemplatestyleAdapter.notifyItemChanged(position);
                bedx = position;

                // Only these two codes change the layout; any other code still gets stored below
                // but leaves the current visibility as it was.
                if (wjfv2indextemplatestyleAdapter.getData().get(position).getCode().equals("left_text_right_image")) {
                    rlYoubianwenzi.setVisibility(View.GONE);  //文字在左  图片在右
                    tlZuobianwenzi.setVisibility(View.VISIBLE);
                } else if (wjfv2indextemplatestyleAdapter.getData().get(position).getCode().equals("left_image_right_text")) {
                    rlYoubianwenzi.setVisibility(View.VISIBLE);
                    tlZuobianwenzi.setVisibility(View.GONE);
                }
                //把板式设置到上传的实体类
                youDianNewBean.setStyle(wjfv2indextemplatestyleAdapter.getData().get(position).getCode());
                youDianSSSBean.setYouDianBean(youDianNewBean);
                EventBus.getDefault().post(youDianSSSBean);

            }
        });
        wjfv2indexbackgroundimagesAdapter = new Wjfv2indexbackgroundimagesAdapter(getActivity());
        recyclerviewBeijingtu.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerviewBeijingtu.setAdapter(wjfv2indexbackgroundimagesAdapter);
        wjfv2indexbackgroundimagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking the background already selected and already stored does nothing, so the
                // image is not reloaded and no event is posted.
                if (beijintudex==position && youDianNewBean.getBackground_image().getId()==wjfv2indexbackgroundimagesAdapter.getData().get(position).getId()) return;
                 // Clears the old highlight before moving beijintudex, same pattern as the style
                 // grid.
                 wjfv2indexbackgroundimagesAdapter.getData().get(beijintudex).setIsxuazhong(false);
                 wjfv2indexbackgroundimagesAdapter.notifyItemChanged(beijintudex);

                 wjfv2indexbackgroundimagesAdapter.getData().get(position).setIsxuazhong(true);
                 wjfv2indexbackgroundimagesAdapter.notifyItemChanged(position);
                 beijintudex = position;
                Picasso.with(getActivity()).load(wjfv2indexbackgroundimagesAdapter.getData().get(position).getUrl()).into(imageBeijingtu);

                // The url and id are written into the bean's existing background object instead of
                // replacing it; the id is what the early-return check above and
                // wjfv2indexbackgroundimagesSuccess compare against.
                youDianNewBean.getBackground_image().setUrl(wjfv2indexbackgroundimagesAdapter.getData().get(position).getUrl());
                youDianNewBean.getBackground_image().setId(wjfv2indexbackgroundimagesAdapter.getData().get(position).getId());

                //把地址设置到上传的实体类
                youDianSSSBean.setYouDianBean(youDianNewBean);
                EventBus.getDefault().post(youDianSSSBean);
            }
        });

        chengYuanXuanZheAdapter = new ChengYuanXuanZheSAdapter(getActivity());
        recyclerviewChengyuan.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        recyclerviewChengyuan.setAdapter(chengYuanXuanZheAdapter);
        // The total comes from arrayList as copied in onAttach, so the label is built once here.
        tvChengyuanshu.setText("选择家庭成员(共有" + arrayList.size() + "人)");
        //成员选择点击
        chengYuanXuanZheAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chengYuanXuanZheAdapter.getData().get(index).setIsxuanzhong(false);
                chengYuanXuanZheAdapter.notifyItemChanged(index);

                chengYuanXuanZheAdapter.getData().get(position).setIsxuanzhong(true);
                chengYuanXuanZheAdapter.notifyItemChanged(position);
                index = position;

                // Both name views get the value so whichever layout is visible shows the member.
                tvName.setText(chengYuanXuanZheAdapter.getData().get(position).getName());
                tvNames.setText(chengYuanXuanZheAdapter.getData().get(position).getName());

                youDianNewBean.setName(chengYuanXuanZheAdapter.getData().get(position).getName());


                // This id is what intView matches against arrayList to restore the highlight when
                // the page is reopened.
                youDianNewBean.setUser_id(chengYuanXuanZheAdapter.getData().get(position).getId());



                //把成员设置到上传的实体类
                youDianSSSBean.setYouDianBean(youDianNewBean);
                EventBus.getDefault().post(youDianSSSBean);
            }
        });

        wjfv2picturelibraryAdapter = new Wjfv2picturelibraryAdapter(getActivity());
        recyclerviewZhaopian.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerviewZhaopian.setAdapter(wjfv2picturelibraryAdapter);

        wjfv2picturelibraryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // numder is the photo flagged by wjfv2picturelibrarySuccess or by the previous
                // click.
                wjfv2picturelibraryAdapter.getData().get(numder).setIsxuanzhong(false);
                wjfv2picturelibraryAdapter.notifyItemChanged(numder);

                wjfv2picturelibraryAdapter.getData().get(position).setIsxuanzhong(true);
                wjfv2picturelibraryAdapter.notifyItemChanged(position);
                numder = position;

                // The photo goes into both layouts' image views, each with options built for its
                // own view by RequestOptionsUtils.getchuoyichuo.
                Glide.with(getActivity()).load(wjfv2picturelibraryAdapter.getData().get(position).getUrl()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), image)).into(image);
                Glide.with(getActivity()).load(wjfv2picturelibraryAdapter.getData().get(position).getUrl()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), images)).into(images);


                YouDianNewBean.ImagesBean imagesBean = new YouDianNewBean.ImagesBean();
                imagesBean.setUrl(wjfv2picturelibraryAdapter.getData().get(position).getUrl());
                imagesBean.setImage_id(wjfv2picturelibraryAdapter.getData().get(position).getId());
                // The images list is emptied before adding, so the bean keeps exactly one photo
                // and intView can read it back at index 0.
                youDianNewBean.getImages().clear();
                youDianNewBean.getImages().add(imagesBean);

                //把地址设置到上传的实体类
                youDianSSSBean.setYouDianBean(youDianNewBean);
                EventBus.getDefault().post(youDianSSSBean);

            }
        });

        rg.setOnCheckedChangeListener(this);


        // goodyulan is the preview list and holds the same GoodNewBean objects as goodNewBeans,
        // filtered to entries with a name.
        goodNewBeans = new ArrayList<>();
        goodyulan = new ArrayList<>();
        goodNewAdapter = new GoodNewAdapter(getActivity(), goodNewBeans);
        recyclerviewYoudian.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerviewYoudian.setAdapter(goodNewAdapter);
        //输入框的监听回调
        goodNewAdapter.setGoodNew(this);


        //把优点预览的布局
        goodYuLanAdapter = new GoodYuLanAdapter();
        //这里进行流式布局
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getActivity()).setOrientation(1).build();
        recyclerview.setLayoutManager(chipsLayoutManager);
        recyclerview.setAdapter(goodYuLanAdapter);
        // A LayoutManager can be attached to only one RecyclerView, so the second preview gets its
        // own instance while sharing the adapter.
        ChipsLayoutManager chipsLayoutManager1 = ChipsLayoutManager.newBuilder(getActivity()).setOrientation(1).build();
        recyclerviews.setLayoutManager(chipsLayoutManager1);
        recyclerviews.setAdapter(goodYuLanAdapter);

        // Starts on the member panel.
        setView(1);
        // Empty data or the literal text "null" means a new page: a fresh bean, four blank good
        // slots and a single placeholder chip so the preview is not empty.
        if (TextUtils.isEmpty(itemsBean.getData()) || itemsBean.getData().equals("null")) {
            tvContext.setText("某某的故事或者优点内容");
            youDianNewBean = new YouDianNewBean();
            for (int i = 0; i < 4; i++) {
                GoodNewBean good = new GoodNewBean();
                goodNewBeans.add(good);
            }
            GoodNewBean ww = new GoodNewBean();
            ww.setName("优点");
            goodyulan.add(ww);
            goodYuLanAdapter.setNewData(goodyulan);
            goodYuLanAdapter.notifyDataSetChanged();
            goodNewAdapter.notifyDataSetChanged();


        } else {
            // Stored page: the JSON is parsed into the bean and its values are pushed into both
            // layouts and the editors.
            youDianNewBean = JSON.parseObject(itemsBean.getData(), YouDianNewBean.class);


            tvName.setText(youDianNewBean.getName());
            tvContext.setText(youDianNewBean.getDesc());
            tvNames.setText(youDianNewBean.getName());
            tvContexts.setText(youDianNewBean.getDesc());


            // With no stored goods, four blank slots are offered. Otherwise each stored string
            // gets one slot and only non-empty strings reach the preview. For example, ["a", "",
            // "b"] gives three slots and two chips.
            if (youDianNewBean.getGood().size() == 0) {

                for (int i = 0; i < 4; i++) {
                    GoodNewBean good = new GoodNewBean();

                    goodNewBeans.add(good);
                }

            } else {
                for (int i = 0; i < youDianNewBean.getGood().size(); i++) {
                    GoodNewBean good = new GoodNewBean();
                    good.setName(youDianNewBean.getGood().get(i));

                    goodNewBeans.add(good);

                    if (!TextUtils.isEmpty(youDianNewBean.getGood().get(i))) {
                        goodyulan.add(good);
                    }

                }
            }


            if (youDianNewBean.getStyle().equals("left_text_right_image")) {
                rlYoubianwenzi.setVisibility(View.GONE);  //文字在左  图片在右
                tlZuobianwenzi.setVisibility(View.VISIBLE);
            } else if (youDianNewBean.getStyle().equals("left_image_right_text")) {
                rlYoubianwenzi.setVisibility(View.VISIBLE);//图片在左，文字在右
                tlZuobianwenzi.setVisibility(View.GONE);
            }


            goodNewAdapter.notifyDataSetChanged();
            goodYuLanAdapter.setNewData(goodyulan);
            goodYuLanAdapter.notifyDataSetChanged();

            // This runs before mTextWatcher is added, so restoring the text posts no event and
            // does not refresh the counter.
            etYoudian.setText(youDianNewBean.getDesc());
            Picasso.with(getActivity()).load(youDianNewBean.getBackground_image().getUrl()).into(imageBeijingtu);
            // The stored data is expected to hold at least one image, since index 0 is read
            // without a check.
            Glide.with(getActivity()).load(youDianNewBean.getImages().get(0).getUrl()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), image)).into(image);
            Glide.with(getActivity()).load(youDianNewBean.getImages().get(0).getUrl()).apply(RequestOptionsUtils.getchuoyichuo(getActivity(), images)).into(images);


        }

        // Matches the stored user_id against the members. For ids [3, 5, 8] and user_id 5, index
        // becomes 1 and that member is flagged. With no match, nothing is flagged and index stays
        // 0.
        for (int i = 0; i < arrayList.size(); i++) {
            if (youDianNewBean.getUser_id() == arrayList.get(i).getId()) {
                index = i;
                arrayList.get(i).setIsxuanzhong(true);
            }
        }

        chengYuanXuanZheAdapter.setNewData(arrayList);
        chengYuanXuanZheAdapter.notifyDataSetChanged();

        // The 140 limit and the activity are handed to MyLengthFilter.
        etYoudian.setFilters(new InputFilter[]{new MyLengthFilter(WEIBO_CONTENT_LENGTH_LIMITED, getActivity())});
        etYoudian.addTextChangedListener(mTextWatcher);


        // From here the envelope carries the bean, page index and page id that every later post
        // reuses.
        youDianSSSBean.setYouDianBean(youDianNewBean);
        //页码
        youDianSSSBean.setPager(pager);
        youDianSSSBean.setPageid(itemsBean.getPage_id());

    }



    /**
     * The photo library is fetched on every resume, including returns from activities started in
     * onViewClicked, and the result replaces the grid's data.
     */
    @Override
    public void onResume() {
        super.onResume();
        //请求照片库
        Map<String, Object> map3 = new HashMap<>();
        map3.put("user_token", UserInFo.getToken(getActivity()));
        presenter.wjfv2picturelibrary(map3);
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_youdian;
    }

    /**
     * Returns an anonymous subclass of YouDianPrsenter; BaseFragment uses it as the presenter
     * field used throughout.
     */
    @Override
    public YouDianPrsenter initPresenter() {
        return new YouDianPrsenter() {
        };
    }

    /**
     * Left empty here.
     */
    @Override
    public void doNext(long string) {

    }

    /**
     * Position of the highlighted style, set by wjfv2indextemplatestyleSuccess and by style
     * clicks.
     */
    private int bedx = 0;

    /**
     * Three of the views open an activity; image_tianjia instead posts a TianJiaMoKuaiBean with
     * this page's index, leaving intent null so nothing is started.
     */
    @OnClick({R.id.image_tianjia, R.id.image_xianzhechengyuan, R.id.tv_tuijianku, R.id.ll_xuanzzhaopian})
    public void onViewClicked(View view) {

        Intent intent = null;
        switch (view.getId()) {
            case R.id.image_xianzhechengyuan:  //选择成员
                intent = new Intent(getActivity(), ShouYeChengYuanYiDongActivity.class);
                break;
            case R.id.image_tianjia:  //添加模块
                EventBus.getDefault().post(new TianJiaMoKuaiBean(pager));
                break;
            case R.id.ll_xuanzzhaopian: //选择照片
                intent = new Intent(getActivity(), LaoHzaoPianActivity.class);
                break;
            case R.id.tv_tuijianku:  //推荐库
                intent = new Intent(getActivity(), MoBanneneirong.class);
                // The recommendation screen receives this page's index and category.
                intent.putExtra("pager", pager);
                intent.putExtra("cat", itemsBean.getCategory());
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in intView so the fragment stops receiving YouDianSSSSBean
        // events.
        EventBus.getDefault().unregister(this);
    }

    private ArrayList<GoodNewBean> goodyulan;

    /**
     * Maps rb1 to rb5 onto panels 1 to 5 of setView.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        switch (i) {
            case R.id.rb1:  //家人成员
                setView(1);
                break;
            case R.id.rb2:  //优点展示
                setView(2);
                break;
            case R.id.rb3:   //照片
                setView(3);
                break;
            case R.id.rb4:   //板式
                setView(4);
                break;
            case R.id.rb5:   //背景图
                setView(5);
                break;
        }
    }

    /**
     * Hides all five panels and then shows only the requested one; a value outside 1 to 5 leaves
     * every panel hidden.
     */
    private void setView(int i) {
        llJiaringchengyuan.setVisibility(View.GONE);
        llYoudian.setVisibility(View.GONE);
        llChaopian.setVisibility(View.GONE);
        llBanshi.setVisibility(View.GONE);
        llBeijingtu.setVisibility(View.GONE);
        switch (i) {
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


    /**
     * Maximum description length, used by the input filter and shown as the denominator of the
     * counter.
     */
    private static final int WEIBO_CONTENT_LENGTH_LIMITED = 140;

    private TextWatcher mTextWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Every change is copied into both description views and stored trimmed in the bean, then
        // posted. The counter uses the untrimmed text, so "  hi " stores "hi" but shows "5/140".
        @Override
        public void afterTextChanged(Editable s) {
            //textview显示输入的文字
            tvContext.setText(s);
            tvContexts.setText(s);

            youDianNewBean.setDesc(s.toString().trim());
            youDianSSSBean.setYouDianBean(youDianNewBean);
            EventBus.getDefault().post(youDianSSSBean);
            setPromptContent();
        }
    };

    /**
     * 输入字数的提示
     */
    private void setPromptContent() {
        // Counts Java chars of the current input, not trimmed.
        int widthLength = etYoudian.getText().toString().length();

        tvYoudianzishu.setText(widthLength + "/" + WEIBO_CONTENT_LENGTH_LIMITED);
    }


    /**
     * The adapter must pass the EditText of slot position. Its trimmed text is stored and the
     * preview is rebuilt from non-empty slots. The server list keeps every slot, including blanks:
     * slots ["x", "", "y", ""] give chips x and y and good ["x", "", "y", ""].
     */
    @Override
    public void goodnew(View view, int position) {

        EditText editText = (EditText) view;
        goodNewBeans.get(position).setName(editText.getText().toString().trim());


        goodyulan.clear();
        for (int i = 0; i < goodNewBeans.size(); i++) {
            GoodNewBean good = goodNewBeans.get(i);
            if (!TextUtils.isEmpty(good.getName())) {
                goodyulan.add(good);
            }
        }

        // A single placeholder chip keeps the preview from going empty when every slot is blank.
        if (goodyulan.size() == 0) {
            GoodNewBean ww = new GoodNewBean();
            ww.setName("优点");
            goodyulan.add(ww);
        }
        goodYuLanAdapter.setNewData(goodyulan);
        goodYuLanAdapter.notifyDataSetChanged();
        //把优点上传到服务器的集合
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < goodNewBeans.size(); i++) {
            strings.add(goodNewBeans.get(i).getName());
        }

        youDianNewBean.setGood(strings);

        //把优点设置到上传的实体类
        youDianSSSBean.setYouDianBean(youDianNewBean);
        EventBus.getDefault().post(youDianSSSBean);
    }

    /**
     * Deleting blanks the slot's name rather than removing it, so the slot count and positions
     * stay the same; the rebuild below matches goodnew.
     */
    @Override
    public void shanchu(View view, int position) {
        goodNewBeans.get(position).setName("");
        goodNewAdapter.notifyItemChanged(position);

        goodyulan.clear();
        for (int i = 0; i < goodNewBeans.size(); i++) {
            GoodNewBean good = goodNewBeans.get(i);
            if (!TextUtils.isEmpty(good.getName())) {
                goodyulan.add(good);
            }
        }

        if (goodyulan.size() == 0) {
            GoodNewBean ww = new GoodNewBean();
            ww.setName("优点");
            goodyulan.add(ww);
        }
        goodYuLanAdapter.setNewData(goodyulan);
        goodYuLanAdapter.notifyDataSetChanged();
        //把优点上传到服务器的集合
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < goodNewBeans.size(); i++) {
            strings.add(goodNewBeans.get(i).getName());
        }

        youDianNewBean.setGood(strings);

        youDianSSSBean.setYouDianBean(youDianNewBean);
        EventBus.getDefault().post(youDianSSSBean);
    }

    /**
     * Position of the highlighted library photo, used to clear it on the next photo click.
     */
    private int numder = 0;

    //照片库请求成功，标记已选中的照片
    @Override
    public void wjfv2picturelibrarySuccess(ArrayList<Wjfv2picturelibraryBean> wjfv2picturelibraryBeans) {


        // If several ids match, the last one sets numder; if none match, numder keeps its previous
        // value.
        for (int i = 0; i < wjfv2picturelibraryBeans.size(); i++) {
            // This reads the first image of youDianNewBean only when the bean holds one. Each
            // response is a new list, so only the match is flagged.
            if (!youDianNewBean.getImages().isEmpty() && wjfv2picturelibraryBeans.get(i).getId() == youDianNewBean.getImages().get(0).getImage_id()) {
                wjfv2picturelibraryBeans.get(i).setIsxuanzhong(true);
                numder = i;
            }
        }
        // The whole adapter list is replaced by the response, so earlier flags do not carry over.
        wjfv2picturelibraryAdapter.setNewData(wjfv2picturelibraryBeans);
        wjfv2picturelibraryAdapter.notifyDataSetChanged();
    }

    @Override
    public void wjfv2picturelibraryFaile(String message) {
        showToast(message);
    }

    @Override
    public void wjfv2indextemplatestyleSuccess(ArrayList<Wjfv2indextemplatestyleSuccessBean> indextemplatestyleSuccessBeans) {
        for (int i = 0; i < indextemplatestyleSuccessBeans.size(); i++) {

            if (indextemplatestyleSuccessBeans.get(i).getCode().equals(youDianNewBean.getStyle())) {

                indextemplatestyleSuccessBeans.get(i).setIsxuazhong(true);
                bedx = i;
            }
        }
        wjfv2indextemplatestyleAdapter.setNewData(indextemplatestyleSuccessBeans);
        wjfv2indextemplatestyleAdapter.notifyDataSetChanged();
    }

    @Override
    public void wjfv2indextemplatestyleFaile(String message) {
        showToast(message);
    }

    @Override
    public void wjfv2indexbackgroundimagesSuccess(ArrayList<Wjfv2indexbackgroundimagesBean> indexbackgroundimagesBeans) {

       // An empty list leaves the grid and preview untouched and avoids indexing into it below.
       if (indexbackgroundimagesBeans.size()<=0)return;

       // Finds the stored background by id. For ids [7, 9, 12] and stored id 9, beijintudex
       // becomes 1. With no match it keeps its previous value, initially 0, so the first image is
       // flagged and shown.
       for (int i = 0;i<indexbackgroundimagesBeans.size();i++){
           if (youDianNewBean.getBackground_image().getId()==indexbackgroundimagesBeans.get(i).getId()){
              beijintudex =i;
           }
       }

        indexbackgroundimagesBeans.get(beijintudex).setIsxuazhong(true);
       // This load replaces the preview that intView loaded from the stored url, so the preview
       // matches the flagged grid entry.
       Picasso.with(getActivity()).load(indexbackgroundimagesBeans.get(beijintudex).getUrl()).into(imageBeijingtu);

        wjfv2indexbackgroundimagesAdapter.setNewData(indexbackgroundimagesBeans);
        wjfv2indexbackgroundimagesAdapter.notifyDataSetChanged();

    }

    @Override
    public void wjfv2indexbackgroundimagesFaile(String message) {
        showToast(message);
    }


    /**
     * Receives YouDianSSSBean-style text from other screens as a YouDianSSSSBean on the posting
     * thread (EventBus's default mode). Its name becomes the description text, and mTextWatcher
     * then stores and reposts it like a typed edit.
     */
    @Subscribe
    public void onEvent(YouDianSSSSBean youDianSSSSBean) {
        L.i("ffff==" + youDianSSSSBean.getName());

        etYoudian.setText(youDianSSSSBean.getName());

    }

}
