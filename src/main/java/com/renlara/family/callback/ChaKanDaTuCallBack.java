/*
 * Marker interface with no methods, so implementing it requires nothing.
 */
package com.renlara.family.callback;

public interface ChaKanDaTuCallBack {
}
