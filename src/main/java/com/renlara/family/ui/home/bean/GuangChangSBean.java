package com.renlara.family.ui.home.bean;

import java.io.Serializable;

/**
 * Posted on EventBus when a plaza post turns out to be closed; position is its index in the
 * plaza list, which then drops it.
 */
public class GuangChangSBean implements Serializable {

    private int position;

    public GuangChangSBean(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
