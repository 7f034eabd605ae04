/*
 * Empty serializable type, used as the item handed to the dialog's click callback.
 */
package com.renlara.family.ui.home.bean;

import java.io.Serializable;

public class TanChuHuiYIBean implements Serializable {
}
