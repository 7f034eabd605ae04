/*
 * Lists old family photos grouped by month, each group row holding a three-column grid of photos
 * driven by a nested LaoZhaoPianItemAdapter. The year heading appears only on the first group of
 * each year. Each bind hands the child adapter its group position and this adapter as callback.
 * Taps in a grid therefore arrive here with both group and photo index and are passed on to the
 * JiaTIngLaoZhaoPianInterface, if one is set.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTIngLaoZhaoPianBean;

import java.util.ArrayList;

public class JiaTIngLaoZhaoPianAdapter extends RecyclerView.Adapter<JiaTIngLaoZhaoPianAdapter.JiaTIngLaoZhaoPianViewHolder> implements LaoZhaoPianItemAdapter.LaoZhaoPianItemInterface{
    private Context context;
    private ArrayList<JiaTIngLaoZhaoPianBean> arrayList;
    private JiaTIngLaoZhaoPianViewHolder holder;
    private JiaTIngLaoZhaoPianInterface jiaTIngLaoZhaoPianInterface;

    public JiaTIngLaoZhaoPianAdapter(Context context, ArrayList<JiaTIngLaoZhaoPianBean> arrayList){
        this.context=context;
        this.arrayList=arrayList;
    }
    @Override
    public JiaTIngLaoZhaoPianViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_jiatinglaozhaopian,parent,false);
        holder=new JiaTIngLaoZhaoPianViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(JiaTIngLaoZhaoPianViewHolder holder, int position) {
        JiaTIngLaoZhaoPianBean jiaTIngLaoZhaoPianBean = arrayList.get(position);
        holder.tv_nain.setText(jiaTIngLaoZhaoPianBean.getYear()+"");
        holder.tv_yue.setText(jiaTIngLaoZhaoPianBean.getMonth());
        // The year shows on the first row and whenever it differs from the row above. For years
        // 2021, 2021, 2020 it shows on rows 0 and 2 and is hidden on row 1.
        if (position==0){
            holder.tv_nain.setVisibility(View.VISIBLE);
        }else {
            if (arrayList.get(position-1).getYear().equals(jiaTIngLaoZhaoPianBean.getYear())){
                holder.tv_nain.setVisibility(View.GONE);
            }else {
                holder.tv_nain.setVisibility(View.VISIBLE);
            }
        }
        // Set on every bind because holders are reused. The child adapter must carry the position
        // of the group it now shows, or taps would report the group it was first bound to.
        holder.adapter.setLaoZhaoPianItemInterface(this);
        holder.adapter.setFatherposition(position);
        holder.setArrayList(jiaTIngLaoZhaoPianBean.getList());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class JiaTIngLaoZhaoPianViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_nain;
        private TextView tv_yue;
        private RecyclerView recyclerview;
        private LaoZhaoPianItemAdapter adapter;


        public JiaTIngLaoZhaoPianViewHolder(View itemView) {
            super(itemView);
            tv_nain=itemView.findViewById(R.id.tv_nain);
            tv_yue=itemView.findViewById(R.id.tv_yue);
            recyclerview=itemView.findViewById(R.id.recyclerview);
            // Each holder owns its child adapter and grid, built once here. Later binds only swap
            // the data through setArrayList.
            adapter=new LaoZhaoPianItemAdapter(context);
            recyclerview.setLayoutManager(new GridLayoutManager(context,3));
            recyclerview.setHasFixedSize(true);
            // Keeps up to 100 off-screen photo cells ready without rebinding. With no item
            // animator, data changes redraw the grid without animation.
            recyclerview.setItemViewCacheSize(100);//设置缓存数量
            recyclerview.setItemAnimator(null);
            recyclerview.setAdapter(adapter);
        }

        public void setArrayList(ArrayList<JiaTIngLaoZhaoPianBean.ListBean> list) {
            adapter.setData(list);
        }
    }

    /**
     * Relays a photo tap from a child grid to the outer listener with both indices. A null
     * listener drops the tap.
     */
    @Override
    public void dianji(View v, int fatherPosition, int childposition) {
        if (jiaTIngLaoZhaoPianInterface!=null){
            jiaTIngLaoZhaoPianInterface.dianji(v,fatherPosition,childposition);
        }
    }

    @Override
    public void shanchu(View v, int fatherPosition, int childposition) {
        if (jiaTIngLaoZhaoPianInterface!=null){
            jiaTIngLaoZhaoPianInterface.shanchu(v,fatherPosition,childposition);
        }
    }


    /**
     * Rebinds the last group, the one whose photo list the caller has just extended, so its grid
     * shows the added photos. The holder field is only the most recently created holder, which
     * may stand for another group.
     */
    public void shuaxinjubu(int fartherPosition, int positon) {
        notifyItemChanged(arrayList.size() - 1);
    }


    public interface JiaTIngLaoZhaoPianInterface{//定义回调接口
        public  void dianji(View v, int fatherPosition, int childposition);
        public  void shanchu(View v, int fatherPosition, int childposition);
    }
    public void setJiaTIngLaoZhaoPianInterface(JiaTIngLaoZhaoPianInterface jiaTIngLaoZhaoPianInterface) {
        this.jiaTIngLaoZhaoPianInterface = jiaTIngLaoZhaoPianInterface;
    }

}
