/*
 * 替身: MZBannerView 库的 com.zhouwei.mzbanner.holder.MZViewHolder (仓库里没有)。
 * 一页的视图: 先 createView, 再 onBind 该页的数据。
 */
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
