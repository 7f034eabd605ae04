/*
 * Binds each family big-event entry into a card with the poster's avatar, title, section title,
 * description, happen and publish times, a VIP background, like and comment counts for public
 * entries, and a nested three-column grid of its images. Each bind builds a fresh
 * JiaTIngDaShiJITuPianAdapter for that grid and tags it with the card's layout position. A tap on
 * an image then reaches the JiaTingDaShiJiGengDuo listener as card position plus image index.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTingDaShiJiGengDuoBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class JiaTingDaShiJiGengDuoAdapter extends BaseQuickAdapter<JiaTingDaShiJiGengDuoBean, BaseViewHolder> {
    private Context context;
    private JiaTingDaShiJiGengDuo jiaTingDaShiJiGengDuo;

    public JiaTingDaShiJiGengDuoAdapter(Context context) {
        super(R.layout.adapter_dashijiagengduos);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JiaTingDaShiJiGengDuoBean jiaTingDaShiJiGengDuoBean) {
        // A posions value of 1 hides iamge_view, and any other value shows it.
        // BaseViewHolder.setVisible hides with INVISIBLE, so the view keeps its space.
        if (jiaTingDaShiJiGengDuoBean.getPosions()==1){
            helper.setVisible(R.id.iamge_view,false);
        }else {
            helper.setVisible(R.id.iamge_view,true);
        }
        //头像
        if (TextUtils.isEmpty(jiaTingDaShiJiGengDuoBean.getAvatar())){
            // A null or empty avatar falls back to a default by gender: 1 male, 2 female. Any
            // other gender clears the avatar view.
            if (jiaTingDaShiJiGengDuoBean.getGender()==1){//判断头像显示男还是女
                Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyTouXiangOptions(context,helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image_touxiang));//默认男头像
            }else if (jiaTingDaShiJiGengDuoBean.getGender()==2){
                Glide.with(context).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyTouXiangOptions(context,helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image_touxiang));//默认nv
            }else {
                Glide.with(context).clear((ImageView)helper.getView(R.id.image_touxiang));
            }
        }else{
            Glide.with(context).load(jiaTingDaShiJiGengDuoBean.getAvatar()).apply(RequestOptionsUtils.geyTouXiangOptions(context,helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image_touxiang));
        }


        // VIP entries get the lldatingdashijinrl_shape drawable as background, and others get
        // plain white. It is set in both cases so a recycled row does not keep the previous one.
        if (jiaTingDaShiJiGengDuoBean.isIs_vip()){
            helper.getView(R.id.rl).setBackgroundResource(R.drawable.lldatingdashijinrl_shape);
        }else {
            helper.getView(R.id.rl).setBackgroundResource(R.color.white);
        }

        helper.setText(R.id.tv_faburen,"发布人: "+jiaTingDaShiJiGengDuoBean.getUsername());
        helper.setText(R.id.tv_context,jiaTingDaShiJiGengDuoBean.getDesc());
        // setGone with false hides the views as GONE. Private entries (is_public 0) show neither
        // the visibility block nor the like and comment counts, and the counts are written only
        // for public entries.
        if ( jiaTingDaShiJiGengDuoBean.getIs_public()==0){//判断是不是公开
            helper.setGone(R.id.ll_kejian,false);
            helper.setGone(R.id.isguangchangkejian,false);
        }else {
            helper.setGone(R.id.ll_kejian,true);
            helper.setGone(R.id.isguangchangkejian,true);

            // Appending an empty string turns each count into text for setText.
            helper.setText(R.id.tv_dianzairenshu,jiaTingDaShiJiGengDuoBean.getGood_num()+"");
            helper.setText(R.id.tv_pinlunrenshu,jiaTingDaShiJiGengDuoBean.getComm_num()+"");
        }

        helper.setText(R.id.tv_fashengshijian,"发生时间："+jiaTingDaShiJiGengDuoBean.getAppend_at());
        helper.setText(R.id.tv_fabushijian,"发布时间："+jiaTingDaShiJiGengDuoBean.getPublish_at());


        helper.setText(R.id.tv_name,"标题: "+jiaTingDaShiJiGengDuoBean.getTitle());
        helper.setText(R.id.tv_title,jiaTingDaShiJiGengDuoBean.getSegment_title());


        RecyclerView view = helper.getView(R.id.recyclerview);
        // A new grid adapter is made on every bind, so the recycled RecyclerView always gets an
        // adapter holding this card's position. The click callback reads it back through
        // getFartherposition.
        JiaTIngDaShiJITuPianAdapter jiaTIngDaShiJITuPianAdapter=new JiaTIngDaShiJITuPianAdapter(context);
        jiaTIngDaShiJITuPianAdapter.setFartherposition(helper.getLayoutPosition());
        jiaTIngDaShiJITuPianAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick( BaseQuickAdapter adapter, View view, int position) {
                if (jiaTingDaShiJiGengDuo!=null){
                    jiaTingDaShiJiGengDuo.JiaTingDaShiJiGengDuo(view,jiaTIngDaShiJITuPianAdapter.getFartherposition(),position);
                }
            }
        });
        view.setLayoutManager(new GridLayoutManager(context,3));
        view.setAdapter(jiaTIngDaShiJITuPianAdapter);
        jiaTIngDaShiJITuPianAdapter.setNewData(jiaTingDaShiJiGengDuoBean.getImages());
        jiaTIngDaShiJITuPianAdapter.notifyDataSetChanged();
    }


    /**
     * A single callback for image taps. It gets the card's layout position at bind time and the
     * tapped image's index within that card.
     */
    public interface JiaTingDaShiJiGengDuo{
        public void JiaTingDaShiJiGengDuo(View view, int fartherposition, int position);

    }

    public void setJiaTingDaShiJiGengDuo(JiaTingDaShiJiGengDuo jiaTingDaShiJiGengDuo) {
        this.jiaTingDaShiJiGengDuo = jiaTingDaShiJiGengDuo;
    }
}
