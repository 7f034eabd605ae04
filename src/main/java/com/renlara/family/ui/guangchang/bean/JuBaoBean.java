package com.renlara.family.ui.guangchang.bean;

import java.io.Serializable;

/**
 * One report reason, built locally from the reason names; isxuanz marks the chosen one.
 */
public class JuBaoBean implements Serializable {

    private String name;
    private boolean isxuanz;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIsxuanz() {
        return isxuanz;
    }

    public void setIsxuanz(boolean isxuanz) {
        this.isxuanz = isxuanz;
    }
}
