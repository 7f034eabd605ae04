/*
 * An empty interface: it declares no methods to implement.
 */
package com.renlara.family.callback;

public interface MyFollowCallBack {
}
