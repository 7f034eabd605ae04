/*
 * Serializable holder that pairs a name with a boolean flag; the flag is false until setIsxuzong
 * changes it.
 */
package com.renlara.family.ui.star.bean;

import java.io.Serializable;

public class JaiTingBiaoQianBean implements Serializable {

    private String name;
    private boolean isxuzong=false;

    public boolean isIsxuzong() {
        return isxuzong;
    }

    public void setIsxuzong(boolean isxuzong) {
        this.isxuzong = isxuzong;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
