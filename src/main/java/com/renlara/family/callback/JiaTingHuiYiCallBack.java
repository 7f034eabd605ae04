/*
 * Declares nothing, so implementing it imposes no methods.
 */
package com.renlara.family.callback;

public interface JiaTingHuiYiCallBack {
}
