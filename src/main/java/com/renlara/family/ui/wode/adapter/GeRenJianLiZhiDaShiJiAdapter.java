/*
 * Binds a list of profile event entries into rows, each showing an avatar, title, segment title,
 * username and description, plus a nested three-column staggered grid of that event's images. The
 * outer adapter creates one inner image adapter per view holder on the first bind and reuses it
 * afterwards, only swapping its data. Each bind stores the row's position in the inner adapter. A
 * tap on a child view inside an image cell then reaches the registered GeRenJianLiZhiDaShiJi
 * callback with both the row position and the image position.
 */
package com.renlara.family.ui.wode.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.ui.wode.bean.GeRenJianLiBean;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.view.NiceImageView;

import java.util.ArrayList;

public class GeRenJianLiZhiDaShiJiAdapter extends RecyclerView.Adapter<GeRenJianLiZhiDaShiJiAdapter.GeRenJianLiZhiDaShiJiViewHolder> {

    private Context context;
    /**
     * Backing list read by position; the adapter holds the caller's list reference, so later
     * changes to it appear only after the caller notifies the adapter.
     */
    private ArrayList<GeRenJianLiBean.EventsBean> arrayList;
    public GeRenJianLiZhiDaShiJiAdapter(Context context, ArrayList<GeRenJianLiBean.EventsBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public GeRenJianLiZhiDaShiJiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_gerenjianligerendashiji, parent, false);

        return new GeRenJianLiZhiDaShiJiViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(GeRenJianLiZhiDaShiJiViewHolder holder, int position) {

        GeRenJianLiBean.EventsBean eventsBean = arrayList.get(position);
        // The inner adapter and its layout manager are created only on a holder's first bind; a
        // recycled holder keeps both, so the grid is not rebuilt for every row.
        if (holder.geRenJianLiGeRenDaShiTuPianAdapter ==null){
            holder.geRenJianLiGeRenDaShiTuPianAdapter = new GeRenJianLiGeRenDaShiTuPianAdapter(context);
            // 设置布局管理器
            StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            holder.recyclerview.setLayoutManager(staggeredGridLayoutManager1);
            holder.recyclerview.setAdapter(holder.geRenJianLiGeRenDaShiTuPianAdapter);
        }

        // Replaces the inner images with this event's images, and notifyDataSetChanged redraws the
        // grid for the new row.
        holder.geRenJianLiGeRenDaShiTuPianAdapter.setNewData(eventsBean.getImages());
        holder.geRenJianLiGeRenDaShiTuPianAdapter.notifyDataSetChanged();

        // The row position is stored on the inner adapter instead of being captured in the
        // listener, so a click always reports the latest bind; a holder bound first at row 2 and
        // later at row 7 reports 7.
        holder.geRenJianLiGeRenDaShiTuPianAdapter.setFartherposition(position);
        // A new listener replaces the previous one on every bind; its position parameter shadows
        // the outer row position, so the callback's third argument is the image index within the
        // row.
        holder.geRenJianLiGeRenDaShiTuPianAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks are dropped while no callback has been set.
                if (geRenJianLiZhiDaShiJi!=null){
                    geRenJianLiZhiDaShiJi.GeRenJianLiZhiDaShiJi(view,holder.geRenJianLiGeRenDaShiTuPianAdapter.getFartherposition(),position);
                }
            }
        });

        // An empty or null avatar falls back to a bundled default picture chosen by gender: 1
        // selects one drawable and any other value selects the other. Otherwise the picture is
        // loaded from getThumb().
        if (TextUtils.isEmpty(eventsBean.getAvatar())){
            if (eventsBean.getGender()==1){
                Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image)).into(holder.image);
            }else{
                Glide.with(context).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image)).into(holder.image);
            }
        }else{
            Glide.with(context).load(eventsBean.getThumb()).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image)).into(holder.image);
        }

        // Only the title gets a fixed label prefix; the other three texts are set as returned by
        // the bean.
        holder.tv_biaoti.setText("标题："+eventsBean.getTitle());
        holder.tv_title.setText(eventsBean.getSegment_title());
        holder.tv_name.setText(eventsBean.getUsername());
        holder.tv_context.setText(eventsBean.getDesc());

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up the views once when the holder is created, so binds avoid repeated findViewById
     * calls; the inner adapter field starts null and is filled by onBindViewHolder.
     */
    public class GeRenJianLiZhiDaShiJiViewHolder extends RecyclerView.ViewHolder {

        NiceImageView image;
        TextView tv_name;
        TextView tv_title;
        TextView tv_context;
        RecyclerView recyclerview;
        private TextView tv_time;
        private TextView tv_biaoti;
        private TextView tv_pinlunrenshu;
        private TextView tv_dianzairenshu;
        private TextView isguangchangkejian;
        private LinearLayout ll_bootm;
        private GeRenJianLiGeRenDaShiTuPianAdapter geRenJianLiGeRenDaShiTuPianAdapter;

        private ArrayList<GeRenJianLiBean.EventsBean.ImagesBean> arrayList = new ArrayList<>();
        public GeRenJianLiZhiDaShiJiViewHolder(View view) {
            super(view);

            tv_time = view.findViewById(R.id.tv_time);
            tv_biaoti = view.findViewById(R.id.tv_biaoti);
            tv_title = view.findViewById(R.id.tv_title);
            image = view.findViewById(R.id.image);
            tv_name = view.findViewById(R.id.tv_name);
            isguangchangkejian = view.findViewById(R.id.isguangchangkejian);
            tv_context = view.findViewById(R.id.tv_context);
            recyclerview = view.findViewById(R.id.recyclerview);
            ll_bootm = view.findViewById(R.id.ll_bootm);

            tv_dianzairenshu = view.findViewById(R.id.tv_dianzairenshu);
            tv_pinlunrenshu = view.findViewById(R.id.tv_pinlunrenshu);
        }
    }


    /**
     * Single callback slot: setting it again replaces the earlier callback, and setting null stops
     * click reporting.
     */
    private GeRenJianLiZhiDaShiJi geRenJianLiZhiDaShiJi;

    public void setGeRenJianLiZhiDaShiJi(GeRenJianLiZhiDaShiJi geRenJianLiZhiDaShiJi) {
        this.geRenJianLiZhiDaShiJi = geRenJianLiZhiDaShiJi;
    }

    /**
     * Receives the tapped child view, the outer row position (fartherposition) and the index of
     * the image within that row.
     */
    public interface GeRenJianLiZhiDaShiJi{
        public void GeRenJianLiZhiDaShiJi(View v ,int fartherposition, int position);
    }

}
