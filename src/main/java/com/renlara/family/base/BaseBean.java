/*
 * Plain serializable holder for the server's outer response, with one getter and setter per field
 * and no checks; a field that is never set keeps its Java default, so code stays 0, result false,
 * and msg and data null.
 */
package com.renlara.family.base;

import java.io.Serializable;

/**
 * 服务器返回的外层数据：result 表示成功与否，msg 为提示，data 为业务数据（原样 JSON 文本），
 * code 为 1 时表示登录失效。
 */
public class BaseBean implements Serializable {
    private int code;
    private boolean result;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
