/*
 * Shows a photo feed where each row is one of two cards inside the same layout, rl_duan or
 * rl_chang, chosen by position, and reports taps on either card to a registered listener.
 * onBindViewHolder picks the card, hides the other, loads the photo and avatar with Glide and
 * stores the position as the card's tag. The adapter itself is the click listener of both cards,
 * set once per holder. onClick reads the tag back to pass the position to the callback set through
 * setChuanJiaFengJiaTingLaoZhaoPian.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.renlara.family.ui.chuanjiafeng.bean.ChuanJiaFengBean;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class ChuanJiaFengJiaTingLaoZhaoPianAdapter extends RecyclerView.Adapter<ChuanJiaFengJiaTingLaoZhaoPianAdapter.ChuanJiaFengJiaTingLaoZhaoPianViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Kept by reference and read by position on every bind, so it must not shrink without
     * notifying the adapter.
     */
    private ArrayList<ChuanJiaFengBean.PhotoBean> arrayList;

    public ChuanJiaFengJiaTingLaoZhaoPianAdapter(Context context, ArrayList<ChuanJiaFengBean.PhotoBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ChuanJiaFengJiaTingLaoZhaoPianAdapter.ChuanJiaFengJiaTingLaoZhaoPianViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_chuanjiafenglaozhaopian, parent, false);

        ChuanJiaFengJiaTingLaoZhaoPianAdapter.ChuanJiaFengJiaTingLaoZhaoPianViewHolder chuanJiaFengJiaTingLaoZhaoPianViewHolder = new ChuanJiaFengJiaTingLaoZhaoPianAdapter.ChuanJiaFengJiaTingLaoZhaoPianViewHolder(view);
        // Listeners are attached once per holder rather than on every bind; the position comes
        // from the tag set later in onBindViewHolder.
        chuanJiaFengJiaTingLaoZhaoPianViewHolder.rl_duan.setOnClickListener(this);
        chuanJiaFengJiaTingLaoZhaoPianViewHolder.rl_chang.setOnClickListener(this);
        return chuanJiaFengJiaTingLaoZhaoPianViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChuanJiaFengJiaTingLaoZhaoPianAdapter.ChuanJiaFengJiaTingLaoZhaoPianViewHolder holder, int position) {

        ChuanJiaFengBean.PhotoBean photoBean = arrayList.get(position);

        // Boxed drawable resource ids that Glide loads as the default avatars.
        Integer defaultMaleAvatar = R.mipmap.morentouxiang_nan;
        Integer defaultFemaleAvatar = R.mipmap.morentouxiang_nv;

        // Short cards at position 0 and the first two of every group of three from position 2; long cards otherwise
        if (position == 0) {


            // Both visibilities are set on every bind because a recycled holder may last have
            // shown the other card.
            holder.rl_chang.setVisibility(View.GONE);
            holder.rl_duan.setVisibility(View.VISIBLE);

            Glide.with(context).load(photoBean.getUrl()).apply(RequestOptionsUtils.getchuoyichuo(context, holder.image)).into(holder.image);

            holder.tv_name.setText(photoBean.getUser_name());
            holder.tv_time.setText(photoBean.getDatetime());


            // An empty avatar falls back to a default chosen by gender, 1 male and 2 female. Any
            // other gender value clears the avatar view.
            if (TextUtils.isEmpty(photoBean.getAvatar())) {
                if (photoBean.getUser_gender() == 1) {
                    Glide.with(context).load(defaultMaleAvatar).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang)).into(holder.image_touxiang);
                } else if (photoBean.getUser_gender() == 2) {
                    Glide.with(context).load(defaultFemaleAvatar).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang)).into(holder.image_touxiang);
                } else {
                    // Clearing drops any avatar left from the row this holder showed before.
                    Glide.with(context).clear(holder.image_touxiang);
                }

            } else {
                Glide.with(context).load(photoBean.getAvatar()).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang)).into(holder.image_touxiang);
            }
        } else if ((position - 2) % 3 == 0 || (position - 2) % 3 == 1) {


            holder.rl_chang.setVisibility(View.GONE);
            holder.rl_duan.setVisibility(View.VISIBLE);

            Glide.with(context).load(photoBean.getUrl()).apply(RequestOptionsUtils.getchuoyichuo(context, holder.image)).into(holder.image);

            holder.tv_name.setText(photoBean.getUser_name());
            holder.tv_time.setText(photoBean.getDatetime());


            if (TextUtils.isEmpty(photoBean.getAvatar())) {
                if (photoBean.getUser_gender() == 1) {
                    Glide.with(context).load(defaultMaleAvatar).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang)).into(holder.image_touxiang);
                } else if (photoBean.getUser_gender() == 2) {
                    Glide.with(context).load(defaultFemaleAvatar).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang)).into(holder.image_touxiang);
                } else {
                    Glide.with(context).clear(holder.image_touxiang);
                }

            } else {
                Glide.with(context).load(photoBean.getAvatar()).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang)).into(holder.image_touxiang);
            }


        } else if (position == 1 || (position - 2) % 3 == 2) {

            holder.rl_chang.setVisibility(View.VISIBLE);
            holder.rl_duan.setVisibility(View.GONE);

            // Unlike the rl_duan branches, which load getUrl with getchuoyichuo, this card loads
            // the thumbnail with the getchuoyichuos options.
            Glide.with(context).load(photoBean.getThumb()).apply(RequestOptionsUtils.getchuoyichuos(context, holder.image_chang)).into(holder.image_chang);

            holder.tv_name_chang.setText(photoBean.getUser_name());
            holder.tv_time_chang.setText(photoBean.getDatetime());

            if (TextUtils.isEmpty(photoBean.getAvatar())) {
                if (photoBean.getUser_gender() == 1) {
                    Glide.with(context).load(defaultMaleAvatar).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang_chang)).into(holder.image_touxiang_chang);
                } else if (photoBean.getUser_gender() == 2) {
                    Glide.with(context).load(defaultFemaleAvatar).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang_chang)).into(holder.image_touxiang_chang);
                } else {
                    // Same fallback as the other branches, applied to this card's own avatar view.
                    Glide.with(context).clear(holder.image_touxiang_chang);
                }

            } else {
                Glide.with(context).load(photoBean.getAvatar()).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang_chang)).into(holder.image_touxiang_chang);
            }

        }

        // Both tags are set whichever card is visible; the value is the position at the last bind,
        // which onClick hands to the listener.
        holder.rl_duan.setTag(position);
        holder.rl_chang.setTag(position);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class ChuanJiaFengJiaTingLaoZhaoPianViewHolder extends RecyclerView.ViewHolder {
        private ImageView image, image_touxiang;
        private TextView tv_name, tv_name_chang, tv_time, tv_time_chang;
        private RelativeLayout rl_duan;

        /**
         * The rl_chang card and its own image, avatar, name and time views; only one of the two
         * groups is visible per row.
         */
        private RelativeLayout rl_chang;
        private ImageView image_chang, image_touxiang_chang;

        public ChuanJiaFengJiaTingLaoZhaoPianViewHolder(@NonNull View itemView) {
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
        }
    }

    /**
     * Callback for taps on a card, given the tapped container view and the position stored in its
     * tag.
     */
    public interface ChuanJiaFengJiaTingLaoZhaoPian {
        void ChuanJiaFengJiaTingLaoZhaoPian(View view, int position);
    }

    /**
     * Null until the setter is called; taps before then are ignored.
     */
    private ChuanJiaFengJiaTingLaoZhaoPian chuanJiaFengJiaTingLaoZhaoPian;

    @Override
    public void onClick(View v) {
        // Both cases forward the same way; the id only confirms the view is one of the two cards.
        // The tag cast assumes onBindViewHolder has already run for this holder.
        switch (v.getId()) {
            case R.id.rl_duan:

                if (chuanJiaFengJiaTingLaoZhaoPian != null) {
                    chuanJiaFengJiaTingLaoZhaoPian.ChuanJiaFengJiaTingLaoZhaoPian(v, (Integer) v.getTag());
                }
                break;
            case R.id.rl_chang:

                if (chuanJiaFengJiaTingLaoZhaoPian != null) {
                    chuanJiaFengJiaTingLaoZhaoPian.ChuanJiaFengJiaTingLaoZhaoPian(v, (Integer) v.getTag());
                }
                break;


        }
    }


    /**
     * Read at tap time, so replacing the listener takes effect on the next tap without rebinding.
     */
    public void setChuanJiaFengJiaTingLaoZhaoPian(ChuanJiaFengJiaTingLaoZhaoPian chuanJiaFengJiaTingLaoZhaoPian) {
        this.chuanJiaFengJiaTingLaoZhaoPian = chuanJiaFengJiaTingLaoZhaoPian;
    }
}
