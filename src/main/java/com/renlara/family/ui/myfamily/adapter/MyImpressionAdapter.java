/*
 * Binds each MyImpressionBean.ListBean to a row showing the poster's avatar, name, time and
 * summary, plus a three-column grid of the item's images. Taps on the more, forward, comment and
 * like views are registered as child clicks for the host's child-click listener. Each bind creates
 * a new MyImpressionImageViewAdapter, and its image taps are passed, with the row's item and the
 * image index, to the MyImpressioninterface set through setMyDynamicinterface.
 */
package com.renlara.family.ui.myfamily.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.myfamily.bean.MyImpressionBean;
import com.renlara.family.utils.RequestOptionsUtils;

/**
 * 印象列表
 */
public class MyImpressionAdapter extends BaseQuickAdapter<MyImpressionBean.ListBean, BaseViewHolder> {

    private Context context;

    public MyImpressionAdapter(Context context) {
        super(R.layout.adapter_myimpression);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyImpressionBean.ListBean item) {
        //头像
        if (TextUtils.isEmpty(item.getUserinfo().getThumb_avatar())) {
            // An empty or null avatar URL loads the bundled default image instead. getUserinfo()
            // must be non-null for this and for the name line.
            Glide.with(context)
                    .load(R.mipmap.morentouxiang_nan)
                    .apply(RequestOptionsUtils.geyTouXiangOptions(context,( ImageView)helper.getView(R.id.image_touxiang)))
                    .into(( ImageView)helper.getView(R.id.image_touxiang));
        } else {
            Glide.with(context)
                    .load(item.getUserinfo().getThumb_avatar())
                    .apply(RequestOptionsUtils.geyTouXiangOptions(context,( ImageView)helper.getView(R.id.image_touxiang)))
                    .into(( ImageView)helper.getView(R.id.image_touxiang));
        }
        helper.setText(R.id.tv_name,item.getUserinfo().getName());
        helper.setText(R.id.tv_time,item.getDatetime());
        helper.setText(R.id.tv_context,item.getSummary());

        // These child views report taps through the adapter's child-click callback, which gives
        // the host the row position and the view id so it can tell the four actions apart.
        helper.addOnClickListener(R.id.image_more);
        helper.addOnClickListener(R.id.ll_zhuanfa);
        helper.addOnClickListener(R.id.ll_pinlun);
        helper.addOnClickListener(R.id.ll_dianzan);
        //九宫格图片
        MyImpressionImageViewAdapter myDynamicImageViewAdapter= new MyImpressionImageViewAdapter(context);
        RecyclerView recyclerView= helper.getView(R.id.recyclerview);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myDynamicImageViewAdapter);
        myDynamicImageViewAdapter.setNewData(item.getImages());
        myDynamicImageViewAdapter.notifyDataSetChanged();
        myDynamicImageViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is the image's index within this item's images, not the feed
                // position. Nothing happens until a listener has been set.
                if (myDynamicinterface!=null){
                    myDynamicinterface.myDynamicinterface(item,position);
                }
            }
        });

    }
    public interface MyImpressioninterface {
        void myDynamicinterface(MyImpressionBean.ListBean item, int position);
    }
    private MyImpressioninterface myDynamicinterface;
    public void setMyDynamicinterface(MyImpressioninterface myDynamicinterface) {
        this.myDynamicinterface = myDynamicinterface;
    }
}
