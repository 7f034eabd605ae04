/*
 * Serializable holder for a single integer family id, which is read and written through its getter
 * and setter.
 */
package com.renlara.family.ui.star.bean;

import java.io.Serializable;

public class CreateBean implements Serializable {

    private int family_id;

    public int getFamily_id() {
        return family_id;
    }

    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }
}
