/*
 * Binds each top-level comment row of a comment list and nests a ZiPinLunAdapter inside it to show
 * that comment's replies. convert fills the avatar, VIP styling, text, like icon and the "more"
 * row, then builds the child list. Clicks on the parent row's own views go to this adapter's
 * item-child listener. Clicks inside a reply are caught here, resolved to the parent's current
 * position, and forwarded to the PinLunInterface set through setPinLunInterface; without one,
 * reply clicks are dropped.
 */
package com.renlara.family.ui.guangchang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.guangchang.bean.PinLunBean;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;

public class PinLunAdapter extends BaseQuickAdapter<PinLunBean.ListBeanX, BaseViewHolder> {
    /**
     * Used for the Glide requests and to build each child adapter and layout manager.
     */
    private Context context;
    /**
     * Null until setPinLunInterface is called, and each forwarding branch checks it.
     */
    private PinLunInterface pinLunInterface;

    public PinLunAdapter(Context context) {
        // This row layout must contain every view id looked up in convert, including the nested
        // recyclerview.
        super(R.layout.adapter_pinlun);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PinLunBean.ListBeanX item) {
        // A null or empty avatar falls back to a gender default. A gender other than 1 or 2 leaves
        // the cleared view empty.
        if (TextUtils.isEmpty(item.getUser_avater())) {
            Glide.with(context).clear((ImageView) helper.getView(R.id.image_touxiang));
            if (item.getUser_gender() == 1) {
                ((ImageView) helper.getView(R.id.image_touxiang)).setImageResource(R.mipmap.morentouxiang_nan);
            } else if (item.getUser_gender() == 2) {
                ((ImageView) helper.getView(R.id.image_touxiang)).setImageResource(R.mipmap.morentouxiang_nv);
            } else {
                ((ImageView) helper.getView(R.id.image_touxiang)).setImageDrawable(null);
            }
        } else {
            // Glide's into() cancels any earlier request on the same view, so a recycled row does
            // not end up showing the previous user's avatar.
            Glide.with(context).load(item.getUser_avater()).apply(RequestOptionsUtils.geyTouXiangOptions(context, (ImageView) helper.getView(R.id.image_touxiang))).into((ImageView) helper.getView(R.id.image_touxiang));
        }
        // BaseViewHolder.setGone(id, visible) shows the view when visible is true. So the more row
        // is hidden only when all comm_num replies are already loaded: comm_num 5 with 2 loaded
        // replies shows it, while 3 with 3 hides it.
        if (item.getComm_num() == item.getList().size()) {
            helper.setGone(R.id.ll_more, false);
        } else {
            helper.setGone(R.id.ll_more, true);
        }

        // Both branches set the background and the two badges, because a recycled holder otherwise
        // keeps the state from the last row it showed.
        if(item.isIs_vip()){
            helper.getView(R.id.rl_item).setBackgroundResource(R.drawable.lldatingdashijinrls_shape);
            helper.setGone(R.id.image_jinpai,true);
            helper.setGone(R.id.image_huiyuanbiaoshi,true);
        }else{
            helper.getView(R.id.rl_item).setBackgroundResource(R.color.white);
            helper.setGone(R.id.image_jinpai,false);
            helper.setGone(R.id.image_huiyuanbiaoshi,false);
        }

        helper.setText(R.id.tv_name, item.getUser_name());
        helper.setText(R.id.tv_context, item.getConts());
        // The count is turned into a string because setText with an int argument reads it as a
        // string resource id.
        helper.setText(R.id.tv_dianzan_mun, item.getGood_num() + "");
        helper.setText(R.id.tv_time, item.getCreate_time());
        // is_good 0 picks dianzan, and any other value picks dianzanhei.
        if (item.getIs_good() == 0) {//点赞
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.dianzan);
        } else {
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.dianzanhei);
        }
        // These four ids are reported to this adapter's own item-child click listener, not to
        // PinLunInterface.
        helper.addOnClickListener(R.id.tv_huifu);
        helper.addOnClickListener(R.id.ll_more);
        helper.addOnClickListener(R.id.ll_dianzan);
        helper.addOnClickListener(R.id.image_more);
        // A new child adapter is made on every bind, so the listener below captures this row's
        // item.
        ZiPinLunAdapter ziPinLunAdapter = new ZiPinLunAdapter(context);
        ((RecyclerView) helper.getView(R.id.recyclerview)).setLayoutManager(new WrapContentLinearLayoutManagerS(context));
        ((RecyclerView) helper.getView(R.id.recyclerview)).setHasFixedSize(true);
        ((RecyclerView) helper.getView(R.id.recyclerview)).setItemViewCacheSize(10);
        ((RecyclerView) helper.getView(R.id.recyclerview)).setItemAnimator(null);
        ((RecyclerView) helper.getView(R.id.recyclerview)).setAdapter(ziPinLunAdapter);
        // The ids handled here must match the ones registered in ZiPinLunAdapter.convert.
        ziPinLunAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position of the parent comment in this adapter
                int groupPosition = -1;
                // The parent's index is looked up by comment_id when the click happens, because a
                // position taken at bind time can be stale after inserts or removals. The value
                // stays -1 if the comment is no longer in the list, and if ids repeat it is the
                // last match.
                for (int i = 0; i < getData().size(); i++) {
                    if (getData().get(i).getComment_id() == item.getComment_id()) {
                        groupPosition = i;
                    }
                }
                switch (view.getId()) {
                    case R.id.tv_huifu:
                        if (null != pinLunInterface) {
                            pinLunInterface.huifu(view, item, (PinLunBean.ListBeanX.ListBean) ziPinLunAdapter.getData().get(position), groupPosition, position);
                        }
                        break;
                    case R.id.ll_dianzan:
                        if (null != pinLunInterface) {
                            pinLunInterface.dianzan(view, item, (PinLunBean.ListBeanX.ListBean) ziPinLunAdapter.getData().get(position), groupPosition, position);
                        }
                        break;
                    // An image_more click is reported through the ll_more callback. Ids without a
                    // case fall through and do nothing.
                    case R.id.image_more:
                        if (null != pinLunInterface) {
                            pinLunInterface.ll_more(view, item, (PinLunBean.ListBeanX.ListBean) ziPinLunAdapter.getData().get(position), groupPosition, position);
                        }
                        break;
                }
            }
        });
        // getList never returns null, so the worst case is an empty child list.
        ziPinLunAdapter.setNewData(item.getList());
        ziPinLunAdapter.notifyDataSetChanged();

    }

    public void setPinLunInterface(PinLunInterface pinLunInterface) {
        this.pinLunInterface = pinLunInterface;
    }

    /**
     * Callbacks for actions on one reply. v is the clicked view, item the parent comment,
     * childBean the reply, groupPosition the parent's index (or -1) and childPosition the reply's
     * index in the child adapter.
     */
    public interface PinLunInterface {

        public void huifu(View v, PinLunBean.ListBeanX item, PinLunBean.ListBeanX.ListBean childBean, int groupPosition, int childPosition);

        public void dianzan(View v, PinLunBean.ListBeanX item, PinLunBean.ListBeanX.ListBean childBean, int groupPosition, int childPosition);

        public void ll_more(View v, PinLunBean.ListBeanX item, PinLunBean.ListBeanX.ListBean childBean, int groupPosition, int childPosition);

    }
}
