/*
 * Serializable type with no fields or methods, so it carries no data.
 */
package com.renlara.family.ui.wode.bean;

import java.io.Serializable;

public class WXPayBeanS  implements Serializable {
}
