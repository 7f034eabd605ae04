/*
 * Defines no methods, so implementing it costs nothing.
 */
package com.renlara.family.callback;

public interface GuoShengRiCallBack {
}
