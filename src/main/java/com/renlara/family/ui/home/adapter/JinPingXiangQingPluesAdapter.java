/*
 * Drives a paged video feed in which one VideoPlayer and one TextureView, both created in the
 * constructor, are shared by every page. Binding fills only the static content (cover, name,
 * counts, like icon, avatar) and a tap handler. Playback is set up when onPageSelected is called
 * for the page that became current: the TextureView moves into that page's video frame and the
 * item's resource address is prepared. The tap handler toggles the shared player between playing
 * and paused, and release() frees the player when the feed is discarded.
 */
package com.renlara.family.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renlara.family.R;
import com.renlara.family.media.VideoPlayAdapter;
import com.renlara.family.media.VideoPlayer;
import com.renlara.family.ui.home.bean.JinPingBean;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.ArrayList;

/**
 * 详情——-加的适配器-------------加
 */

public class JinPingXiangQingPluesAdapter extends VideoPlayAdapter<JinPingXiangQingPluesAdapter.ViewHolder> {


    private Context context;
    private ArrayList<JinPingBean.ListBean> arrayList;
    /**
     * Wraps the selected page's item view. It is rebuilt on every page change and read by
     * playVideo to find the frame that should host the TextureView.
     */
    private ViewHolder mCurrentHolder;

    private VideoPlayer videoPlayer;
    private int mCurrentPosition;

    /**
     * The single render surface. A View can have only one parent, so this surface is moved from
     * page to page rather than added to each page.
     */
    private TextureView textureView;

    public JinPingXiangQingPluesAdapter(Context context, ArrayList<JinPingBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

        // The player is tied to the surface once here. Later page changes move the surface and
        // swap the data source without linking them again.
        videoPlayer=new VideoPlayer();
        textureView=new TextureView(context);
        videoPlayer.setTextureView(textureView);
        //初始化 播放器

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_jinpingxiangqingplues, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {



        final JinPingBean.ListBean bean=arrayList.get(position);
        // RESOURCE stores the decoded, transformed cover on disk rather than the original
        // download.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(bean.getCover()).apply(options).into(holder.ivCover);

        // The listener acts on the shared player, not on this row, so a tap pauses or resumes
        // whatever video is loaded. Any state other than PLAYING or PAUSE ignores the tap.
        holder.flVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //播放  或者  暂停
                if(videoPlayer.getState() == VideoPlayer.State.PLAYING){
                    videoPlayer.pause();
                }else if(videoPlayer.getState() == VideoPlayer.State.PAUSE){
                    videoPlayer.start();
                }
            }
        });

        holder.tv_name.setText(bean.getUser_name());
        // Counts go through string concatenation because TextView.setText with an int looks up a
        // string resource.
        holder.tv_pinlunrenshu.setText(""+bean.getComment_num());
        holder.tv_dianzairenshu.setText(""+bean.getLikes_num());
        if (bean.isHad_like()){
            holder.image_dianzan.setBackgroundResource(R.mipmap.jingpingdianzan);
        }else {
            holder.image_dianzan.setBackgroundResource(R.mipmap.jingpingweidianzan);
        }
        if (TextUtils.isEmpty(bean.getUser_avatar())){
            Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyTouXiangOptions(context,holder.image_touxiang)).into(holder.image_touxiang);
        }else {
            Glide.with(context).load(bean.getUser_avatar()).apply(RequestOptionsUtils.geyTouXiangOptions(context,holder.image_touxiang)).into(holder.image_touxiang);
        }
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }



    @Override
    public void onPageSelected(int position, View itemView) {
        mCurrentPosition = position;
        // A fresh holder is built from the passed itemView instead of being looked up in the
        // RecyclerView. Its constructor runs the findViewById calls again, which gives playVideo
        // the page's flVideo frame.
        mCurrentHolder=new ViewHolder(itemView);
        playVideo(position);
    }

    private void playVideo(final int position){
        videoPlayer.reset();
        //切换视频的时候,一定要把都视频播放类给重置掉,不然没有加载进您当前的布局,可能导致播放失败

        if(textureView.getParent() != mCurrentHolder.flVideo){
            if(textureView.getParent() != null)
                ((FrameLayout)textureView.getParent()).removeView(textureView);
            mCurrentHolder.flVideo.addView(textureView);
            //把渲染试图添加到布局中
        }
        // Every page switch sets a new listener, which replaces the previous page's. On completion
        // it calls start() again, so the current video restarts after it ends; the other callbacks
        // do nothing.
        videoPlayer.setOnStateChangeListener(new VideoPlayer.OnStateChangeListener() {
            @Override
            public void onRenderingStart() {

            }

            @Override
            public void onProgressUpdate(float percent) {

            }

            @Override
            public void onComplete() {
                videoPlayer.start();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onReset() {

            }
        });
        // The position is the page index given to onPageSelected, so it must fall inside
        // arrayList; its resource address becomes the new source before prepare.
        videoPlayer.setDataSource(arrayList.get(position).getResource_addr());
        videoPlayer.prepare();
    }
    /**
     * Frees the shared player. The TextureView stays in whichever frame last held it.
     */
    public void release(){
        //整个播放器的释放
        videoPlayer.release();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCover,image_touxiang,image_dianzan;
        private FrameLayout flVideo;
        private TextView tv_name,tv_laiyuan,tv_dianzairenshu,tv_pinlunrenshu,tv_fenxiangcishu;
        ViewHolder(View itemView) {
            super(itemView);
            flVideo = itemView.findViewById(R.id.flVideo);
            ivCover =  itemView.findViewById(R.id.ivCover);
            image_touxiang =  itemView.findViewById(R.id.image_touxiang);
            image_dianzan =  itemView.findViewById(R.id.image_dianzan);
            tv_name =  itemView.findViewById(R.id.tv_name);
            tv_laiyuan =  itemView.findViewById(R.id.tv_laiyuan);
            tv_dianzairenshu =  itemView.findViewById(R.id.tv_dianzairenshu);
            tv_pinlunrenshu =  itemView.findViewById(R.id.tv_pinlunrenshu);
            tv_fenxiangcishu = itemView.findViewById(R.id.tv_fenxiangcishu);
        }
    }

}
