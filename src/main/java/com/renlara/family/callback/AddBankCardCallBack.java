/*
 * Two-outcome callback in which success and failure both deliver only a message string.
 */
package com.renlara.family.callback;

public interface AddBankCardCallBack {
    void bankcreateSuccess(String msg);

    void bankcreateFaile(String msg);
}
