/*
 * Shows photo entries in a RecyclerView, where each row is drawn in one of two styles, short or
 * long, chosen only from the row's position. Both styles sit in one layout, and binding shows one
 * container and hides the other. Each style fills its own image, name, time and avatar views from
 * the same list item. The adapter is the click listener for every row. A click on a row reports
 * its position to one optional callback.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.JiangLaoZhaoPianXiangQingBean;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.view.NiceImageView;

import java.util.ArrayList;

public class JiangLaoZhaoPianXiangQingAdapter extends RecyclerView.Adapter<JiangLaoZhaoPianXiangQingAdapter.JiangLaoZhaoPianXiangQingViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * The caller's list is kept by reference, so items changed in it appear after a notify call.
     */
    private ArrayList<JiangLaoZhaoPianXiangQingBean.ListBean> arrayList;

    /**
     * This stays null until setJiangLaoZhaoPianXiangQingInterface is called, and onClick does
     * nothing until then.
     */
    private JiangLaoZhaoPianXiangQingInterface jiangLaoZhaoPianXiangQingInterface;

    public JiangLaoZhaoPianXiangQingAdapter(Context context, ArrayList<JiangLaoZhaoPianXiangQingBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public JiangLaoZhaoPianXiangQingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_jiangtonglaozhaopianxiangqing, parent, false);
        JiangLaoZhaoPianXiangQingViewHolder jiangLaoZhaoPianXiangQingViewHolder = new JiangLaoZhaoPianXiangQingViewHolder(inflate);
        // The listener is attached once per holder. The position it reports comes from the tag
        // that onBindViewHolder sets, so it follows the holder when it is recycled.
        jiangLaoZhaoPianXiangQingViewHolder.rl.setOnClickListener(this);
        return jiangLaoZhaoPianXiangQingViewHolder;
    }

    public int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onBindViewHolder(@NonNull JiangLaoZhaoPianXiangQingViewHolder holder, int position) {
        JiangLaoZhaoPianXiangQingBean.ListBean listBean = arrayList.get(position);
        Integer nvTouXiangRes = R.mipmap.morentouxiang_nv;
        Integer nanTouXiangRes = R.mipmap.morentouxiang_nan;
        // 位置0以及从位置2起每三项中的前两项用短样式，其余用长样式
        if (position == 0 || (position - 2) % 3 == 0 || (position - 2) % 3 == 1) {
            // Both containers are set on every bind because a recycled holder may last have shown
            // the other style.
            holder.rl_chang.setVisibility(View.GONE);
            holder.rl_duan.setVisibility(View.VISIBLE);
            // The thumbnail is loaded as a bitmap into the short-style image, using options built
            // for that view.
            Glide.with(context).asBitmap().load(listBean.getThumb()).apply(RequestOptionsUtils.getchuoyichuo(context, holder.image)).into(holder.image);
            holder.tv_name.setText(listBean.getUser_name());
            holder.tv_time.setText(listBean.getDatetime());
            // With no avatar URL a default picture is chosen by gender, for 1 and 2 only; any
            // other gender value clears this view.
            if (TextUtils.isEmpty(listBean.getAvatar())) {
                if (listBean.getUser_gender() == 1) {
                    Glide.with(context).load(nanTouXiangRes).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang)).into(holder.image_touxiang);
                } else if (listBean.getUser_gender() == 2) {
                    Glide.with(context).load(nvTouXiangRes).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang)).into(holder.image_touxiang);
                } else {
                    // Clearing cancels any request still pending for this view, so an avatar from
                    // an earlier bind cannot arrive later. The drawable is then emptied.
                    Glide.with(context).clear(holder.image_touxiang);
                    holder.image_touxiang.setImageDrawable(null);
                }
            } else {
                // A non-empty avatar URL is loaded with the same options as the default pictures.
                Glide.with(context).load(listBean.getAvatar()).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang)).into(holder.image_touxiang);
            }
        } else if (position == 1 || (position - 2) % 3 == 2) {
            holder.rl_chang.setVisibility(View.VISIBLE);
            holder.rl_duan.setVisibility(View.GONE);
            Glide.with(context).asBitmap().load(listBean.getThumb()).apply(RequestOptionsUtils.getchuoyichuo(context, holder.image_chang)).into(holder.image_chang);
            holder.tv_name_chang.setText(listBean.getUser_name());
            holder.tv_time_chang.setText(listBean.getDatetime());
            // The same avatar rules as the short style apply here, but on the long-style avatar
            // view.
            if (TextUtils.isEmpty(listBean.getAvatar())) {
                if (listBean.getUser_gender() == 1) {
                    Glide.with(context).load(nanTouXiangRes).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang_chang)).into(holder.image_touxiang_chang);
                } else if (listBean.getUser_gender() == 2) {
                    Glide.with(context).load(nvTouXiangRes).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang_chang)).into(holder.image_touxiang_chang);
                } else {
                    Glide.with(context).clear(holder.image_touxiang_chang);
                    holder.image_touxiang_chang.setImageDrawable(null);
                }
            } else {
                Glide.with(context).load(listBean.getAvatar()).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang_chang)).into(holder.image_touxiang_chang);
            }
        }

        // The tag is reset on every bind, so a click reports the position this holder was last
        // bound to.
        holder.rl.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        if (jiangLaoZhaoPianXiangQingInterface != null) {
            // The tag is unboxed from Integer to the int position the callback receives.
            jiangLaoZhaoPianXiangQingInterface.JiangLaoZhaoPianXiangQing(v, (Integer) v.getTag());
        }
    }

    public void setJiangLaoZhaoPianXiangQingInterface(JiangLaoZhaoPianXiangQingInterface jiangLaoZhaoPianXiangQingInterface) {
        this.jiangLaoZhaoPianXiangQingInterface = jiangLaoZhaoPianXiangQingInterface;
    }

    /**
     * Each holder keeps the views of both styles, so one holder can be bound in either style.
     */
    public class JiangLaoZhaoPianXiangQingViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_duan;
        private ImageView image;
        private NiceImageView image_touxiang;
        private TextView tv_name;
        private TextView tv_time;
        private RelativeLayout rl_chang;
        private ImageView image_chang;
        private NiceImageView image_touxiang_chang;
        private TextView tv_name_chang;
        private TextView tv_time_chang;
        private RelativeLayout rl;

        /**
         * Views are looked up once here, so binding does not search the view tree again.
         */
        public JiangLaoZhaoPianXiangQingViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_duan = itemView.findViewById(R.id.rl_duan);
            image = itemView.findViewById(R.id.image);
            image_touxiang = itemView.findViewById(R.id.image_touxiang);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            rl_chang = itemView.findViewById(R.id.rl_chang);
            image_chang = itemView.findViewById(R.id.image_chang);
            image_touxiang_chang = itemView.findViewById(R.id.image_touxiang_chang);
            tv_name_chang = itemView.findViewById(R.id.tv_name_chang);
            tv_time_chang = itemView.findViewById(R.id.tv_time_chang);
            rl = itemView.findViewById(R.id.rl);
        }
    }

    /**
     * This is implemented by the screen that owns the list, and it receives the clicked row view
     * and its position.
     */
    public interface JiangLaoZhaoPianXiangQingInterface {
        void JiangLaoZhaoPianXiangQing(View v, int position);
    }
}
