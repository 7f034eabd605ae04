/*
 * Binds each MyDynamicBean.ListBean to a feed row showing the poster's avatar, name, time,
 * summary, share, comment and like counts, the first tag and a three-column image grid. Each bind
 * builds a fresh MyDynamicImageViewAdapter for that row's images. Image taps go to the listener
 * set through setMyDynamicinterface, with the row's item and the image index. Taps on the more,
 * forward, comment and like views are registered as child clicks, which the host handles through
 * the adapter's child-click listener.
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
import com.renlara.family.ui.myfamily.bean.MyDynamicBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class MyDynamicAdapter extends BaseQuickAdapter<MyDynamicBean.ListBean, BaseViewHolder> {

    private Context context;

    public MyDynamicAdapter(Context context) {
        super(R.layout.adapter_mydynamic);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDynamicBean.ListBean item) {
        //头像
        if (TextUtils.isEmpty(item.getUserinfo().getThumb_avatar())) {
            // A null or empty avatar URL falls back to the bundled morentouxiang_nan image.
            // getUserinfo() must be non-null here and for the name below.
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

        // Each count is concatenated into a String because a bare int passed to setText would be
        // read as a string resource id.
        helper.setText(R.id.tv_fenxiang_num,""+item.getCount_share());
        helper.setText(R.id.tv_pinlun_num,""+item.getComm_num());
        helper.setText(R.id.tv_dianzan_num,""+item.getGood_num());
        // Only the first tag is shown, so tags ["a","b"] display "a". setGone with true shows the
        // label and false hides it, so a recycled row never keeps an old tag. getTags() must not
        // be null.
        if (item.getTags().size()>0){
            helper.setText(R.id.tv_bianqian,""+item.getTags().get(0));
            helper.setGone(R.id.tv_bianqian,true);
        }else {
            helper.setGone(R.id.tv_bianqian,false);
        }

        //九宫格图片
        MyDynamicImageViewAdapter myDynamicImageViewAdapter= new MyDynamicImageViewAdapter(context);
        // A new three-span vertical staggered grid and a new adapter are attached on every bind,
        // so a reused row never shows the previous item's images.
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
                // The position is the tapped image's index inside this row's grid, not the row's
                // place in the feed. Taps that arrive before a listener is set are ignored.
                if (myDynamicinterface!=null){
                    myDynamicinterface.myDynamicinterface(item,position);
                }
            }
        });
        helper.addOnClickListener(R.id.image_more);
        helper.addOnClickListener(R.id.ll_zhuanfa);
        helper.addOnClickListener(R.id.ll_pinlun);
        helper.addOnClickListener(R.id.ll_dianzan);
    }
    public interface MyDynamicinterface {
        void myDynamicinterface(MyDynamicBean.ListBean item, int position);
    }
    private MyDynamicinterface myDynamicinterface;
    public void setMyDynamicinterface(MyDynamicinterface myDynamicinterface) {
        this.myDynamicinterface = myDynamicinterface;
    }
}
