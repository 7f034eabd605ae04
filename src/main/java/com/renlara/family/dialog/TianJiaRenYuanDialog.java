/*
 * Shows a dialog for adding a family member: the user types a nickname and an optional phone
 * number and picks a form of address from a drop-down, and the confirmed values go back to the
 * caller through TianJiaRenYuanDialogInterface. The phone field can also be filled from the device
 * contacts. Tapping the contacts entry asks for READ_CONTACTS and opens XiTongTongXunLuActivity,
 * and a MyContacts event posted on EventBus writes its phone into the field. The dialog registers
 * on EventBus in onCreate and unregisters in dismiss.
 */
package com.renlara.family.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlara.family.R;
import com.renlara.family.base.ToastUtils;
import com.renlara.family.net.L;
import com.renlara.family.ui.home.activity.XiTongTongXunLuActivity;
import com.renlara.family.ui.popupwindow.SpinnerArrayPopwindow;
import com.renlara.family.ui.star.bean.CallnameBean;
import com.renlara.family.utils.ContactUtils;
import com.renlara.family.utils.bean.MyContacts;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TianJiaRenYuanDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String message;
    private EditText et_nicheng;
    private EditText et_shoujihao;
    private LinearLayout ll_chengwei;
    private TextView tv_chenghu;
    private TextView tv_tongxunlu;
    /**
     * Receives the confirmed values; when it is null, confirming closes the dialog without any
     * validation.
     */
    private TianJiaRenYuanDialogInterface queDIngDialogInterface;
    /**
     * Choices handed to the drop-down popup; the entry the user picks is kept in callnameBean.
     */
    private ArrayList<CallnameBean> tianJianRenYuanBeanArrayList;
    /**
     * Stays null until a choice is picked in the popup, and confirming is refused while it is
     * null.
     */
    private CallnameBean callnameBean;
    /**
     * Activity handed to RxPermissions to host the permission request; only the five-argument
     * constructor sets it.
     */
    private Activity fragment;

    /**
     * Sets only the context; message, the list, the callback and the Activity stay null.
     */
    public TianJiaRenYuanDialog(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * Uses the time_dialog style; message becomes the text of tv_xuexiao in init.
     */
    public TianJiaRenYuanDialog(Activity fragment, Context context, String message, ArrayList<CallnameBean> tianJianRenYuanBeanArrayList, TianJiaRenYuanDialogInterface queDIngDialogInterface) {
        super(context, R.style.time_dialog);
        this.context = context;
        this.message = message;
        this.queDIngDialogInterface = queDIngDialogInterface;
        this.tianJianRenYuanBeanArrayList= tianJianRenYuanBeanArrayList;
        this.fragment=fragment;
    }


    /**
     * Unregisters after closing so the bus stops holding this dialog and no further MyContacts
     * events reach its fields.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for MyContacts events before the views are built; dismiss undoes this.
        EventBus.getDefault().register(this);
        init(getContext());
    }

    private void init(Context context) {

        setCanceledOnTouchOutside(true);
        setContentView(R.layout.tianjiarenyuan_dialog);
        // Both sides set to WRAP_CONTENT so the window size follows the layout's content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);//设置dialog的宽高为包裹内容

        TextView tv_queding = findViewById(R.id.tv_queding);
        TextView tv_quxiao = findViewById(R.id.tv_quxiao);
        TextView tv_xuexiao = findViewById(R.id.tv_xuexiao);

        et_nicheng = findViewById(R.id.et_nicheng);
        et_shoujihao = findViewById(R.id.et_shoujihao);
        ll_chengwei = findViewById(R.id.ll_chengwei);
        tv_chenghu = findViewById(R.id.tv_chenghu);
        tv_tongxunlu = findViewById(R.id.tv_tongxunlu);
        ll_chengwei.setOnClickListener(this);
        tv_queding.setOnClickListener(this);
        tv_quxiao.setOnClickListener(this);
        tv_tongxunlu.setOnClickListener(this);
        tv_xuexiao.setText(message);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {


        // Confirm validates, reports through the callback, then falls through to dismiss; a failed
        // check returns early so the dialog stays open for correction.
        if (v.getId() == R.id.tv_queding) {

            if (queDIngDialogInterface != null) {

                // The phone number is trimmed but not checked, so an empty string can reach the
                // callback.
                String shoujihao= et_shoujihao.getText().toString().trim();
                String nicheng= et_nicheng.getText().toString().trim();
                if (TextUtils.isEmpty(nicheng)){
                    ToastUtils.showToast(context,"请输入昵称");
                    return;
                }

                if (callnameBean==null){
                    ToastUtils.showToast(context,"请选择称呼");
                    return;
                }
                // Only the id of the chosen address is passed back, not its name.
                queDIngDialogInterface.tianjiajieguo(shoujihao,nicheng,callnameBean.getId());

            }


        } else if (v.getId() == R.id.ll_chengwei) {


            L.i("点到了没");

            // A new popup is built on each tap, always from the same list.
            SpinnerArrayPopwindow spinnerArrayPopwindow = new SpinnerArrayPopwindow(context,tianJianRenYuanBeanArrayList);
            spinnerArrayPopwindow.setOutsideTouchable(true);
            spinnerArrayPopwindow.setBackgroundDrawable(new BitmapDrawable());
            spinnerArrayPopwindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            spinnerArrayPopwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Alpha 1f keeps the dialog window fully opaque while the popup is up.
            backgroundAlpha(1f);
            // Drops the popup 10 pixels below ll_chengwei, aligned to its start edge.
            spinnerArrayPopwindow.showAsDropDown(ll_chengwei, 0, 10, Gravity.START);

            // Attached after showing; a picked entry updates the label and callnameBean, which
            // unblocks confirmation, then closes the popup.
            spinnerArrayPopwindow.setSpinnerArrayPopwindowInterface(new SpinnerArrayPopwindow.SpinnerArrayPopwindowInterface() {

                @Override
                public void spinnerarraypopwindow(int position, CallnameBean bean) {
                    tv_chenghu.setText(bean.getName());
                    callnameBean=bean;
                    spinnerArrayPopwindow.dismiss();
                }
            });
            // Returns so that opening the picker does not close the dialog.
            return;


        } else if (v.getId() == R.id.tv_tongxunlu) {

            // Returns so the dialog stays open while the contacts screen is in front.
            requestPermissions();
            return;



        }

        // Reached by cancel, by confirm after the callback has run, and by confirm when no
        // callback is set.
        dismiss();

    }

    /**
     * Changes the alpha of this dialog's own window, from 0.0 transparent to 1.0 opaque, not the
     * Activity behind it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(fragment);
        // requestEach emits one Permission per requested name, so accept runs once here, for
        // READ_CONTACTS.
        rxPermissions.requestEach(Manifest.permission.READ_CONTACTS)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Both denial branches are empty, so a refused permission leaves the
                        // dialog as it was.
                        if (permission.granted) {

                            ContactUtils.getAllContacts(context);
                            Intent intent = new Intent(context, XiTongTongXunLuActivity.class);
                            context.startActivity(intent);

                            // 用户已经同意该权限
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                        }
                    }
                });
    }

    /**
     * Implemented by the caller; chenghuId is the id of the chosen CallnameBean and shoujihao may
     * be empty.
     */
    public interface TianJiaRenYuanDialogInterface {
        public void tianjiajieguo(String shoujihao,String nicheng,int chenghuId);

    }


    /**
     * sticky = true also delivers the last MyContacts posted before registration; MAIN runs the
     * handler on the UI thread so the EditText can be written. Only msg.phone is used.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(MyContacts msg) {

        et_shoujihao.setText(msg.phone);

    }



}
