/*
 * The constructor only stores the message and callback. The view is built in onCreate, which
 * Dialog runs the first time the dialog is shown. Confirm calls the callback and closes; cancel
 * only closes.
 */
package com.renlara.family.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.renlara.family.R;

/**
 * 确定/取消弹框：显示传入的提示文字，点“确定”回调 queding() 后关闭，点“取消”只关闭。
 */
public class QueDIngDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String message;
    /**
     * May be null; onClick checks before calling it.
     */
    private QueDIngDialogInterface queDIngDialogInterface;

    public interface QueDIngDialogInterface {
        void queding();
    }

    public QueDIngDialog(Context context, String message, QueDIngDialogInterface queDIngDialogInterface) {
        super(context, R.style.time_dialog);
        this.context = context;
        this.message = message;
        this.queDIngDialogInterface = queDIngDialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside cancels the dialog without calling queding().
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_queding);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 80% of the screen width, for example 864 pixels on a 1080-pixel screen.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        TextView tv_message = findViewById(R.id.tv_message);
        TextView tv_queding = findViewById(R.id.tv_queding);
        TextView tv_quxiao = findViewById(R.id.tv_quxiao);
        // A null message shows as empty text.
        tv_message.setText(message);
        tv_queding.setOnClickListener(this);
        tv_quxiao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button triggers the callback, and only if one was given; both buttons
        // then fall through to dismiss.
        if (v.getId() == R.id.tv_queding) {
            if (queDIngDialogInterface != null) {
                queDIngDialogInterface.queding();
            }
        }
        dismiss();
    }
}
