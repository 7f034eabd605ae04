/*
 * Fills each card of a BaseQuickAdapter list from a JinPingBean.ListBean: a rounded cover image,
 * an avatar with a bundled fallback, a like icon picked by the item's like flag, the user name,
 * the title and three counters. Clicks on the comment area, the like area and the whole card are
 * not handled here. They are registered as child clicks, which the library forwards to whatever
 * item-child listener the owning screen sets.
 */
package com.renlara.family.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.home.bean.JinPingBean;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.utils.RoundedCornersTransform;

public class JinPingAdapter extends BaseQuickAdapter<JinPingBean.ListBean, BaseViewHolder> {
    /**
     * Kept for the Glide calls and the corner transform, because the library base class is built
     * only from the layout id here.
     */
    private Context context;
    public JinPingAdapter(Context context) {
        super(R.layout.adapter_jinping);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JinPingBean.ListBean item) {
        // Type 2 shows the play icon, and types 1 and 3 hide it with INVISIBLE, which keeps its
        // layout space. Any other type leaves the visibility the recycled card last had.
        if (item.getType()==1){
            helper.getView(R.id.image_shipingbofangtubiao).setVisibility(View.INVISIBLE);
        }else if (item.getType()==2){
            helper.getView(R.id.image_shipingbofangtubiao).setVisibility(View.VISIBLE);
        }else if (item.getType()==3){
            helper.getView(R.id.image_shipingbofangtubiao).setVisibility(View.INVISIBLE);
        }
        // A new transform and a new options object are built on every bind. The placeholder and
        // the error image are the same bundled image, so a missing or failed cover looks the same
        // as one still loading.
        RoundedCornersTransform roundedCornersTransform=new RoundedCornersTransform(context,20.0F);
        roundedCornersTransform.setNeedCorner(true,true,false,false);
        RequestOptions requestOptions=new RequestOptions();
        requestOptions.placeholder(R.mipmap.zanweitujiaxun)
                .error(R.mipmap.zanweitujiaxun)
                .transform(roundedCornersTransform);
        Glide.with(context).load(item.getCover()).apply(requestOptions).into((ImageView)helper.getView(R.id.image));
        // A null or empty avatar URL loads the bundled default avatar instead. Both branches use
        // the same options helper for the avatar view.
        if (TextUtils.isEmpty(item.getUser_avatar())){
            Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyTouXiangOptions(context,(ImageView)helper.getView(R.id.image_touxiang))).into((ImageView)helper.getView(R.id.image_touxiang));
        }else {
            Glide.with(context).load(item.getUser_avatar()).apply(RequestOptionsUtils.geyTouXiangOptions(context,(ImageView)helper.getView(R.id.image_touxiang))).into((ImageView)helper.getView(R.id.image_touxiang));
        }
        ImageView image_dianzan=helper.getView(R.id.image_dianzan);
        if (item.isHad_like()){
            image_dianzan.setBackgroundResource(R.mipmap.jingpingdianzan);
        }else {
            image_dianzan.setBackgroundResource(R.mipmap.jingpingweidianzan);
        }

        helper.setText(R.id.tv_name,item.getUser_name());
        helper.setText(R.id.tv_shamingzi,item.getTitle());

        // The counts are concatenated into strings so setText gets text; an int argument would be
        // read as a string resource id.
        helper.setText(R.id.tv_pinlunrenshu,""+item.getComment_num());
        helper.setText(R.id.tv_dianzairenshu,""+item.getLikes_num());
        helper.setText(R.id.tv_fenxaingcishu,""+item.getShare_num());

        helper.addOnClickListener(R.id.ll_pinlun);
        helper.addOnClickListener(R.id.ll_dianzan);
        helper.addOnClickListener(R.id.ll);
    }
}
