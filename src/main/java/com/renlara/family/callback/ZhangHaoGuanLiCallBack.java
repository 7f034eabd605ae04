/*
 * Declares logout success and failure hooks plus message-less unknownFalie.
 */
package com.renlara.family.callback;

public interface ZhangHaoGuanLiCallBack {

    void logoutSuccess();
    void logoutFaile(String msg);

    void unknownFalie();
}
