/*
 * Shows one group's photos as thumbnail cells and reports taps on a cell or on its delete icon to
 * a registered listener. Each cell's position is stored as a tag on its clickable views when it is
 * bound. The group index comes from fatherposition, which the caller sets for each group. onClick
 * combines the two and passes them to GeRenXiangCeLieBiaoInterface; the adapter itself is the
 * click listener for every holder.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.GeRenZhaoPianDanDuXiangCeXiangQingBean;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class GeRenXiangCeLieBiaoAdapter extends RecyclerView.Adapter<GeRenXiangCeLieBiaoAdapter.GeRenXiangCeLieBiaoViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<GeRenZhaoPianDanDuXiangCeXiangQingBean.ListBean> arrayList;
    /**
     * Index of the owning group in the enclosing list. It is shared by every cell and sent as the
     * position argument of both callbacks, so it must be reset whenever this adapter is reused for
     * another group.
     */
    private int fatherposition;
    private GeRenXiangCeLieBiaoInterface geRenXiangCeLieBiaoInterface;

    public void setFatherposition(int fatherposition) {
        this.fatherposition = fatherposition;
    }

    public GeRenXiangCeLieBiaoAdapter(Context context, ArrayList<GeRenZhaoPianDanDuXiangCeXiangQingBean.ListBean> arrayList){
        this.context=context;
        this.arrayList=arrayList;
    }

    @NonNull
    @Override
    public GeRenXiangCeLieBiaoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Listeners are attached here, once per holder, not in onBindViewHolder, so the row index
        // reaches onClick only through the tags written during binding.
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_gerenxiangceliebiao,viewGroup,false);
        GeRenXiangCeLieBiaoViewHolder v=new GeRenXiangCeLieBiaoViewHolder(view);
        v.rl.setOnClickListener(this);
        v.image_shanchu.setOnClickListener(this);
        return v;
    }

    @Override
    public void onBindViewHolder(@NonNull GeRenXiangCeLieBiaoViewHolder geRenXiangCeLieBiaoViewHolder, int i) {
        GeRenZhaoPianDanDuXiangCeXiangQingBean.ListBean listBean=arrayList.get(i);
        Glide.with(context).load(listBean.getThumb()).apply(RequestOptionsUtils.getchuoyichuos(context,geRenXiangCeLieBiaoViewHolder.image)).into(geRenXiangCeLieBiaoViewHolder.image);
        // Both branches set visibility so that a recycled holder never keeps the delete-icon state
        // of the item it showed before.
        if (listBean.isIsshanchu()){
            geRenXiangCeLieBiaoViewHolder.image_shanchu.setVisibility(View.VISIBLE);
        }else {
            geRenXiangCeLieBiaoViewHolder.image_shanchu.setVisibility(View.GONE);

        }
        // The tags hold the adapter position as of this bind, boxed as Integer; onClick casts them
        // back, so they must stay Integers.
        geRenXiangCeLieBiaoViewHolder.image_shanchu.setTag(i);
        geRenXiangCeLieBiaoViewHolder.rl.setTag(i);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id; taps on any other view, or any tap while no listener is set,
        // do nothing.
        switch (v.getId()){
            case R.id.image_shanchu:
                if (geRenXiangCeLieBiaoInterface!=null){
                    geRenXiangCeLieBiaoInterface.shanchu(v,fatherposition,(Integer) v.getTag());
                }
                break;
            case R.id.rl:
                if (geRenXiangCeLieBiaoInterface!=null){
                    geRenXiangCeLieBiaoInterface.dianji(v,fatherposition,(Integer) v.getTag());

                }
                break;
        }
    }

    public class GeRenXiangCeLieBiaoViewHolder extends RecyclerView.ViewHolder {
        private ImageView image_shanchu;
        private ImageView image;
        private RelativeLayout rl;

        public GeRenXiangCeLieBiaoViewHolder(@NonNull View itemView) {
            super(itemView);
            image_shanchu=itemView.findViewById(R.id.image_shanchu);
            image=itemView.findViewById(R.id.image);
            rl=itemView.findViewById(R.id.rl);
        }
    }

    public void setGeRenXiangCeLieBiaoInterface(GeRenXiangCeLieBiaoInterface geRenXiangCeLieBiaoInterface) {
        this.geRenXiangCeLieBiaoInterface = geRenXiangCeLieBiaoInterface;
    }

    /**
     * position is the group index and zipos is the cell index inside that group; for example, the
     * third thumbnail of group 1 arrives as (1, 2).
     */
    public interface GeRenXiangCeLieBiaoInterface{
        void shanchu(View view,int position,int zipos);
        void dianji(View view,int position,int zipos);
    }
}
