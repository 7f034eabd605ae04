/*
 * 替身: recycler.coverflow 库的 recycler.coverflow.RecyclerCoverFlow (仓库里没有)。
 * 一个自带 CoverFlowLayoutManger 的 RecyclerView; 居中条目变化时调 setOnItemSelectedListener 给的回调。
 * 只写了本项目调用到的成员。
 */
package recycler.coverflow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Installs its own CoverFlowLayoutManger at construction and hands the selection listener to it.
 */
public class RecyclerCoverFlow extends RecyclerView {

    private final CoverFlowLayoutManger layoutManager = new CoverFlowLayoutManger();

    public RecyclerCoverFlow(Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(layoutManager);
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnSelected listener) {
        layoutManager.setOnSelected(listener);
    }
}
