/*
 * Shows a list of image URL strings as bitmaps that Glide loads into a MySimpleTarget, and
 * forwards item taps to a GuangChangTuPian callback. Every cell reports the single position value
 * last passed to setPosition rather than its own index.
 */
package com.renlara.family.ui.guangchang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.utils.MySimpleTarget;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class GuangChangTuPianAdapter extends RecyclerView.Adapter<GuangChangTuPianAdapter.GuangChangTuPianViewHolder> implements View.OnClickListener {
    private GuangChangTuPian guangChangTuPian;
    private ArrayList<String> arrayList;
    private Context context;
    /**
     * This is the index that onClick reports. It is the same for every cell of one adapter, and 0
     * until setPosition is called.
     */
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public GuangChangTuPianAdapter(Context context, ArrayList<String> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public GuangChangTuPianViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_guangchangtupian, parent, false);
        GuangChangTuPianViewHolder guangChangTuPianViewHolder = new GuangChangTuPianViewHolder(view);
        // The click listener is attached once per created holder, not on each bind, because
        // onClick does not depend on which cell was tapped.
        guangChangTuPianViewHolder.itemView.setOnClickListener(this);
        return guangChangTuPianViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GuangChangTuPianViewHolder holder, int position) {
        // Each bind starts a Glide bitmap load for the URL at this position. The target receives
        // the holder's image view and the sizes 102 by 102.
        Glide.with(context)
                .asBitmap()
                .load(arrayList.get(position))
                .apply(RequestOptionsUtils.getchuoyichuo(context))
                .into(new MySimpleTarget(holder.image, context, 102, 102));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        // With no callback set, taps are ignored.
        if (this.guangChangTuPian != null) {
            guangChangTuPian.GuangChangTuPian(v, position);
        }
    }

    public class GuangChangTuPianViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public GuangChangTuPianViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    public void setGuangChangTuPian(GuangChangTuPian guangChangTuPian) {
        this.guangChangTuPian = guangChangTuPian;
    }

    public interface GuangChangTuPian {
        void GuangChangTuPian(View v, int position);
    }
}
