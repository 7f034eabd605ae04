/*
 * Shows a list of ChengYuanBean groups, each row a name plus a nested RecyclerView of that group's
 * DataBean entries, which ChengyuanMingZiAdapter draws. Each holder owns its nested adapter and a
 * list that is cleared and refilled from the bean on every bind. The nested adapter is then told
 * its row index and notified. Taps inside the nested list come back through item and items, which
 * pass them up, with row index and entry index, to the CHengYuaninterface set by the caller.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.ChengYuanBean;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;

public class ChengYuanAdapter extends RecyclerView.Adapter<ChengYuanAdapter.ChengYuanViewHolder> implements ChengyuanMingZiAdapter.ChengyuanMingZiinterface {

    private Context context;
    private ArrayList<ChengYuanBean> arrayList;

    public ChengYuanAdapter(Context context, ArrayList<ChengYuanBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ChengYuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_chenguan, parent, false);
        ChengYuanViewHolder chengYuanViewHolder = new ChengYuanViewHolder(view);
        return chengYuanViewHolder;
    }

    @Override
    public void onBindViewHolder(ChengYuanViewHolder holder, int position) {
        ChengYuanBean chengYuanBean = arrayList.get(position);
        holder.textView.setText(chengYuanBean.getName());
        // Created once per holder over holder.arrayList, so later binds only refill that list
        // instead of building a new adapter.
        if (holder.chengyuanMingZiAdapter==null){
            holder.chengyuanMingZiAdapter = new ChengyuanMingZiAdapter(context, holder.arrayList);
            holder.recyclerView.setAdapter(holder.chengyuanMingZiAdapter);
        }
        // isCol picks a one-column linear list; otherwise a two-column vertical staggered grid is
        // used. It is set on every bind because a reused holder may have shown the other mode.
        if (chengYuanBean.isCol()) {
            holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManagerS(context));
        } else {
            holder.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }
        // Clearing first keeps the previous row's entries out: a holder that showed 3 members and
        // is rebound to a group of 1 ends with 1. The DataBean objects themselves are shared with
        // the bean, so name edits made in the nested adapter reach them.
        holder.arrayList.clear();
        holder.arrayList.addAll(chengYuanBean.getList());
        holder.chengyuanMingZiAdapter.setcHengYuaninterface(this);
        // This is the row index reported with each nested tap. It is reset on every bind since the
        // holder may move rows.
        holder.chengyuanMingZiAdapter.setFatherposition(position);
        holder.chengyuanMingZiAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void item(View v, int parentposition, int position) {
        if (cHengYuaninterface != null) {
            cHengYuaninterface.item(v, parentposition, position);
        }
    }

    @Override
    public void items(View v, int parentposition, int position) {
        if (cHengYuaninterface != null) {
            cHengYuaninterface.items(v, parentposition, position);
        }
    }


    public class ChengYuanViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private RecyclerView recyclerView;
        private ChengyuanMingZiAdapter chengyuanMingZiAdapter;
        private ArrayList<ChengYuanBean.DataBean> arrayList = new ArrayList<>();

        public ChengYuanViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_beifeng);
            recyclerView = itemView.findViewById(R.id.recyclerview);

        }
    }

    private CHengYuaninterface cHengYuaninterface;

    public void setcHengYuaninterface(CHengYuaninterface cHengYuaninterface) {
        this.cHengYuaninterface = cHengYuaninterface;
    }

    /**
     * fatherposition is the group row, and position is the entry within it.
     */
    public interface CHengYuaninterface {
        public abstract void item(View view, int fatherposition, int position);
        public abstract void items(View view, int fatherposition, int position);
    }
}
