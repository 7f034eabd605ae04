/*
 * Contains no method declarations, so implementing it adds no obligations.
 */
package com.renlara.family.callback;

public interface HuiYiXiaoTanChuangCallaback {

}
