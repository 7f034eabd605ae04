/*
 * Binds each Song to one adapter_yingyue row, filling the download count, name and sub-name and
 * setting image_shiyong's background to one of two mipmaps according to isIsshiyong(). convert
 * does the full bind. convertPayloads is the partial refresh path and only redoes that image, so a
 * change to the flag can be shown without rewriting the row's text.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.oink.model.Song;

import java.util.List;

/**
 *      音乐，弹窗
 */
public class YingYueAdapter extends BaseQuickAdapter<Song, BaseViewHolder> {
    private Context context;
    public YingYueAdapter(Context context) {
        super(R.layout.adapter_yingyue);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Song item) {
        // Appending "" turns the count into a String, so it is shown as text.
        helper.setText(R.id.tv_dianzanshuliang, item.getDowns() + "");
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, item.getSub_name());
        ImageView image = helper.getView(R.id.image_shiyong);
        // The background, not the image source, is swapped. A true flag gives gequshiyongzhong and
        // false gives gequshiyong.
        if (item.isIsshiyong()) {
            image.setBackgroundResource(R.mipmap.gequshiyongzhong);
        }else {
            image.setBackgroundResource(R.mipmap.gequshiyong);
        }
    }

    /**
     * Reached when the row is refreshed with payloads. Any non-empty payload list only reapplies
     * the image background, and the text views keep what convert last wrote.
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, Song item, List<Object> payloads) {
        if (!payloads.isEmpty()) {
            ImageView image = helper.getView(R.id.image_shiyong);
            if (item.isIsshiyong()) {
                image.setBackgroundResource(R.mipmap.gequshiyongzhong);
            }else {
                image.setBackgroundResource(R.mipmap.gequshiyong);
            }

        }
    }
}
