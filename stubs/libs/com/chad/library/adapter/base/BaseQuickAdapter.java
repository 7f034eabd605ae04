/*
 * 替身: BaseRecyclerViewAdapterHelper 2.x 的 com.chad.library.adapter.base.BaseQuickAdapter
 * (仓库里没有这个包名/这个 API 的版本)。只写了本项目调用到的成员:
 * 按布局 id 建行, 持有数据表, 每行调 convert / convertPayloads, 条目点击与子 View 点击回调,
 * 头部/尾部 View, 以及加载更多的两个收尾方法。
 */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** 头部、尾部各占一行, 行类型取这两个值, 数据行取 0 */
    private static final int HEADER_VIEW = 0x00000111;
    private static final int FOOTER_VIEW = 0x00000333;

    private final int layoutResId;
    private List<T> data;

    /** 所有头部 View 竖排在同一个 LinearLayout 里, 作为第 0 行; 尾部同理, 作为最后一行 */
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;

    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
        this.data = new ArrayList<>();
    }

    /** 给一行绑定数据 */
    protected abstract void convert(K helper, T item);

    /** 带 payload 的局部刷新; 子类不覆写时什么也不改 */
    protected void convertPayloads(K helper, T item, List<Object> payloads) {
    }

    // ---------------- 数据 ----------------

    /** 返回适配器持有的那张表本身, 调用方对它的增删就是对适配器数据的增删 */
    public List<T> getData() {
        return data;
    }

    /** 换成调用方给的那张表(不复制), null 当作空表 */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() + getHeaderLayoutCount());
    }

    public void addData(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position + getHeaderLayoutCount());
        notifyItemRangeChanged(position + getHeaderLayoutCount(), data.size() - position);
    }

    public void addData(Collection<? extends T> newData) {
        int start = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start + getHeaderLayoutCount(), newData.size());
    }

    public void remove(int position) {
        data.remove(position);
        int internal = position + getHeaderLayoutCount();
        notifyItemRemoved(internal);
        notifyItemRangeChanged(internal, data.size() - position);
    }

    // ---------------- 头部 / 尾部 ----------------

    public void addHeaderView(View header) {
        boolean first = headerLayout == null;
        if (first) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        if (first) {
            notifyItemInserted(0);
        } else {
            notifyItemChanged(0);
        }
    }

    public void addFooterView(View footer) {
        boolean first = footerLayout == null;
        if (first) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(footer);
        int position = getHeaderLayoutCount() + data.size();
        if (first) {
            notifyItemInserted(position);
        } else {
            notifyItemChanged(position);
        }
    }

    int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    // ---------------- 加载更多 ----------------
    // 本项目没有给适配器设加载更多监听, 所以列表里从不出现加载更多的那一行;
    // 分页由外面的 SmartRefreshLayout 做。这两个收尾调用因此没有要更新的行。

    public void loadMoreComplete() {
    }

    /**
     * This body and loadMoreComplete's above are empty; in the library, loadMoreComplete returns
     * its load-more row to idle and loadMoreFail shows a tap-to-retry state.
     */
    public void loadMoreFail() {
    }

    // ---------------- 监听 ----------------

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public interface OnItemClickListener {
        /** position 是数据下标(不算头部) */
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        /** view 是被点的子 View, position 是数据下标(不算头部) */
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    // ---------------- RecyclerView.Adapter ----------------

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        if (position - headers < data.size()) {
            return 0;
        }
        return FOOTER_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == HEADER_VIEW) {
            view = detach(headerLayout);
        } else if (viewType == FOOTER_VIEW) {
            view = detach(footerLayout);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        }
        // 本项目的子类都以 BaseViewHolder 本身作 K
        K holder = (K) new BaseViewHolder(view);
        holder.setAdapter(this);
        return holder;
    }

    /** 头部/尾部容器只有一个, 若旧的行还挂着它就先摘下 */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != 0) {
            return;
        }
        bindClick(holder);
        convert(holder, data.get(position - getHeaderLayoutCount()));
    }

    @Override
    public void onBindViewHolder(K holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (holder.getItemViewType() != 0) {
            return;
        }
        convertPayloads(holder, data.get(position - getHeaderLayoutCount()), payloads);
    }

    private void bindClick(final K holder) {
        if (onItemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || onItemClickListener == null) {
                    return;
                }
                onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
            }
        });
    }
}
