/*
 * builder() inflates the layout, hides the buttons and divider, and must run before any setter.
 * setMsg prefills the input, the button setters record which buttons exist, and show() reveals
 * them. On confirm, the current input is trimmed and passed to the HuoQuShuRuHuiDiao callback
 * before the dialog closes; cancel calls a plain click listener instead.
 */
package com.renlara.family.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlara.family.R;

/**
 * 输入一行文字的弹框：setTitle 为标题，setMsg 预先填进输入框，
 * 确定时把输入的文字（去掉首尾空格）交给 HuoQuShuRuHuiDiao。
 */
public class EditTextDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private EditText et_msg;
    private TextView btn_neg;
    private TextView btn_pos;
    private View img_line;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    /**
     * 获取输入的回调
     */
    public interface HuoQuShuRuHuiDiao {
        /**
         * Receives the trimmed input, which is an empty string when the field is blank or holds
         * only spaces.
         */
        void HuoQuShuRuHuiDiao(String data);
    }

    public EditTextDialog(Context context) {
        this.context = context;
    }

    public EditTextDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edittext, null);
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        et_msg = view.findViewById(R.id.et_msg);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Width example: 85% of a 1080-pixel screen is 918 pixels.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public EditTextDialog setTitle(String title) {
        txt_title.setText(title);
        return this;
    }

    /**
     * 输入框里原有的内容
     */
    public EditTextDialog setMsg(String msg) {
        // A null or empty msg leaves the field empty and skips setSelection. Otherwise the cursor
        // goes after the last character, for example index 3 for "Mom".
        et_msg.setText(msg);
        if (!TextUtils.isEmpty(msg)) {
            et_msg.setSelection(msg.length());
        }
        return this;
    }

    public EditTextDialog setPositiveButton(String text, final HuoQuShuRuHuiDiao huiDiao) {
        showPosBtn = true;
        btn_pos.setText(text);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (huiDiao != null) {
                    // The input is read when the button is clicked, so later edits count; "  Mom "
                    // arrives as "Mom".
                    huiDiao.HuoQuShuRuHuiDiao(et_msg.getText().toString().trim());
                }
                // dismiss runs even when the callback is null, so this button always closes the
                // dialog.
                dialog.dismiss();
            }
        });
        return this;
    }

    public EditTextDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setText(text);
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
        // Buttons stay hidden unless their setter ran, and the divider needs both.
        if (showPosBtn) {
            btn_pos.setVisibility(View.VISIBLE);
        }
        if (showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
        }
        if (showPosBtn && showNegBtn) {
            img_line.setVisibility(View.VISIBLE);
        }
        dialog.show();
    }
}
