/*
 * Declares no methods; any class can implement it as is.
 */
package com.renlara.family.callback;

public interface TianJiaShengRiHuiCallBack {
}
