/*
 * Binds ChengYuanBean.DataBean entries, each an editable name field with a placeholder hint and an
 * optional pair of gender buttons. Text typed into the field is written back, trimmed, into the
 * entry bean through a TextWatcher that is swapped on every bind. Taps on the two buttons do not
 * change gender here; onClick reports them as item or items with fatherposition and the entry
 * index from the button tag. Without setFatherposition and setcHengYuaninterface, taps carry row 0
 * or are dropped.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.ChengYuanBean;

import java.util.ArrayList;

public class ChengyuanMingZiAdapter extends RecyclerView.Adapter<ChengyuanMingZiAdapter.ChengyuanMingZiViewHolder> implements View.OnClickListener {

    private Context context;
    private ArrayList<ChengYuanBean.DataBean> arrayList;

    /**
     * Set by the owning adapter on every bind and sent as the first int of each tap.
     */
    public void setFatherposition(int fatherposition) {
        this.fatherposition = fatherposition;
    }

    private int fatherposition;

    public ChengyuanMingZiAdapter(Context context, ArrayList<ChengYuanBean.DataBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ChengyuanMingZiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_chengyuanmingzi, parent, false);
        ChengyuanMingZiViewHolder chengyuanMingZiViewHolder = new ChengyuanMingZiViewHolder(view);
        // Both buttons share this one listener, and onClick tells them apart by view id.
        chengyuanMingZiViewHolder.tv_nan.setOnClickListener(this);
        chengyuanMingZiViewHolder.tv_nv.setOnClickListener(this);
        return chengyuanMingZiViewHolder;
    }

    @Override
    public void onBindViewHolder(ChengyuanMingZiViewHolder holder, int position) {
        ChengYuanBean.DataBean dataBean = arrayList.get(position);
        // detach the watcher of the previous binding so it stops writing into another item
        if (holder.textWatcher != null) {
            holder.et_name.removeTextChangedListener(holder.textWatcher);
        }
        // The text is set before the new watcher is attached, so loading the stored name does not
        // write back into the bean.
        holder.et_name.setText(dataBean.getName());
        holder.et_name.setHint(dataBean.getPlaceholder());
        // Both branches set visibility because a reused holder may still have the other state.
        if (dataBean.isDisplay_gender()) {
            holder.ll_xingbei.setVisibility(View.VISIBLE);
        } else {
            holder.ll_xingbei.setVisibility(View.GONE);
        }
        // Gender 1 highlights tv_nan with white text and the tv_nv_shape background and greys
        // tv_nv. Any other value, including 0, does the reverse. Each branch sets both buttons and
        // the row background, so no styling leaks from the item this holder showed last.
        if (dataBean.getGender() == 1) {
            holder.tv_nan.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_nv.setTextColor(context.getResources().getColor(R.color.home_hui));
            holder.tv_nan.setBackgroundResource(R.drawable.tv_nv_shape);
            holder.tv_nv.setBackgroundResource(R.drawable.tv_nan_shape);
            holder.ll_item.setBackgroundResource(R.drawable.ll_chengyuanmingzi_shape);
        } else {
            holder.tv_nv.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_nan.setTextColor(context.getResources().getColor(R.color.home_hui));
            holder.tv_nv.setBackgroundResource(R.drawable.tv_nv_shape);
            holder.tv_nan.setBackgroundResource(R.drawable.tv_nan_shape);
            holder.ll_item.setBackgroundResource(R.drawable.ll_chengyuanmingzis_shape);
        }
        // Captures this bind's dataBean and is kept on the holder so the next bind can detach it.
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the bean gets trimmed text: the field keeps " abc " as typed while the bean
                // stores "abc".
                dataBean.setName(s.toString().trim());
            }
        };
        holder.et_name.addTextChangedListener(holder.textWatcher);
        // Tags give onClick the entry index and are rewritten on each bind for reused holders.
        holder.tv_nv.setTag(position);
        holder.tv_nan.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class ChengyuanMingZiViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_xingbei;
        private TextView tv_nan;
        private TextView tv_nv;
        private EditText et_name;
        private LinearLayout ll_item;
        /**
         * The watcher currently attached to et_name, or null before the first bind.
         */
        private TextWatcher textWatcher;

        public ChengyuanMingZiViewHolder(View itemView) {
            super(itemView);
            et_name = (EditText) itemView.findViewById(R.id.et_name);
            ll_xingbei = itemView.findViewById(R.id.ll_xingbei);
            tv_nan = itemView.findViewById(R.id.tv_nan);
            tv_nv = itemView.findViewById(R.id.tv_nv);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }

    @Override
    public void onClick(View v) {
        // tv_nan maps to item and tv_nv maps to items, and any other id is ignored. The Integer
        // cast relies on the tags set in onBindViewHolder.
        switch (v.getId()) {
            case R.id.tv_nan:
                if (cHengYuaninterface != null) {
                    cHengYuaninterface.item(v, fatherposition, (Integer) v.getTag());
                }
                break;
            case R.id.tv_nv:
                if (cHengYuaninterface != null) {
                    cHengYuaninterface.items(v, fatherposition, (Integer) v.getTag());
                }
                break;
        }
    }

    private ChengyuanMingZiinterface cHengYuaninterface;

    public void setcHengYuaninterface(ChengyuanMingZiinterface cHengYuaninterface) {
        this.cHengYuaninterface = cHengYuaninterface;
    }

    /**
     * fatherposition is the outer row, and poisition is the entry index.
     */
    public interface ChengyuanMingZiinterface {
        public abstract void item(View view, int fatherposition, int poisition);

        public abstract void items(View view, int fatherposition, int poisition);
    }

}
