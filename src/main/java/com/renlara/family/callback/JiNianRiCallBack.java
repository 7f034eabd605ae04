/*
 * This interface is empty, leaving implementers nothing to define.
 */
package com.renlara.family.callback;

public interface JiNianRiCallBack {
}
