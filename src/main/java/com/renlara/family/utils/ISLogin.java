/*
 * Login gate: true means the token was empty and the login screen has already been opened, so the
 * caller should stop; false means a token exists.
 */
package com.renlara.family.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.renlara.family.ui.login.activity.LoginActivity;

/**
 * 登录拦截：未登录（没有 token）时打开登录页并返回 true，调用处随即 return；已登录返回 false。
 */
public class ISLogin {

    public static boolean isLogin(Context context) {
        if (TextUtils.isEmpty(UserInFo.getToken(context))) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return true;
        }
        return false;
    }
}
