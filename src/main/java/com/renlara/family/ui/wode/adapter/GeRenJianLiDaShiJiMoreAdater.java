/*
 * Binds each entry of an events list. A marker view is toggled by position flag, and the avatar
 * shown is either the entry's own or a default picked by gender. Publisher, text, times and title
 * are filled in, and the like and comment counts appear only for public entries. Each row also
 * gets its own three-column staggered grid of images, driven by a fresh
 * GeRenJianLiDaShiJIMoreTuPianAdapter.
 */
package com.renlara.family.ui.wode.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.wode.bean.GeRenJianLiDaShiJiMoreBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class GeRenJianLiDaShiJiMoreAdater extends BaseQuickAdapter<GeRenJianLiDaShiJiMoreBean, BaseViewHolder> {
    private Context context;

    public GeRenJianLiDaShiJiMoreAdater(Context context) {
        super(R.layout.adapter_gerenjianlidashijigengduo);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GeRenJianLiDaShiJiMoreBean item) {
        // The view is hidden only when getPosions() returns 1, and any other value shows it. Both
        // branches set it because holders are reused.
        if (item.getPosions() == 1) {
            helper.setVisible(R.id.iamge_view, false);
        } else {
            helper.setVisible(R.id.iamge_view, true);
        }
        // With no avatar, a default picture is chosen by gender: 1 and 2 have one each. Any other
        // value clears the picture.
        if (TextUtils.isEmpty(item.getAvatar())) {
            if (item.getGender() == 1) {
                Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyTouXiangOptions(context,(ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image_touxiang));
            } else if (item.getGender() == 2) {
                Glide.with(context).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyTouXiangOptions(context,(ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image_touxiang));
            } else {
                // Clearing is needed because rows are recycled. Without it, a row with no usable
                // avatar would keep the previous row's picture.
                Glide.with(context).clear((ImageView) helper.getView(R.id.image_touxiang));
            }
        } else {
            Glide.with(context).load(item.getAvatar()).apply(RequestOptionsUtils.geyTouXiangOptions(context,(ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image_touxiang));
        }
        helper.setText(R.id.tv_faburen, "发布人: " + item.getUsername());
        helper.setText(R.id.tv_context,item.getDesc());
        // An is_public value of 0 hides the count row and the public marker with GONE, so they
        // take no space. Any other value shows both and fills in the counts.
        if (item.getIs_public() == 0) {
            helper.setGone(R.id.ll_kejian, false);
            helper.setGone(R.id.isguangchangkejian, false);
        } else {
            helper.setGone(R.id.ll_kejian, true);
            helper.setGone(R.id.isguangchangkejian, true);
            // The counts are concatenated onto an empty string so setText receives text.
            helper.setText(R.id.tv_dianzairenshu, "" + item.getGood_num());
            helper.setText(R.id.tv_pinlunrenshu, "" + item.getComm_num());
        }
        helper.setText(R.id.tv_fashengshijian, "发生时间："+item.getAppend_at());
        helper.setText(R.id.tv_fabushijian, "发布时间："+item.getPublish_at());
        // The title is shown twice, once with a label in tv_name and once bare in tv_title.
        helper.setText(R.id.tv_name, "标题: "+item.getTitle());
        helper.setText(R.id.tv_title,item.getTitle());

        // A new adapter and layout manager are built on every bind, so a recycled row's grid never
        // keeps the images of the entry it showed before.
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        GeRenJianLiDaShiJIMoreTuPianAdapter adapter = new GeRenJianLiDaShiJIMoreTuPianAdapter(context);
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerview.setAdapter(adapter);
        // The nested list is replaced by this entry's images, and the grid shows them in three
        // vertical columns.
        adapter.setNewData(item.getImages());
        adapter.notifyDataSetChanged();
    }

}
