/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package com.renlara.family.ui.star.bean;

import java.io.Serializable;

public class FuBeiBean implements Serializable {

}
