/*
 * Shows a list of honors on a plain RecyclerView adapter. Each row holds two alternative layouts.
 * The short one, rl_duan, loads the URL into image through a 170/153 MySimpleTarget. The long one,
 * rl_chang, loads the thumbnail into image_chang through a 170/202 target. The position decides
 * which layout is visible. Taps on either layout go to this adapter's onClick, which reads the
 * position from the view's tag set during binding and passes it to the registered
 * GeRenJianLiWoDeRongYuInterface.
 */
package com.renlara.family.ui.wode.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renlara.family.R;
import com.renlara.family.ui.wode.bean.GeRenJianLiBean;
import com.renlara.family.utils.MySimpleTarget;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.ArrayList;

/**
 * The adapter is itself the click listener, so one instance serves every holder.
 */
public class GeRenJianLiWoDeRongYuAdapter extends RecyclerView.Adapter<GeRenJianLiWoDeRongYuAdapter.GeRenJianLiWoDeRongYuViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * The list is stored as given. getItemCount and onBindViewHolder read it directly, so changes
     * made by the caller show up after a notify.
     */
    private ArrayList<GeRenJianLiBean.HonorsBean> arrayList;

    public GeRenJianLiWoDeRongYuAdapter(Context context, ArrayList<GeRenJianLiBean.HonorsBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public GeRenJianLiWoDeRongYuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_gerenjianliwoderongyu, viewGroup, false);
        GeRenJianLiWoDeRongYuViewHolder geRenJianLiWoDeRongYuViewHolder = new GeRenJianLiWoDeRongYuViewHolder(view);
        // Listeners are attached once when a holder is created, not on each bind, so the position
        // has to come from the tag instead.
        geRenJianLiWoDeRongYuViewHolder.rl_duan.setOnClickListener(this);
        geRenJianLiWoDeRongYuViewHolder.rl_chang.setOnClickListener(this);
        return geRenJianLiWoDeRongYuViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GeRenJianLiWoDeRongYuViewHolder geRenJianLiWoDeRongYuViewHolder, int i) {
        GeRenJianLiBean.HonorsBean honorsBean = arrayList.get(i);
        // Position 0 always uses the short layout and position 1 the long one. From position 2 on,
        // the pattern short, short, long repeats.
        if (i == 0) {
            geRenJianLiWoDeRongYuViewHolder.rl_duan.setVisibility(View.VISIBLE);
            geRenJianLiWoDeRongYuViewHolder.rl_chang.setVisibility(View.GONE);
            // Each branch builds a new target for the current view, so a recycled holder gets a
            // fresh target on every bind.
            SimpleTarget<Bitmap> myImgTarget = new MySimpleTarget(geRenJianLiWoDeRongYuViewHolder.image,context,170,153);
            Glide.with(context).asBitmap().load(honorsBean.getUrl()).apply(RequestOptionsUtils.getchuoyichuo(context,geRenJianLiWoDeRongYuViewHolder.image)).into(myImgTarget);
        } else {
            if (i == 1) {
                geRenJianLiWoDeRongYuViewHolder.rl_chang.setVisibility(View.VISIBLE);
                geRenJianLiWoDeRongYuViewHolder.rl_duan.setVisibility(View.GONE);
                SimpleTarget<Bitmap> myImgTarget = new MySimpleTarget(geRenJianLiWoDeRongYuViewHolder.image_chang,context,170,202);
                Glide.with(context).asBitmap().load(honorsBean.getThumb()).apply(RequestOptionsUtils.getchuoyichuos(context,geRenJianLiWoDeRongYuViewHolder.image_chang)).into(myImgTarget);
            } else {
                // Here i is at least 2, so (i - 2) % 3 is 0, 1 or 2 and exactly one branch runs.
                // For example, i=2 gives 0 (short), i=3 gives 1 (short), i=4 gives 2 (long), and
                // i=7 gives 5 % 3 = 2 (long).
                if ((i - 2) % 3 == 0) {
                    geRenJianLiWoDeRongYuViewHolder.rl_duan.setVisibility(View.VISIBLE);
                    geRenJianLiWoDeRongYuViewHolder.rl_chang.setVisibility(View.GONE);
                    SimpleTarget<Bitmap> myImgTarget = new MySimpleTarget(geRenJianLiWoDeRongYuViewHolder.image,context,170,153);
                    Glide.with(context).asBitmap().load(honorsBean.getUrl()).apply(RequestOptionsUtils.getchuoyichuo(context,geRenJianLiWoDeRongYuViewHolder.image)).into(myImgTarget);
                } else if ((i - 2) % 3 == 1) {
                    geRenJianLiWoDeRongYuViewHolder.rl_duan.setVisibility(View.VISIBLE);
                    geRenJianLiWoDeRongYuViewHolder.rl_chang.setVisibility(View.GONE);
                    SimpleTarget<Bitmap> myImgTarget = new MySimpleTarget(geRenJianLiWoDeRongYuViewHolder.image,context,170,153);
                    Glide.with(context).asBitmap().load(honorsBean.getUrl()).apply(RequestOptionsUtils.getchuoyichuo(context,geRenJianLiWoDeRongYuViewHolder.image)).into(myImgTarget);
                } else if ((i - 2) % 3 == 2) {
                    geRenJianLiWoDeRongYuViewHolder.rl_chang.setVisibility(View.VISIBLE);
                    geRenJianLiWoDeRongYuViewHolder.rl_duan.setVisibility(View.GONE);
                    SimpleTarget<Bitmap> myImgTarget = new MySimpleTarget(geRenJianLiWoDeRongYuViewHolder.image_chang,context,170,202);
                    Glide.with(context).asBitmap().load(honorsBean.getThumb()).apply(RequestOptionsUtils.getchuoyichuos(context,geRenJianLiWoDeRongYuViewHolder.image_chang)).into(myImgTarget);
                }
            }
        }
        // Both layouts are tagged on every bind, visible or not, so a reused holder always reports
        // its current position when tapped.
        geRenJianLiWoDeRongYuViewHolder.rl_duan.setTag(i);
        geRenJianLiWoDeRongYuViewHolder.rl_chang.setTag(i);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View view) {
        // Both cases do the same thing. The id only confirms the tap came from one of the two row
        // layouts.
        switch (view.getId()) {
            case R.id.rl_duan: {
                // With no interface registered, taps are ignored.
                if (geRenJianLiWoDeRongYuInterface != null) {
                    // The tag is the boxed int set in onBindViewHolder, unboxed here to the
                    // position that was current when the row was last bound.
                    geRenJianLiWoDeRongYuInterface.GeRenJianLiWoDeRongYu(view, (Integer) view.getTag());
                }
            }
            break;
            case R.id.rl_chang: {
                if (geRenJianLiWoDeRongYuInterface != null) {
                    geRenJianLiWoDeRongYuInterface.GeRenJianLiWoDeRongYu(view, (Integer) view.getTag());
                }
            }
            break;
        }

    }

    /**
     * Finds the two layouts and their images once per holder, so binding only changes visibility
     * and loads images.
     */
    public class GeRenJianLiWoDeRongYuViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_duan;
        private ImageView image;
        private RelativeLayout rl_chang;
        private ImageView image_chang;

        public GeRenJianLiWoDeRongYuViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_duan = itemView.findViewById(R.id.rl_duan);
            image = itemView.findViewById(R.id.image);
            rl_chang = itemView.findViewById(R.id.rl_chang);
            image_chang = itemView.findViewById(R.id.image_chang);
        }
    }

    /**
     * Receives row taps. It is null until setGeRenJianLiWoDeRongYuInterface is called, and may be
     * replaced at any time.
     */
    private GeRenJianLiWoDeRongYuInterface geRenJianLiWoDeRongYuInterface;

    public GeRenJianLiWoDeRongYuInterface getGeRenJianLiWoDeRongYuInterface() {
        return geRenJianLiWoDeRongYuInterface;
    }

    public void setGeRenJianLiWoDeRongYuInterface(GeRenJianLiWoDeRongYuInterface geRenJianLiWoDeRongYuInterface) {
        this.geRenJianLiWoDeRongYuInterface = geRenJianLiWoDeRongYuInterface;
    }

    public interface GeRenJianLiWoDeRongYuInterface {
        /**
         * Called with the tapped layout (rl_duan or rl_chang) and the position taken from its tag.
         */
        public void GeRenJianLiWoDeRongYu(View view, int position);
    }
}
