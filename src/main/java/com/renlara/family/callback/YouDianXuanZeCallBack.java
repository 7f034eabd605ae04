/*
 * Declares one hook pair receiving a String list, plus unknownFalie.
 */
package com.renlara.family.callback;

import java.util.ArrayList;

public interface YouDianXuanZeCallBack {

    void wjfmakedinitSuccess(ArrayList<String>  strings);
    void wjfmakedinitFiale(String string);

    void unknownFalie();
}
