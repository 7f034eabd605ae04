/*
 * Carries a single public int, posion, which the constructor sets.
 */
package com.renlara.family.ui.guangchang.bean;

import java.io.Serializable;

public class NewGuangChangBean implements Serializable {



    public int posion;

    public NewGuangChangBean(int posion) {
        this.posion = posion;
    }
}
