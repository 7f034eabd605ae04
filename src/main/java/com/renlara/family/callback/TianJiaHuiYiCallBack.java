/*
 * Declares no methods, so implementing it needs no code.
 */
package com.renlara.family.callback;

public interface TianJiaHuiYiCallBack {
}
