/*
 * Shows a row of day labels where one position is selected. The selected row shows the label view
 * that receives the list text, and the other rows show the other view. changePostion moves the
 * selection and redraws the list. A tap on a row hands its position to the listener so the caller
 * can scroll to it.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlara.family.R;

import java.util.List;

public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.MyViewHolder> {
    private Context context;
    private OnWeekClickListener onWeekClickListener;
    /**
     * The selected index starts at 0, so the first row is selected until changePostion is called.
     */
    private int mClickPositon;
    private List<String> weekList;

    public WeekAdapter(Context context, List<String> weekList) {
        this.context = context;
        this.weekList = weekList;
    }

    public void setOnWeekClickListener(
            OnWeekClickListener onWeekClickListener) {
        this.onWeekClickListener = onWeekClickListener;
    }

    /**
     * 选中位置变化时刷新整个列表
     * @param clickPosition
     */
    public void changePostion(int clickPosition){
        // Setting the position that is already selected skips the redraw of the whole list.
        if (mClickPositon != clickPosition) {
            mClickPositon = clickPosition;
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.week_rec_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        String s = weekList.get(position);
        // Only tvTexts receives the list string. tvText keeps whatever its layout provides.
        holder.tvTexts.setText(s);
        holder.itemView.setTag(position);
        // For example, with mClickPositon 2, row 2 shows tvTexts and rows 0, 1 and 3 show tvText.
        if (mClickPositon == position) {
            holder.tvTexts.setVisibility(View.VISIBLE);
            holder.tvText.setVisibility(View.GONE);
        } else {
            holder.tvTexts.setVisibility(View.GONE);
            holder.tvText.setVisibility(View.VISIBLE);

        }
        // A new listener is created on each bind and captures the position of that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onWeekClickListener) {//重点 否则崩溃
                    onWeekClickListener.scrollMid(position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return weekList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv_texts)
        TextView tvTexts;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnWeekClickListener {
        void scrollMid(int position);
    }
}
