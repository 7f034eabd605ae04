/*
 * 替身: pickerview 旧版(new TimePickerView(Context, Type) 的 API)的 com.bigkoo.pickerview.TimePickerView
 * (仓库里没有这个 API 的版本)。一个对话框: Android 的 DatePicker(Type.ALL 时再加 TimePicker),
 * 点「确定」把选中的时间交给 OnTimeSelectListener。只写了本项目调用到的成员。
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    /** ALL: 年月日时分; YEAR_MONTH_DAY: 只选年月日 */
    public enum Type {
        ALL, YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private final Type type;
    private int startYear;
    private int endYear;
    private Date time;
    private boolean cyclic;
    private boolean cancelable = true;
    private OnTimeSelectListener onTimeSelectListener;

    public TimePickerView(Context context, Type type) {
        this.context = context;
        this.type = type;
    }

    /** 可选的年份范围(含两端) */
    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    /** 打开时选中的时间 */
    public void setTime(Date date) {
        this.time = date;
    }

    /**
     * 年月日滚轮是否循环。DatePicker 的日历本身不循环, 本项目也只传 false;
     * 这里记下取值, 不改变对话框的样子。
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** 能否用返回键或点对话框外取消 */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.onTimeSelectListener = listener;
    }

    public void show() {
        Calendar calendar = Calendar.getInstance();
        if (time != null) {
            calendar.setTime(time);
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        final DatePicker datePicker = new DatePicker(context);
        if (startYear > 0 && endYear >= startYear) {
            Calendar min = Calendar.getInstance();
            min.clear();
            min.set(startYear, Calendar.JANUARY, 1);
            Calendar max = Calendar.getInstance();
            max.clear();
            max.set(endYear, Calendar.DECEMBER, 31, 23, 59, 59);
            datePicker.setMinDate(min.getTimeInMillis());
            datePicker.setMaxDate(max.getTimeInMillis());
        }
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);

        final TimePicker timePicker;
        if (type == Type.ALL) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            layout.addView(timePicker);
        } else {
            timePicker = null;
        }

        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);

        // This stub shows an AlertDialog that holds Android's own DatePicker and, for Type.ALL, a
        // TimePicker, while the library draws its own scrolling wheel columns instead.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(scrollView)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        Calendar selected = Calendar.getInstance();
                        selected.clear();
                        if (timePicker != null) {
                            selected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                    timePicker.getHour(), timePicker.getMinute());
                        } else {
                            selected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        }
                        time = selected.getTime();
                        if (onTimeSelectListener != null) {
                            onTimeSelectListener.onTimeSelect(time);
                        }
                    }
                })
                .create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }
}
