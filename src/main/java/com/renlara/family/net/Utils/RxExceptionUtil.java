/*
 * Maps a failure from a network call to a user-facing message. The most specific exception types
 * are checked first, with a generic unknown-error message as the fallback. HTTP errors from both
 * Retrofit HttpException classes share one status-code mapping.
 */
package com.renlara.family.net.Utils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

/**
 * 把请求过程中的异常转成给用户看的提示。
 */
public class RxExceptionUtil {

    public static String exceptionHandler(Throwable e) {
        // Timeout and connect failures are IOException subclasses, so they must be tested before
        // the general IOException branch or they would get its message.
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请检查您的网络状态，稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接异常，请检查您的网络状态，稍后重试";
        } else if (e instanceof retrofit2.HttpException) {
            return httpMessage(((retrofit2.HttpException) e).code());
        } else if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            return httpMessage(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).code());
        } else if (e instanceof com.alibaba.fastjson.JSONException || e instanceof org.json.JSONException
                || e instanceof ParseException) {
            return "数据解析错误";
        } else if (e instanceof IOException) {
            return "网络连接异常，请检查您的网络状态，稍后重试";
        }
        return "未知错误";
    }

    /**
     * Example: 404 gives the not-found text, 503 gives the server-error text with (503), and 401
     * falls through to the generic network text with (401).
     */
    private static String httpMessage(int code) {
        if (code == 404) {
            return "请求的地址不存在(404)";
        } else if (code >= 500) {
            return "服务器异常(" + code + ")，请稍后重试";
        }
        return "网络异常(" + code + ")，请稍后重试";
    }
}
