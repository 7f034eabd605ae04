/*
 * Serializable type with no fields and an empty public constructor.
 */
package com.renlara.family.ui.home.bean;

import java.io.Serializable;

public class MainBeanSS implements Serializable {
    public MainBeanSS(){

    }
}
