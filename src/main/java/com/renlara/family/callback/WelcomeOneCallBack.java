/*
 * Declares hook pairs for invite_agree and logout, plus a message-less unknownFalie.
 */
package com.renlara.family.callback;

public interface WelcomeOneCallBack {

//    邀请
    void invite_agreeSuccess(String s);

    void invite_agreeFaile(String msg);

    //    logout
    void logoutSuccess();

    void logoutFaile(String msg);

    void unknownFalie();

}
