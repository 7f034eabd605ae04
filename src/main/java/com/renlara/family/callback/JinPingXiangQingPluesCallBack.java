/*
 * An empty interface: implementing it requires no methods at all.
 */
package com.renlara.family.callback;

public interface JinPingXiangQingPluesCallBack {
}
