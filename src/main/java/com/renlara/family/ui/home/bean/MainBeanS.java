/*
 * Serializable holder for one int position, set by the constructor.
 */
package com.renlara.family.ui.home.bean;

import java.io.Serializable;

public class MainBeanS implements Serializable {
    public MainBeanS(int posion){
        this.posion = posion;
    }
    public int posion=0;
}
