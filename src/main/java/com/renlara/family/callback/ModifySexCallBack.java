/*
 * Success takes no data; failures come as a message or unknownFalie.
 */
package com.renlara.family.callback;

public interface ModifySexCallBack {
    //    性别
    void usergendersaveSuccess();

    void usergendersaveFaile(String msg);

    void unknownFalie();
}
