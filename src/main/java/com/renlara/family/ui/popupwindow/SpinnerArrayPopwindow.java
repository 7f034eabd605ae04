/*
 * Shows a fixed-width dropdown popup that lists CallnameBean items in a RecyclerView and reports
 * the tapped row to a listener supplied by the caller. The constructor builds the view tree and
 * loads the list once, so the contents are fixed at construction. The listener is read only at
 * click time, so one set later through the setter still works, and taps made before any listener
 * is set are ignored.
 */
package com.renlara.family.ui.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.ui.star.adapter.SpinnerArrayAdapter;
import com.renlara.family.ui.star.bean.CallnameBean;
import com.renlara.family.utils.RecycleViewDivider;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;

public class SpinnerArrayPopwindow extends PopupWindow {
    private Context context;
    private RecyclerView recyclerView;
    private SpinnerArrayAdapter arrayAdapter;
    /**
     * 接口实例
     */
    private SpinnerArrayPopwindowInterface spinnerArrayPopwindowInterface;

    public SpinnerArrayPopwindow(Context context, ArrayList<CallnameBean> arrayList) {
        super(context);
        this.context=context;
        // Only the width is set here: 184 dp converted to pixels for the current screen density.
        setWidth(dip2px(context,184));
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated without a parent, so no parent applies the layout params on the root of
        // popup_spinnerarray.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_spinnerarray, null, false);
        // Measuring with two zero specs (UNSPECIFIED mode) gives the view its natural size before
        // it becomes the popup content.
        view.measure(0, 0);
        setContentView(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManagerS(context));
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, 1, context.getResources().getColor(R.color.title)));
        arrayAdapter=new SpinnerArrayAdapter();
        recyclerView.setAdapter(arrayAdapter);
        arrayAdapter.setNewData(arrayList);
        arrayAdapter.notifyDataSetChanged();
        arrayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (spinnerArrayPopwindowInterface!=null){
                    // Passes the tapped index together with the adapter's item at that index; the
                    // popup is not dismissed here.
                    spinnerArrayPopwindowInterface.spinnerarraypopwindow(position,arrayAdapter.getData().get(position));
                }
            }
        });
    }

    /**
     * Multiplies dp by the display density and adds 0.5 so the int cast rounds to the nearest
     * pixel; e.g. 184 dp at density 2.75 is 506.0 + 0.5 → 506, and at density 1.5 it is 276.0 +
     * 0.5 → 276.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public void setSpinnerArrayPopwindowInterface(SpinnerArrayPopwindowInterface spinnerArrayPopwindowInterface) {
        this.spinnerArrayPopwindowInterface = spinnerArrayPopwindowInterface;
    }

    public interface SpinnerArrayPopwindowInterface {
        void spinnerarraypopwindow(int poistion,CallnameBean bean);
    }
}
