/*
 * Pairs a merit name with an int index that marks what kind of entry it is.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 优点选择  一个优点 (index 为 0 是优点, 否则是最后的添加项)
 */
public class YouDianBean {
    /**
     * Defaults to 0, so a new instance counts as a merit until a nonzero index is set.
     */
    private int index;
    private String name;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
