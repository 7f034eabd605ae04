/*
 * Method-free interface, so implementing it requires no members.
 */
package com.renlara.family.callback;

public interface JiYuCallBack {
}
