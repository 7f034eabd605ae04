/*
 * Screen for adding a bank card. The user fills in the bank branch, card number, holder name and
 * phone, and the confirm view validates them and hands a parameter map to
 * AddBankCardPrsenter.bankcreate. The card-number field is regrouped live by bankCardInput, so
 * validation strips whitespace before checking length. On bankcreateSuccess the activity opens
 * CardGuanLiActivity, posts BankCardBeansS and BankCardBeansSS on the default EventBus and closes;
 * a registered CardGuanLiActivity reloads its list when it receives BankCardBeansS.
 */
package com.renlara.family.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.AddBankCardCallBack;
import com.renlara.family.prsenter.AddBankCardPrsenter;
import com.renlara.family.ui.wode.bean.BankCardBeansS;
import com.renlara.family.ui.wode.bean.BankCardBeansSS;
import com.renlara.family.utils.CacheUtil;
import com.renlara.family.utils.UserInFo;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class AddBankCardActivity extends BaseActivity<AddBankCardCallBack, AddBankCardPrsenter> implements AddBankCardCallBack {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_kaihuhang)
    EditText etKaihuhang;
    @BindView(R.id.et_zhanghao)
    EditText etZhanghao;
    @BindView(R.id.et_zhanghuming)
    EditText etZhanghuming;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_tinajiayinhangka)
    TextView tvTinajiayinhangka;

    @Override
    public AddBankCardPrsenter initPresenter() {
        return new AddBankCardPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_addbankcard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; onViewClicked reads these fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void intView() {


        bankCardInput(etZhanghao);
    }

    // Groups the typed card number into blocks of four separated by spaces.
    public static void bankCardInput(final EditText codeEdt) {
        // 23 characters fits the longest accepted number, 19 digits, plus the four separators
        // inserted at buffer indexes 4, 9, 14 and 19.
        codeEdt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(23) });
        // The three callbacks share state: beforeTextChanged records the old length and space
        // count and empties buffer, onTextChanged copies the new text into buffer and decides
        // through isChanged whether to reformat, and afterTextChanged rewrites the field.
        codeEdt.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            // isChanged marks a pending reformat and also blocks recursion. The setText in
            // afterTextChanged re-enters the watcher, the nested onTextChanged sees isChanged
            // true, clears it and returns, so the nested afterTextChanged does nothing.
            boolean isChanged = false;
            char kongge='\u0020';
            int location = 0;
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == '\u0020') {
                        konggeNumberB++;
                    }
                }
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // Skips the reformat when the length is unchanged, when the text has at most three
                // characters, or when this is the nested call caused by setText.
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = codeEdt.getSelectionEnd();
                    int index = 0;
                    // First pass removes every space; index advances only when nothing was
                    // deleted, so runs of consecutive spaces are all removed.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == kongge) {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }
                    index = 0;
                    int konggeNumberC = 0;
                    // Inserting at 4, 9, 14 and 19 while the buffer grows yields groups of four.
                    // For example, 123456789 becomes 1234 56789 and then 1234 5678 9; the space at
                    // 9 is inserted only once the buffer is longer than 9.
                    while (index < buffer.length()) {
                        if (index == 4 || index == 9||index == 14||index == 19) {
                            buffer.insert(index, kongge);
                            konggeNumberC++;
                        }
                        index++;
                    }
                    // Shifts the cursor past the separators that were added. For example, typing 5
                    // after 1234 gives 0 spaces before and 1 after, so the cursor moves from 5 to
                    // 6 and stays after the new digit.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }
                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamps the cursor into 0..length so setSelection gets a valid index.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }
                    codeEdt.setText(str);
                    Editable etable = codeEdt.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }


    @Override
    public void doNext(long id) {

    }

    @OnClick({R.id.rl_fanhui, R.id.tv_tinajiayinhangka})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_tinajiayinhangka:
                String kaihuhang = etKaihuhang.getText().toString().trim();
                String zhanghao = etZhanghao.getText().toString().trim();
                String zhanghuming=etZhanghuming.getText().toString().trim();
                String phone=etPhone.getText().toString().trim();
                if(TextUtils.isEmpty(kaihuhang)){
                    showToast("请填写开户行");
                    return;
                }
                if(TextUtils.isEmpty(zhanghao)){
                    showToast("请填写银行卡号");
                    return;
                }
                // Removes all whitespace, including the grouping spaces, so the 15 to 19 length
                // check and the submitted bank_code count only the entered characters.
                String tt = Pattern.compile("\\s*|\t|\r|\n").matcher(zhanghao).replaceAll("");
                if(tt.length()<15||tt.length()>19){
                    showToast("请填写正确的银行卡号");
                    return;
                }
                if(TextUtils.isEmpty(zhanghuming)){
                    showToast("请填写开户人名称");
                    return;
                }
                if(TextUtils.isEmpty(phone)){
                    showToast("请填写手机号");
                    return;
                }
                if(!CacheUtil.isMobileNO(phone)){
                    showToast("请输入正确的手机号");
                    return;
                }
                Map<String,Object> map=new HashMap<>();
                map.put("user_token",UserInFo.getToken(this));
                map.put("bank_open",kaihuhang);
                map.put("bank_name",zhanghuming);
                map.put("bank_code",tt);
                map.put("bank_phone",phone);
                presenter.bankcreate(map);

                break;
        }
    }

    @Override
    public void bankcreateSuccess(String msg) {
        showToast(msg);
        startActivity(new Intent(this,CardGuanLiActivity.class));
        EventBus.getDefault().post(new BankCardBeansS());
        EventBus.getDefault().post(new BankCardBeansSS());
        finish();
    }

    @Override
    public void bankcreateFaile(String msg) {
        showToast(msg);
    }
}
