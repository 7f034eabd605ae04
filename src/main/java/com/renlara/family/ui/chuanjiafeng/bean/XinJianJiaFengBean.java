/*
 * Holds an int pager and an IntegerBean, and both getters create their object when it is missing.
 * So new XinJianJiaFengBean().getArrayList().getArrayList().add(3) works with no setup and leaves
 * a list of size 1.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class XinJianJiaFengBean implements Serializable {

    private int pager;
    private IntegerBean arrayList;

    public int getPager() {
        return pager;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

    public IntegerBean getArrayList() {
        // Lazy creation means the getter never returns null. After setArrayList(null), the next
        // call builds a fresh empty IntegerBean.
        if (arrayList == null) {
            arrayList = new IntegerBean();
        }
        return arrayList;
    }

    public void setArrayList(IntegerBean arrayList) {
        this.arrayList = arrayList;
    }

    /**
     * This pager is separate from the outer class's pager, so setting one does not change the
     * other.
     */
    public static class IntegerBean implements Serializable {
        private ArrayList<Integer> arrayList;
        private int pager;

        public ArrayList<Integer> getArrayList() {
            // The same lazy rule applies here: a null list is replaced by a new empty ArrayList on
            // first read.
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            return arrayList;
        }

        public void setArrayList(ArrayList<Integer> arrayList) {
            this.arrayList = arrayList;
        }

        public int getPager() {
            return pager;
        }

        public void setPager(int pager) {
            this.pager = pager;
        }

    }
}
