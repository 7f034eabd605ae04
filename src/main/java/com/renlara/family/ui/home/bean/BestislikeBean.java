package com.renlara.family.ui.home.bean;

import java.io.Serializable;

/**
 * Answer to a like toggle on a classic: state 0 means the like was taken back.
 */
public class BestislikeBean implements Serializable {

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
