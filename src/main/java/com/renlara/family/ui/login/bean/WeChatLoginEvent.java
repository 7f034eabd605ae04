/*
 * Wraps a single code string in a serializable object with a public, mutable field.
 */
package com.renlara.family.ui.login.bean;

import java.io.Serializable;

public class WeChatLoginEvent implements Serializable {

    public String code;

    public WeChatLoginEvent(String code) {
        this.code = code;
    }
}
