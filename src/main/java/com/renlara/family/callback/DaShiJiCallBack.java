/*
 * Callback for event_add, where both outcomes carry only a message string.
 */
package com.renlara.family.callback;

public interface DaShiJiCallBack {
    void event_addSuccess(String msg);

    void event_addFaile(String msg);
}
