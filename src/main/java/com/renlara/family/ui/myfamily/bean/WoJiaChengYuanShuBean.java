/*
 * Declares an empty class that has no fields and no methods.
 */
package com.renlara.family.ui.myfamily.bean;

public class WoJiaChengYuanShuBean {
}
