/*
 * Holds a single is_good flag, the same field that comment rows use to pick the like icon.
 */
package com.renlara.family.ui.guangchang.bean;

import java.io.Serializable;

public class DianZanBean implements Serializable {

    private int is_good;

    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }
}
