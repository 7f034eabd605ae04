/*
 * Shows family letters in a RecyclerView, one row per JiaShuBean, and reports taps through a
 * JiaShuInterface listener. Each bind picks one of three looks: a letter under a delete mask, an
 * add tile in the last slot, or a letter with an optional meeting-status badge. Clickable views
 * carry their row position as a tag. The adapter itself is their click listener and reads that tag
 * to tell the listener which item was tapped.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.JiaShuBean;

import java.util.ArrayList;

public class JiaShuAdapter extends RecyclerView.Adapter<JiaShuAdapter.JiaShuViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<JiaShuBean> arrayList;
    private JiaShuInterface jiaShuInterface;
    private int  index=0;

    public void setIndex(int index) {
        this.index = index;
    }

    public JiaShuAdapter(Context context, ArrayList<JiaShuBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * Click listeners are attached once per holder here, not on each bind, so they stay with the
     * holder as it is recycled. The row they belong to comes from the tag set in onBindViewHolder.
     */
    @Override
    public JiaShuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_jiashu, parent, false);
        JiaShuViewHolder jiaShuViewHolder = new JiaShuViewHolder(inflate);
        jiaShuViewHolder.ll_jiashu.setOnClickListener(this);
        jiaShuViewHolder.ll_zhezhao.setOnClickListener(this);
        jiaShuViewHolder.image_tinajia.setOnClickListener(this);
        return jiaShuViewHolder;
    }

    @Override
    public void onBindViewHolder(JiaShuViewHolder holder, int position) {
        JiaShuBean jiaShuBean = arrayList.get(position);
        // In delete mode every row, the last one included, shows as a letter under the mask, with
        // no badge and no add tile.
        if (jiaShuBean.isIsshanchu()){//是否删除
            holder.ll_jiashu.setVisibility(View.VISIBLE);
            holder.ll_zhezhao.setVisibility(View.VISIBLE);
            holder.image_tinajia.setVisibility(View.GONE);
            holder.image.setVisibility(View.GONE);
            holder.tv_title.setText(jiaShuBean.getTitle());
            holder.tv_context.setText(jiaShuBean.getSummary());
        }else {//不删除
            holder.ll_zhezhao.setVisibility(View.GONE);
            // Only beans with is_family 0 can show the add tile or a meeting badge. Any other
            // value falls to the plain-letter branch below.
            if (jiaShuBean.getIs_family()==0){
                // The last entry of such a list stands for the add button, not a letter. For a
                // list of 4 items, position 3 hides the letter layout and shows image_tinajia.
                if(position==arrayList.size()-1){//判断是不是添加
                    holder.image_tinajia.setVisibility(View.VISIBLE);
                    holder.ll_jiashu.setVisibility(View.GONE);
                }else {
                    holder.image_tinajia.setVisibility(View.GONE);
                    holder.ll_jiashu.setVisibility(View.VISIBLE);
                    holder.tv_title.setText(jiaShuBean.getTitle());
                    holder.tv_context.setText(jiaShuBean.getSummary());
                    // A meeting_id of 0 means there is no badge. Any other id shows the badge
                    // chosen by meeting_status.
                    if (jiaShuBean.getMeeting_id()==0){//判断是不是未召开
                        holder.image.setVisibility(View.GONE);
                    }else {
                        holder.image.setVisibility(View.VISIBLE);
                        // Status 0 shows the kaihuizhong image, status 1 hides the badge, and any
                        // other status shows weitongguo.
                        if (jiaShuBean.getMeeting_status()==0){
                            holder.image.setImageResource(R.mipmap.kaihuizhong);
                        }else if (jiaShuBean.getMeeting_status()==1){

                            holder.image.setImageResource(R.mipmap.kaihuizhong);
                            holder.image.setVisibility(View.GONE);
                        }else {
                            if (jiaShuBean.getMeeting_status()!=1){//判断是不是未通过
                                holder.image.setImageResource(R.mipmap.weitongguo);
                            }
                        }
                    }
                }
            }else {
                // Rows with a non-zero is_family show title and summary with no badge and no add
                // tile, even in the last position.
                holder.image.setVisibility(View.GONE);
                holder.image_tinajia.setVisibility(View.GONE);
                holder.ll_jiashu.setVisibility(View.VISIBLE);
                holder. tv_title.setText(jiaShuBean.getTitle());
                holder.tv_context.setText(jiaShuBean.getSummary());
            }
        }
        // Tags are rewritten on every bind so a recycled holder reports its current position.
        // onClick unboxes them with an int cast.
        holder.image_tinajia.setTag(position);
        holder.ll_zhezhao.setTag(position);
        holder.ll_jiashu.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class JiaShuViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_jiashu;//家书布局
        private RelativeLayout ll_zhezhao;//家书遮罩
        private LinearLayout image_tinajia;//添加家书遮罩
        private ImageView image;//家庭会议状态
        private TextView tv_title;//家书标题
        private TextView tv_context;//家书内容

        public JiaShuViewHolder(View itemView) {
            super(itemView);
            ll_jiashu=itemView.findViewById(R.id.ll_jiashu);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_context=itemView.findViewById(R.id.tv_context);
            ll_zhezhao=itemView.findViewById(R.id.ll_zhezhao);
            image_tinajia=itemView.findViewById(R.id.image_tinajia);
            image=itemView.findViewById(R.id.image);

        }
    }

    /**
     * Routes by view id. The letter body calls dianji, the mask calls shanchu and the add tile
     * calls tianjia, each with the tagged position.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_jiashu:
                if (jiaShuInterface!=null){
                    jiaShuInterface.dianji(v,(int)v.getTag());
                }
                break;
            case R.id.ll_zhezhao:
                if (jiaShuInterface!=null){
                    jiaShuInterface.shanchu(v,(int)v.getTag());
                }
                break;
            case R.id.image_tinajia:
                if (jiaShuInterface!=null){
                    jiaShuInterface.tianjia(v,(int)v.getTag());
                }
                break;
        }
    }

    public void setJiaShuInterface(JiaShuInterface jiaShuInterface) {
        this.jiaShuInterface = jiaShuInterface;
    }

    public interface JiaShuInterface{
        public void tianjia(View v,int positon);
        public void dianji(View v,int positon);
        public void shanchu(View v,int positon);
    }
}
