/*
 * No methods are declared, so implementers need no code.
 */
package com.renlara.family.callback;

public interface JiJingCallBack {

}
