/*
 * Callback for listing, adding, deleting, editing and sorting rules. Each failure method passes a
 * message, while the success methods differ in shape.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.JiaGuiBean;
import com.renlara.family.ui.chuanjiafeng.bean.XinZengJiaGuiBean;

import java.util.ArrayList;
import java.util.Map;

public interface JiaGuiCallBack {
    void rulesSuccess(ArrayList<JiaGuiBean> list);

    void rulesFaile(String msg);

    void rules_addSuccess(XinZengJiaGuiBean bean);

    void rules_addFaile(String msg);

    /**
     * Delete success pairs the message with a position, so the implementer can find the removed
     * entry.
     */
    void rules_delSuccess(String msg, int position);

    void rules_delFaile(String msg);

    /**
     * exsortsSuccess takes no arguments and returns no data.
     */
    void exsortsSuccess();

    void exsortsFaile(String msg);

    void unknownFalie();

    /**
     * Edit success receives a Map<String, Object> plus a position rather than a bean, so the
     * implementer reads values by key.
     */
    void rules_editSuccess(Map<String, Object> map,int position);

    void rules_editFaile(String msg);
}
