/*
 * Callback for listing and deleting bank cards, where each failure passes only a message.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.wode.bean.BankCardBean;

import java.util.ArrayList;

public interface CardGuanLiCallBack {
    void banklistSuccess(ArrayList<BankCardBean> list);

    void banklistFaile(String msg);

    /**
     * Besides the message, delete success carries an int position that the implementer can use to
     * locate the removed entry.
     */
    void bankdeleteSuccess(String msg, int position);

    void bankdeleteFaile(String msg);

    void unknownFalie();
}
