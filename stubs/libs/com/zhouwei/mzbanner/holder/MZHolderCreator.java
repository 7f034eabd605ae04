/*
 * 替身: MZBannerView 库的 com.zhouwei.mzbanner.holder.MZHolderCreator (仓库里没有)。
 * MZBannerView 每建一页就向它要一个新的 MZViewHolder。
 */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
