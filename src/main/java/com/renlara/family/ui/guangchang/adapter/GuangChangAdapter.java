/*
 * Feeds a feed-style RecyclerView of GuangChangBean.ListBean rows, choosing one of two layouts per
 * row from isHas_letter(): letter rows show a title and summary, and other rows show summary text
 * plus a nested three-column image grid driven by GuangChangTuPianSAdapter. All binding happens in
 * the payload overload of onBindViewHolder. An empty payload list does a full bind, while a
 * non-empty one refreshes just the like and comment counts and the like icon. Every clickable view
 * is tagged with its adapter position, and the shared onClick reads that tag back and forwards it
 * to the GuangChangInterface given to setGuangChangInterface. Image taps travel from the nested
 * adapter's child-click listener to dianjitupian with both the row index and the image index.
 */
package com.renlara.family.ui.guangchang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.ui.guangchang.bean.GuangChangBean;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GuangChangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, GuangChangTuPianAdapter.GuangChangTuPian {
    private Context context;
    private GuangChangInterface guangChangInterface;
    /**
     * The constructor stores the caller's list itself rather than a copy, and positions index into
     * it directly, so any change to that list has to be followed by a notify call on this adapter.
     */
    private ArrayList<GuangChangBean.ListBean> arrayList;
    private boolean ishuadong = false;
    /**
     * View type codes: getItemViewType returns JIASHU (0) for rows with a letter and QIYU (1)
     * otherwise, and onCreateViewHolder inflates the matching layout for each.
     */
    private int JIASHU = 0;
    private int QIYU = 1;

    public GuangChangAdapter(Context context, ArrayList<GuangChangBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    public void setIshuadong(boolean ishuadong) {
        this.ishuadong = ishuadong;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only produces the two codes tested here, so this adapter's own rows
        // never reach the final null branch.
        if (viewType == QIYU) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_guangchang, parent, false);
            return new GuangChangViewHolder(view);
        } else if (viewType == JIASHU) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_guangchangjiashu, parent, false);
            return new GuangChangJIaShuViewHolder(view);
        } else {
            return null;
        }
    }

    /**
     * RecyclerView binds through the three-argument overload, which is overridden below, so this
     * two-argument form is left empty and all binding happens there.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // getItemViewType picked the row type from the same isHas_letter() flag, which is why the
        // holder casts below match the holder class that was created.
        GuangChangBean.ListBean listBean = arrayList.get(position);
        // An empty payload list means a full bind of a new or recycled holder. A non-empty list,
        // as from notifyItemChanged(position, payload), takes the light path further down, which
        // touches only the counts and the like icon and leaves the avatar and images as they are.
        if (payloads.isEmpty()) {
            if (listBean.isHas_letter()) {
                GuangChangJIaShuViewHolder guangChangJIaShuViewHolder = (GuangChangJIaShuViewHolder) holder;

                guangChangJIaShuViewHolder.tv_name.setText(listBean.getUser_name());
                // The family name is shown with a leading '#', so a family_name of Li appears as
                // #Li. The counts are concatenated onto an empty string to turn the ints into
                // text.
                guangChangJIaShuViewHolder.tv_time.setText("#" + listBean.getFamily_name());
                guangChangJIaShuViewHolder.tv_dianzairenshu.setText("" + listBean.getGood_num());
                guangChangJIaShuViewHolder.tv_pinlunrenshu.setText("" + listBean.getComm_num());
                // getLetter() is dereferenced without a check, so letter rows need a non-null
                // letter. Its title is wrapped in 《》 brackets.
                guangChangJIaShuViewHolder.tv_title.setText("《" + listBean.getLetter().getTitle() + "》");
                guangChangJIaShuViewHolder.tv_contxt.setText(listBean.getLetter().getSummary());

                // This adapter is the one listener for all five views. onClick tells them apart by
                // view id and reads the row index from the tag set below.
                guangChangJIaShuViewHolder.ll.setOnClickListener(this);
                guangChangJIaShuViewHolder.image_more.setOnClickListener(this);
                guangChangJIaShuViewHolder.ll_dianzan.setOnClickListener(this);
                guangChangJIaShuViewHolder.ll_pinlun.setOnClickListener(this);
                guangChangJIaShuViewHolder.rl_touxiangs.setOnClickListener(this);


                // Tags are rewritten on every bind because holders are recycled. Without this, a
                // reused view would report the position it was first bound at.
                guangChangJIaShuViewHolder.image_more.setTag(position);
                guangChangJIaShuViewHolder.ll.setTag(position);
                guangChangJIaShuViewHolder.ll_dianzan.setTag(position);
                guangChangJIaShuViewHolder.ll_pinlun.setTag(position);
                guangChangJIaShuViewHolder.rl_touxiangs.setTag(position);

                //是否点赞
                if (listBean.getIs_good() == 0) {
                    if (listBean.getGood_num() == 0) {
                        guangChangJIaShuViewHolder.image_dianzan.setImageResource(R.mipmap.dianzan);
                    } else {
                        guangChangJIaShuViewHolder.image_dianzan.setImageResource(R.mipmap.dianzanhei);
                    }
                    guangChangJIaShuViewHolder.tv_dianzairenshu.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    guangChangJIaShuViewHolder.image_dianzan.setImageResource(R.mipmap.dianzanhong);
                    guangChangJIaShuViewHolder.tv_dianzairenshu.setTextColor(context.getResources().getColor(R.color.zhuti));
                }

                //头像
                if (TextUtils.isEmpty(listBean.getUser_avater())) {
                    if (listBean.getUser_gender() == 1) {
                        Glide.with(context)
                                .load(R.mipmap.morentouxiang_nan)
                                .apply(RequestOptionsUtils.geyTouXiangOptions(context, guangChangJIaShuViewHolder.image_touxiang))
                                .into(guangChangJIaShuViewHolder.image_touxiang);
                    } else if (listBean.getUser_gender() == 2) {
                        Glide.with(context)
                                .load(R.mipmap.morentouxiang_nv)
                                .apply(RequestOptionsUtils.geyTouXiangOptions(context, guangChangJIaShuViewHolder.image_touxiang))
                                .into(guangChangJIaShuViewHolder.image_touxiang);
                    } else {
                        Glide.with(context).clear(guangChangJIaShuViewHolder.image_touxiang);
                    }
                } else {
                    Glide.with(context)
                            .load(listBean.getUser_avater())
                            .apply(RequestOptionsUtils.geyTouXiangOptions(context, guangChangJIaShuViewHolder.image_touxiang))
                            .into(guangChangJIaShuViewHolder.image_touxiang);
                }

            } else {
                GuangChangViewHolder guangChangViewHolder = (GuangChangViewHolder) holder;

                guangChangViewHolder.tv_name.setText(listBean.getUser_name());
                guangChangViewHolder.tv_time.setText("#" + listBean.getFamily_name());
                // Visibility is set in both branches because a recycled holder may arrive hidden
                // or shown from its previous row. The summary goes through ToSBC before display.
                if (TextUtils.isEmpty(listBean.getSummary())) {
                    guangChangViewHolder.tv_context.setVisibility(View.GONE);
                } else {
                    guangChangViewHolder.tv_context.setVisibility(View.VISIBLE);
                    guangChangViewHolder.tv_context.setText(ToSBC(listBean.getSummary()));
                }

                guangChangViewHolder.tv_dianzairenshu.setText("" + listBean.getGood_num());
                guangChangViewHolder.tv_pinlunrenshu.setText("" + listBean.getComm_num());

                guangChangViewHolder.ll.setOnClickListener(this);
                guangChangViewHolder.image_more.setOnClickListener(this);
                guangChangViewHolder.ll_dianzan.setOnClickListener(this);
                guangChangViewHolder.ll_pinlun.setOnClickListener(this);
                guangChangViewHolder.rl_touxiangs.setOnClickListener(this);

                //是否点赞
                if (listBean.getIs_good() == 0) {
                    if (listBean.getGood_num() == 0) {
                        guangChangViewHolder.image_dianzan.setImageResource(R.mipmap.dianzan);
                    } else {
                        guangChangViewHolder.image_dianzan.setImageResource(R.mipmap.dianzanhei);
                    }
                    guangChangViewHolder.tv_dianzairenshu.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    guangChangViewHolder.image_dianzan.setImageResource(R.mipmap.dianzanhong);
                    guangChangViewHolder.tv_dianzairenshu.setTextColor(context.getResources().getColor(R.color.zhuti));
                }

                //头像
                if (TextUtils.isEmpty(listBean.getUser_avater())) {
                    if (listBean.getUser_gender() == 1) {
                        Glide.with(context)
                                .load(R.mipmap.morentouxiang_nan)
                                .apply(RequestOptionsUtils.geyTouXiangOptions(context, guangChangViewHolder.image_touxiang))
                                .into(guangChangViewHolder.image_touxiang);
                    } else if (listBean.getUser_gender() == 2) {
                        Glide.with(context)
                                .load(R.mipmap.morentouxiang_nv)
                                .apply(RequestOptionsUtils.geyTouXiangOptions(context, guangChangViewHolder.image_touxiang))
                                .into(guangChangViewHolder.image_touxiang);
                    } else {
                        Glide.with(context).clear(guangChangViewHolder.image_touxiang);
                    }
                } else {
                    Glide.with(context)
                            .load(listBean.getUser_avater())
                            .apply(RequestOptionsUtils.geyTouXiangOptions(context, guangChangViewHolder.image_touxiang))
                            .into(guangChangViewHolder.image_touxiang);
                }

                //图片
                if (guangChangViewHolder.adapter == null) {
                    guangChangViewHolder.adapter = new GuangChangTuPianSAdapter(context);
                    ((SimpleItemAnimator) (guangChangViewHolder.recyclerview.getItemAnimator())).setSupportsChangeAnimations(false);
                    // The grid has three columns, and orientation 1 is
                    // StaggeredGridLayoutManager.VERTICAL.
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, 1);
                    guangChangViewHolder.recyclerview.setLayoutManager(staggeredGridLayoutManager);
                    guangChangViewHolder.recyclerview.setHasFixedSize(true);
                    guangChangViewHolder.recyclerview.setItemViewCacheSize(10);
                    guangChangViewHolder.recyclerview.setItemAnimator(null);
                    guangChangViewHolder.recyclerview.setAdapter(guangChangViewHolder.adapter);
                    // Returning false leaves each touch unconsumed, so the grid still handles it
                    // through its normal touch processing.
                    guangChangViewHolder.recyclerview.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                }

                // The row's images replace the previous row's. The stored father position lets the
                // click callback report which outer row was tapped, even though the holder moves
                // between rows.
                guangChangViewHolder.adapter.setNewData(listBean.getImages());
                guangChangViewHolder.adapter.setFatherposition(position);
                // The listener is replaced on every bind. Its position parameter shadows the outer
                // one and is the index of the image inside the grid.
                guangChangViewHolder.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.image:
                                if (guangChangInterface != null) {
                                    // Both indices are passed on: the row index read from the
                                    // nested adapter at click time, and the image index. For
                                    // example, the third image of row 4 gives (4, 2).
                                    guangChangInterface.dianjitupian(view, guangChangViewHolder.adapter.getFatherposition(), position);
                                }
                                break;
                        }
                    }
                });
                // Refreshes image cells 0 to size - 1. A null image list would make size() throw
                // here.
                guangChangViewHolder.adapter.notifyItemRangeChanged(0, listBean.getImages().size());

                guangChangViewHolder.image_more.setTag(position);
                guangChangViewHolder.ll.setTag(position);
                guangChangViewHolder.ll_dianzan.setTag(position);
                guangChangViewHolder.ll_pinlun.setTag(position);
                guangChangViewHolder.rl_touxiangs.setTag(position);
            }
        } else {
            // Partial update: only the count texts and the like icon are redrawn, using the same
            // three-state rule as the full bind, so a like toggle does not reload the avatar or
            // the image grid.
            if (listBean.isHas_letter()) {
                GuangChangJIaShuViewHolder guangChangJIaShuViewHolder = (GuangChangJIaShuViewHolder) holder;
                guangChangJIaShuViewHolder.tv_dianzairenshu.setText("" + listBean.getGood_num());
                guangChangJIaShuViewHolder.tv_pinlunrenshu.setText("" + listBean.getComm_num());
                //是否点赞
                if (listBean.getIs_good() == 0) {
                    if (listBean.getGood_num() == 0) {
                        guangChangJIaShuViewHolder.image_dianzan.setImageResource(R.mipmap.dianzan);
                    } else {
                        guangChangJIaShuViewHolder.image_dianzan.setImageResource(R.mipmap.dianzanhei);
                    }
                    guangChangJIaShuViewHolder.tv_dianzairenshu.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    guangChangJIaShuViewHolder.image_dianzan.setImageResource(R.mipmap.dianzanhong);
                    guangChangJIaShuViewHolder.tv_dianzairenshu.setTextColor(context.getResources().getColor(R.color.zhuti));
                }
            } else {
                GuangChangViewHolder guangChangViewHolder = (GuangChangViewHolder) holder;
                guangChangViewHolder.tv_dianzairenshu.setText("" + listBean.getGood_num());
                guangChangViewHolder.tv_pinlunrenshu.setText("" + listBean.getComm_num());
                //是否点赞
                if (listBean.getIs_good() == 0) {
                    if (listBean.getGood_num() == 0) {
                        guangChangViewHolder.image_dianzan.setImageResource(R.mipmap.dianzan);
                    } else {
                        guangChangViewHolder.image_dianzan.setImageResource(R.mipmap.dianzanhei);
                    }
                    guangChangViewHolder.tv_dianzairenshu.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    guangChangViewHolder.image_dianzan.setImageResource(R.mipmap.dianzanhong);
                    guangChangViewHolder.tv_dianzairenshu.setTextColor(context.getResources().getColor(R.color.zhuti));
                }
            }
        }


    }

    /**
     * Converts half-width to full-width. Space (32) becomes 12288. Every char from 33 to 126
     * moves up by 65248, e.g. 'A' (65) becomes 65313. Control chars and chars from 127 up are kept. A null input
     * throws.
     */
    public static String ToSBC(String input) {
        //半角转全角：
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32) {
                c[i] = (char) 12288;
                continue;
            }
            if (c[i] > 32 && c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    @Override
    public int getItemViewType(int position) {
        // Chooses the layout by isHas_letter(). onBindViewHolder relies on this same flag to cast
        // the holder.
        if (arrayList.get(position).isHas_letter()) {
            return JIASHU;
        } else {
            return QIYU;
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        // Each case unboxes the Integer tag written during binding. The ids here are the five
        // views that binding gives this adapter as their listener.
        switch (v.getId()) {
            case R.id.ll:
                int position = (int) v.getTag();
                if (guangChangInterface != null) {
                    guangChangInterface.item(v, position);
                }
                break;
            case R.id.ll_dianzan:
                position = (int) v.getTag();
                if (guangChangInterface != null) {
                    guangChangInterface.dianzan(v, position);
                }
                break;
            case R.id.ll_pinlun:
                position = (int) v.getTag();
                if (guangChangInterface != null) {
                    guangChangInterface.pinlun(v, position);
                }
                break;
            case R.id.image_more:
                position = (int) v.getTag();
                if (guangChangInterface != null) {
                    guangChangInterface.genduocaozuo(v, position);
                }
                break;
            case R.id.rl_touxiangs:
                position = (int) v.getTag();
                if (guangChangInterface != null) {
                    guangChangInterface.touxiang(v, position);
                }
                break;
        }
    }

    /**
     * Forwards a tap reported through the GuangChangTuPian callback to item(), the same callback
     * used for a tap on the whole row.
     */
    @Override
    public void GuangChangTuPian(View v, int position) {
        if (guangChangInterface != null) {
            guangChangInterface.item(v, position);
        }
    }

    /**
     * Holder for rows without a letter. It caches the views of adapter_guangchang, including the
     * nested image RecyclerView, and its adapter field stays null until the first full bind
     * creates it.
     */
    public class GuangChangViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView image_touxiang;
        private TextView tv_name;
        private TextView tv_time;
        private ImageView image_more;
        private TextView tv_context;
        private RecyclerView recyclerview;
        private TextView tv_pinlunrenshu;
        private ImageView image_dianzan;
        private TextView tv_dianzairenshu;
        private LinearLayout ll_pinlun;
        private LinearLayout ll_dianzan;
        private CardView ll;
        private GuangChangTuPianSAdapter adapter;
        private ArrayList<String> arrayList = new ArrayList<>();
        private RelativeLayout rl_touxiangs;

        public GuangChangViewHolder(@NonNull View itemView) {
            super(itemView);
            // The avatar field is looked up by the id image_touxiangs, the same id the letter
            // holder uses.
            image_touxiang = itemView.findViewById(R.id.image_touxiangs);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            image_more = itemView.findViewById(R.id.image_more);
            tv_context = itemView.findViewById(R.id.tv_context);
            recyclerview = itemView.findViewById(R.id.recyclerview);
            tv_pinlunrenshu = itemView.findViewById(R.id.tv_pinlunrenshu);
            image_dianzan = itemView.findViewById(R.id.image_dianzan);
            tv_dianzairenshu = itemView.findViewById(R.id.tv_dianzairenshu);
            ll_pinlun = itemView.findViewById(R.id.ll_pinlun);
            ll_dianzan = itemView.findViewById(R.id.ll_dianzan);
            ll = itemView.findViewById(R.id.ll);
            rl_touxiangs = itemView.findViewById(R.id.rl_touxiangs);
        }
    }

    /**
     * Holder for letter rows (adapter_guangchangjiashu). It has the same header and action views
     * as the other holder plus title and summary text views, but no image grid.
     */
    public class GuangChangJIaShuViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView image_touxiang;
        private TextView tv_name;
        private TextView tv_time;
        private ImageView image_more;
        private TextView tv_title;
        private TextView tv_contxt;
        private TextView tv_pinlunrenshu;
        private ImageView image_dianzan;
        private TextView tv_dianzairenshu;
        private LinearLayout ll_pinlun;
        private LinearLayout ll_dianzan;
        private CardView ll;
        private RelativeLayout rl_touxiangs;

        public GuangChangJIaShuViewHolder(@NonNull View itemView) {
            super(itemView);
            image_touxiang = itemView.findViewById(R.id.image_touxiangs);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            image_more = itemView.findViewById(R.id.image_more);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_contxt = itemView.findViewById(R.id.tv_contxt);
            tv_pinlunrenshu = itemView.findViewById(R.id.tv_pinlunrenshu);
            image_dianzan = itemView.findViewById(R.id.image_dianzan);
            tv_dianzairenshu = itemView.findViewById(R.id.tv_dianzairenshu);
            ll_pinlun = itemView.findViewById(R.id.ll_pinlun);
            ll_dianzan = itemView.findViewById(R.id.ll_dianzan);
            ll = itemView.findViewById(R.id.ll);
            rl_touxiangs = itemView.findViewById(R.id.rl_touxiangs);
        }
    }

    /**
     * The listener may be set or replaced at any time. Clicks that arrive before it is set are
     * dropped by the null checks in onClick.
     */
    public void setGuangChangInterface(GuangChangInterface guangChangInterface) {
        this.guangChangInterface = guangChangInterface;
    }

    /**
     * Callbacks for row actions, each given the clicked view and the row position. dianjitupian
     * also receives the index of the image within the row.
     */
    public interface GuangChangInterface {
        void item(View view, int position);

        void dianzan(View v, int position);

        void pinlun(View v, int position);

        void genduocaozuo(View v, int position);

        void touxiang(View v, int position);

        void dianjitupian(View view, int fatherposition, int position);
    }
}
