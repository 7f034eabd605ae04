/*
 * builder() inflates the layout, leaves both buttons as laid out and must run before every setter,
 * since each setter writes into its views. setMsg writes the text and then appends the two
 * agreement titles as clickable spans joined by 和. Unlike AlertDialog, each button dismisses the
 * dialog first and then calls the caller's listener.
 */
package com.renlara.family.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlara.family.R;
import com.renlara.family.utils.ShuoMClickableSpan;

/**
 * 首次启动的《用户服务协议》《隐私政策》弹框，只有“同意”“不同意”两个按钮，
 * 返回键和点击外部都不能关闭。内容后面接上两份协议的链接（与登录页相同的 ShuoMClickableSpan）。
 */
public class FuWuXieYiAlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView txt_msg;
    private TextView btn_neg;
    private TextView btn_pos;

    public FuWuXieYiAlertDialog(Context context) {
        this.context = context;
    }

    public FuWuXieYiAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fuwuxieyialert, null);
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        txt_msg = view.findViewById(R.id.txt_msg);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public FuWuXieYiAlertDialog setTitle(String title) {
        txt_title.setText(title);
        return this;
    }

    /**
     * 协议说明，后面接“《用户服务协议》和《隐私政策》”两个可点击的链接
     */
    public FuWuXieYiAlertDialog setMsg(String msg) {
        SpannableString yonghuxieyi = new SpannableString("《用户服务协议》");
        SpannableString yinsi = new SpannableString("《隐私政策》");
        // Each span covers its whole string, from 0 to length, and passes the title text to
        // ShuoMClickableSpan together with the context.
        yonghuxieyi.setSpan(new ShuoMClickableSpan("《用户服务协议》", context), 0, yonghuxieyi.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        yinsi.setSpan(new ShuoMClickableSpan("《隐私政策》", context), 0, yinsi.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // setText replaces earlier content, so calling setMsg twice does not duplicate the links;
        // the appends then add the spans after msg.
        txt_msg.setText(msg);
        txt_msg.append(yonghuxieyi);
        txt_msg.append("和");
        txt_msg.append(yinsi);
        // Without LinkMovementMethod, the TextView does not route taps to clickable spans.
        txt_msg.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /**
     * 同意
     */
    public FuWuXieYiAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        // If this setter is never called, the button keeps its layout text and has no listener.
        btn_pos.setText(text);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the listener, so the listener sees the dialog already
                // closed.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    /**
     * 不同意
     */
    public FuWuXieYiAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        btn_neg.setText(text);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    /**
     * show() does no visibility work; what appears is exactly what the layout and setters left.
     */
    public void show() {
        dialog.show();
    }
}
