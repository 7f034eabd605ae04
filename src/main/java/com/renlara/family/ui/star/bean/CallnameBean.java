package com.renlara.family.ui.star.bean;

import java.io.Serializable;

/**
 * One kinship title a new member can be added under; isxuanzhong marks the chosen one.
 */
public class CallnameBean implements Serializable {

    private int id;
    private String name;
    private boolean isxuanzhong;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIsxuanzhong() {
        return isxuanzhong;
    }

    public void setIsxuanzhong(boolean isxuanzhong) {
        this.isxuanzhong = isxuanzhong;
    }
}
