/*
 * Pairs a no-argument success hook with a failure hook taking a message.
 */
package com.renlara.family.callback;

public interface ModifyFamilyNameCallBack {
    //    保存家庭名称
    void familyname_saveSuccess();

    void familyname_saveFaile(String msg);

}
