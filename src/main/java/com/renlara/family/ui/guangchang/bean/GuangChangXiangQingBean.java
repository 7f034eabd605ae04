/*
 * Declares a serializable type that has no fields or methods.
 */
package com.renlara.family.ui.guangchang.bean;

import java.io.Serializable;

public class GuangChangXiangQingBean  implements Serializable {

}
