/*
 * Declares no methods, so any class can implement it without adding code.
 */
package com.renlara.family.callback;

public interface ChuanJiaFengSCallBack {
}
