package com.renlara.family.ui.star.bean;

import java.io.Serializable;

/**
 * Start-up settings. type 1 keeps the user on the start page when the agreement is declined.
 */
public class AppStartBean implements Serializable {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
