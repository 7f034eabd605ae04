/*
 * Static readers over the private "USER" preferences file; each getter returns its own default
 * ("", 0, false, or true for the music switch) when the key has never been written. The music
 * switch is the only value written here, and chear wipes every key in the file at once.
 */
package com.renlara.family.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 读取保存在 SharedPreferences "USER" 中的登录用户信息。写入在各处（登录保存 token，
 * 启动页/我的/我家等页面保存资料、钱包状态），键名与写入处一致。
 */
public class UserInFo {
    private static final String FILE = "USER";

    /**
     * Looked up on every call; the Context only supplies the preferences file.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getToken(Context context) {
        return sp(context).getString("token", "");
    }

    public static String getNikeName(Context context) {
        return sp(context).getString("nike_name", "");
    }

    public static String getName(Context context) {
        return sp(context).getString("name", "");
    }

    public static String getAvatar(Context context) {
        // The key is spelled "avater"; renaming it here alone would make the avatar read back as
        // "".
        return sp(context).getString("avater", "");
    }

    public static String getPhone(Context context) {
        return sp(context).getString("phone", "");
    }

    /**
     * 1 男，2 女，0 未设置
     */
    public static int getgender(Context context) {
        return sp(context).getInt("gender", 0);
    }

    public static String getFamilyName(Context context) {
        return sp(context).getString("family_name", "");
    }

    public static String getFamilyLabel(Context context) {
        return sp(context).getString("family_label", "");
    }

    /**
     * 家庭会议通过率
     */
    public static String getMeetingCode(Context context) {
        return sp(context).getString("meeting_code", "");
    }

    /**
     * 是否已开通钱包（user-wallet/check-state 的结果）
     */
    public static boolean getHasWallet(Context context) {
        return sp(context).getBoolean("has_wallet", false);
    }

    /**
     * 设置里的播放音乐开关，默认开启
     */
    public static boolean isbofangyinyue(Context context) {
        return sp(context).getBoolean("bofangyinyue", true);
    }

    public static void setbofangyinyue(Context context, boolean bofang) {
        // commit writes synchronously, blocking the calling thread until the file is saved.
        sp(context).edit().putBoolean("bofangyinyue", bofang).commit();
    }

    /**
     * 清除用户信息（退出登录、登录失效）
     */
    public static void chear(Context context) {
        // Removes every key, including the music switch, which therefore reads true again
        // afterwards.
        sp(context).edit().clear().commit();
    }
}
