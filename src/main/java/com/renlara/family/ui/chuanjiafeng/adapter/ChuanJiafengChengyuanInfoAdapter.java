/*
 * Lists member entries as rows of a name and an avatar, and carries an outer index set through
 * setFatherposition. Each bind sets the name, loads the avatar or a gender default with Glide and
 * stores the row position as the tag of its rl container. Taps on that container reach onClick.
 * onClick passes the view, the outer index and the row position to the ChuanJiafengChengyuanInfo
 * listener.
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
import com.renlara.family.ui.chuanjiafeng.bean.ChuanJiaFengChengYuanSBean;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class ChuanJiafengChengyuanInfoAdapter extends RecyclerView.Adapter<ChuanJiafengChengyuanInfoAdapter.ChuanJiafengChengyuanInfoViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<ChuanJiaFengChengYuanSBean.ListBean> arrayList;
    /**
     * One value for the whole adapter, 0 until setFatherposition is called; every tap reports it
     * unchanged, whichever row was tapped.
     */
    private int fatherposition;

    /**
     * Read only at tap time, so it must be set before taps if the listener needs the right outer
     * index.
     */
    public void setFatherposition(int fatherposition) {
        this.fatherposition = fatherposition;
    }

    public ChuanJiafengChengyuanInfoAdapter(Context context, ArrayList<ChuanJiaFengChengYuanSBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }


    @NonNull
    @Override
    public ChuanJiafengChengyuanInfoAdapter.ChuanJiafengChengyuanInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_chuanjiafengchengyuaninfo, parent, false);
        ChuanJiafengChengyuanInfoAdapter.ChuanJiafengChengyuanInfoViewHolder chuanJiafengChengyuanInfoViewHolder = new ChuanJiafengChengyuanInfoAdapter.ChuanJiafengChengyuanInfoViewHolder(view);
        // The adapter is the listener for every holder, registered once at creation; the row is
        // told apart by the tag set in bind.
        chuanJiafengChengyuanInfoViewHolder.rl.setOnClickListener(this);
        return chuanJiafengChengyuanInfoViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChuanJiafengChengyuanInfoAdapter.ChuanJiafengChengyuanInfoViewHolder holder, int position) {

        ChuanJiaFengChengYuanSBean.ListBean listBean = arrayList.get(position);

        holder.tv_name.setText(listBean.getName());

        // A non-empty avatar URL takes priority. Without one, genders 1 and 2 get default images
        // and any other value clears the image.
        if (!TextUtils.isEmpty(listBean.getAvatar())) {
            // Every load here uses geyYuanRequestOptions for this image view.
            Glide.with(context).load(listBean.getAvatar()).apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.image)).into(holder.image);
        } else {
            if (listBean.getGender() == 1) {
                Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.image)).into(holder.image);
            } else if (listBean.getGender() == 2) {
                Glide.with(context).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.image)).into(holder.image);
            } else {
                // Clearing cancels any pending load for this recycled view, and the null drawable
                // then leaves it blank instead of showing the previous member's avatar.
                Glide.with(context).clear(holder.image);
                holder.image.setImageDrawable(null);
            }
        }

        // The tag holds the position at the last bind and is read back as an Integer in onClick.
        holder.rl.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener is set.
        if (null != chuanJiafengChengyuanInfo) {
            chuanJiafengChengyuanInfo.dianji(v, fatherposition, (Integer) v.getTag());
        }
    }


    public class ChuanJiafengChengyuanInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView image;
        private RelativeLayout rl;

        public ChuanJiafengChengyuanInfoViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            image = itemView.findViewById(R.id.image);
            rl = itemView.findViewById(R.id.rl);
        }
    }

    public interface ChuanJiafengChengyuanInfo {
        /**
         * position receives fatherposition and itemposition receives the tapped row's tag; for
         * example, the first row of an adapter given outer index 2 reports 2 and 0.
         */
        void dianji(View view, int position, int itemposition);
    }

    private ChuanJiafengChengyuanInfo chuanJiafengChengyuanInfo;

    public void setChuanJiafengChengyuanInfo(ChuanJiafengChengyuanInfo chuanJiafengChengyuanInfo) {
        this.chuanJiafengChengyuanInfo = chuanJiafengChengyuanInfo;
    }
}
