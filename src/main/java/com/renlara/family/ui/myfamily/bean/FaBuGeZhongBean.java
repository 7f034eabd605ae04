/*
 * Holds one named option and whether it is selected, as a serializable bean that can be passed
 * between Android components, for example in an Intent.
 */
package com.renlara.family.ui.myfamily.bean;

import java.io.Serializable;

public class FaBuGeZhongBean implements Serializable {
    private boolean idxuanzhong;
    private String name;

    public boolean isIdxuanzhong() {
        return idxuanzhong;
    }

    public void setIdxuanzhong(boolean idxuanzhong) {
        this.idxuanzhong = idxuanzhong;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
