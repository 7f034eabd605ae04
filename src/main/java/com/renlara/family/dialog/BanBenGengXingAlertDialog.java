/*
 * Works like AlertDialog, but its three text views stay visible as laid out; builder() hides only
 * the two buttons and their divider. builder() must run before any setter, because each setter
 * writes into views it creates. The button setters record which buttons were configured, and
 * show() reveals only those with no fallback, so a dialog built without either button setter shows
 * no button.
 */
package com.renlara.family.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlara.family.R;

/**
 * 版本更新弹框：标题、版本号（setMsg）、更新说明（setContext）、更新与取消按钮。
 * 点击按钮先回调调用方的监听，再关闭弹框。
 */
public class BanBenGengXingAlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView txt_msg;
    private TextView txt_context;
    private TextView btn_neg;
    private TextView btn_pos;
    private View img_line;
    /**
     * Set only by the button setters and read by show().
     */
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public BanBenGengXingAlertDialog(Context context) {
        this.context = context;
    }

    public BanBenGengXingAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_banbengengxingalert, null);
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        txt_msg = view.findViewById(R.id.txt_msg);
        txt_context = view.findViewById(R.id.txt_context);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The card width is 85% of the screen width, for example 918 pixels on a 1080-pixel
        // screen.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public BanBenGengXingAlertDialog setTitle(String title) {
        txt_title.setText(title);
        return this;
    }

    /**
     * 版本号
     */
    public BanBenGengXingAlertDialog setMsg(String msg) {
        txt_msg.setText(msg);
        return this;
    }

    /**
     * 更新内容
     */
    public BanBenGengXingAlertDialog setContext(String text) {
        txt_context.setText(text);
        return this;
    }

    public BanBenGengXingAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btn_pos.setText(text);
        // The caller's listener runs first if it is not null, and the dialog is then dismissed
        // either way.
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public BanBenGengXingAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setText(text);
        // Same pattern as the positive button: the listener runs, then dismiss.
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        // Visibility is applied here rather than in the setters, so the setters can be called in
        // any order before show().
        if (showPosBtn) {
            btn_pos.setVisibility(View.VISIBLE);
        }
        if (showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
        }
        // The divider separates the two buttons and is shown only when both exist.
        if (showPosBtn && showNegBtn) {
            img_line.setVisibility(View.VISIBLE);
        }
        dialog.show();
    }
}
