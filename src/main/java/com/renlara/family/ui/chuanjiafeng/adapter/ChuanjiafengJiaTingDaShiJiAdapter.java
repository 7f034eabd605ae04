/*
 * Binds a list of event entries to rows that show a time, a title, a description whose first
 * character is enlarged, and zero, one or two images. Each holder's image views get the adapter
 * itself as their click listener once, when the holder is created. onBindViewHolder then stores
 * the row position in each image view's tag. onClick reads that tag back and forwards the row and
 * an image index to the callback registered through setChuanjiafengJiaTingDaShiJi. Until a
 * callback is set, image clicks do nothing.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.net.L;
import com.renlara.family.ui.chuanjiafeng.bean.ChuanJiaFengBean;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class ChuanjiafengJiaTingDaShiJiAdapter extends RecyclerView.Adapter<ChuanjiafengJiaTingDaShiJiAdapter.ChuanjiafengJiaTingDaShiJiViewholder> implements View.OnClickListener {
    private Context context;
    /**
     * The list passed in is stored as given, not copied, so the caller changes rows by editing
     * this list and notifying the adapter.
     */
    private ArrayList<ChuanJiaFengBean.EventBean> arrayList;

    public ChuanjiafengJiaTingDaShiJiAdapter(Context context, ArrayList<ChuanJiaFengBean.EventBean>arrayList){
        this.context=context;
        this.arrayList=arrayList;
    }

    @NonNull
    @Override
    public ChuanjiafengJiaTingDaShiJiViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_chuanjiafengdashiji,parent,false);
        ChuanjiafengJiaTingDaShiJiViewholder chuanjiafengJiaTingDaShiJiViewholder=new ChuanjiafengJiaTingDaShiJiViewholder(view);
        // Listeners are attached once per holder instead of on every bind. Because of this, the
        // row a click belongs to must come from the view tag, which each bind overwrites.
        chuanjiafengJiaTingDaShiJiViewholder.image1.setOnClickListener(this);
        chuanjiafengJiaTingDaShiJiViewholder.image2.setOnClickListener(this);
        chuanjiafengJiaTingDaShiJiViewholder.image.setOnClickListener(this);
        return chuanjiafengJiaTingDaShiJiViewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChuanjiafengJiaTingDaShiJiViewholder viewholder, int i) {
        ChuanJiaFengBean.EventBean eventBean=arrayList.get(i);
        // The image count picks one of three layouts. With 0 images both image areas are hidden.
        // With 1, only the large single image shows. With 2 or more, the first two fill the pair
        // inside ll_image and the rest are not shown, so 5 images still display only indexes 0 and
        // 1.
        if (eventBean.getImages().size()==0){
            viewholder.image.setVisibility(View.GONE);
            viewholder.ll_image.setVisibility(View.GONE);
        }else if (eventBean.getImages().size()==1){
            Glide.with(context).load(eventBean.getImages().get(0).getUrl()).apply(RequestOptionsUtils.getchuanchuoyichuo(context,viewholder.image)).into(viewholder.image);
            viewholder.image.setVisibility(View.VISIBLE);
            viewholder.image1.setVisibility(View.GONE);
            viewholder.image2.setVisibility(View.GONE);
            viewholder.ll_image.setVisibility(View.GONE);
        }else {
            //多张图片
            Glide.with(context).load(eventBean.getImages().get(0).getUrl()).apply(RequestOptionsUtils.getchuanchuoyichuo(context,viewholder.image1)).into(viewholder.image1);
            Glide.with(context).load(eventBean.getImages().get(1).getUrl()).apply(RequestOptionsUtils.getchuanchuoyichuo(context,viewholder.image2)).into(viewholder.image2);
            viewholder.image.setVisibility(View.GONE);
            viewholder.image1.setVisibility(View.VISIBLE);
            viewholder.image2.setVisibility(View.VISIBLE);
            viewholder.ll_image.setVisibility(View.VISIBLE);
        }
        // The bottom part is hidden only on the last row, so with 4 items only position 3 hides
        // it. The else branch is needed because a recycled holder keeps the visibility left by its
        // previous row.
        if (i==arrayList.size()-1){
            viewholder.ll_boom.setVisibility(View.GONE);
        }else {
            viewholder.ll_boom.setVisibility(View.VISIBLE);
        }
        //优先显示补充时间
        if (TextUtils.isEmpty(eventBean.getAppend_at())){
            viewholder.tv_time.setText(eventBean.getPublish_at());
        }else {
            viewholder.tv_time.setText(eventBean.getAppend_at());
        }
        viewholder.tv_title.setText(eventBean.getSegment_title());
        viewholder.tv_context.setText(eventBean.getDesc());

        // The text is rebuilt as a span so the first character can be enlarged. Empty desc gets
        // no span, since a span over 0..1 on empty text throws IndexOutOfBoundsException.
        Spannable spannable = new SpannableString(viewholder.tv_context.getText());
        //调整第一个字符大小
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(58);
        if (spannable.length() > 0) {
            spannable.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        viewholder.tv_context.setText(spannable);
        // The bind-time position is kept in all three image tags, even hidden ones, so onClick can
        // cast it back to Integer whichever view was tapped.
        viewholder.image1.setTag(i);
        viewholder.image2.setTag(i);
        viewholder.image.setTag(i);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ChuanjiafengJiaTingDaShiJiViewholder extends RecyclerView.ViewHolder {
        private ImageView image;
        private ImageView image1;
        private ImageView image2;
        private LinearLayout ll_image;
        private LinearLayout ll_boom;
        private TextView tv_time;
        private TextView tv_title;
        private TextView tv_context;

        public ChuanjiafengJiaTingDaShiJiViewholder(@NonNull View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.image_yizhang);
            image1=itemView.findViewById(R.id.image1);
            image2=itemView.findViewById(R.id.image2);
            ll_image=itemView.findViewById(R.id.ll_image);
            ll_boom=itemView.findViewById(R.id.ll_boom);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_context=itemView.findViewById(R.id.tv_context);
        }
    }

    @Override
    public void onClick(View v) {
        L.i("图片点击====="+v.getId()+"|||"+R.id.appbar_layout);
        // The single image and image1 both report image index 0, and image2 reports 1. The third
        // callback argument is therefore the index into that row's getImages() list.
        switch (v.getId()) {
            case R.id.image_yizhang:
                //一张图
                if (chuanjiafengJiaTingDaShiJi!=null)
                chuanjiafengJiaTingDaShiJi.ChuanjiafengJiaTingDaShiJi(v, (Integer) v.getTag(),0);
                break;
            case R.id.image1:
                if (chuanjiafengJiaTingDaShiJi!=null)
                chuanjiafengJiaTingDaShiJi.ChuanjiafengJiaTingDaShiJi(v, (Integer) v.getTag(),0);
                break;
            case R.id.image2:
                if (chuanjiafengJiaTingDaShiJi!=null)
                chuanjiafengJiaTingDaShiJi.ChuanjiafengJiaTingDaShiJi(v, (Integer) v.getTag(),1);
                break;
        }
    }
    /**
     * Callback receives the clicked view, the row position from the tag, and the image index
     * within that row.
     */
    public interface ChuanjiafengJiaTingDaShiJi{
        void ChuanjiafengJiaTingDaShiJi(View view,int i,int j);
    }
    /**
     * Stays null until the setter is called, and every onClick branch checks for this before
     * calling it.
     */
    private ChuanjiafengJiaTingDaShiJi chuanjiafengJiaTingDaShiJi;

    public void setChuanjiafengJiaTingDaShiJi(ChuanjiafengJiaTingDaShiJi chuanjiafengJiaTingDaShiJi) {
        this.chuanjiafengJiaTingDaShiJi = chuanjiafengJiaTingDaShiJi;
    }
}
