/*
 * Declares an empty public class with no fields or methods.
 */
package com.renlara.family.ui.guangchang.dialog;

public class PinLunDialog {
}
