/*
 * Lists JiaGuiBean entries, each row showing a number and a text, with a tappable rl_more area
 * that reports its row position to a JiaGuiInterface listener. The adapter is the click listener
 * for every row, and the position reaches onClick only through the tag written at bind time.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.JiaGuiBean;

import java.util.ArrayList;

public class JiaGuiAdapter extends RecyclerView.Adapter<JiaGuiAdapter.JiaGuiViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList <JiaGuiBean>arrayList;
    private JiaGuiInterface jiaGuiInterface;
    public JiaGuiAdapter(Context context, ArrayList <JiaGuiBean>arrayList){
        this.context=context;
        this.arrayList=arrayList;
    }
    @NonNull
    @Override
    public JiaGuiViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapterjiagui,viewGroup,false);
        JiaGuiViewHolder jiaGuiViewHolder=new JiaGuiViewHolder(view);
        // The listener is attached once per created holder; the row index is not captured here
        // because holders are recycled across positions.
        jiaGuiViewHolder.rl_more.setOnClickListener(this);
        return jiaGuiViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull JiaGuiViewHolder jiaGuiViewHolder, int i) {
       JiaGuiBean jiaGuiBean=arrayList.get(i);
        jiaGuiViewHolder.tv_num.setText(jiaGuiBean.getNum());
        jiaGuiViewHolder.tv_context.setText(jiaGuiBean.getContent());
        // The tag is updated on every bind so that a recycled row reports its current position. It
        // is an Integer, matching the cast in onClick.
        jiaGuiViewHolder.rl_more.setTag(i);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, taps are ignored.
        if (jiaGuiInterface!=null){
            jiaGuiInterface.more(v,(Integer) v.getTag());
        }
    }

    public class JiaGuiViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_num;
        private TextView tv_context;
        private RelativeLayout rl_more;
        public JiaGuiViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_context=itemView.findViewById(R.id.tv_context);
            tv_num=itemView.findViewById(R.id.tv_num);
            rl_more=itemView.findViewById(R.id.rl_more);
        }
    }

    public void setJiaGuiInterface(JiaGuiInterface jiaGuiInterface) {
        this.jiaGuiInterface = jiaGuiInterface;
    }

    /**
     * more receives the tapped view and the index into the adapter's list; for example, a tap on
     * the third row gives position 2.
     */
    public interface JiaGuiInterface{
        void more(View v,int position);
    }
}
