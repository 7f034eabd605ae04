/*
 * Pairs a no-argument save success hook with a message-taking failure.
 */
package com.renlara.family.callback;

public interface ModifyNickNameCallBack {
    //    保存昵称
    void nikename_saveSuccess();

    void nikename_saveFaile(String msg);

}
