/*
 * Describes one group of members for the editor's member page: a group name, a col flag and a list
 * of DataBean entries. Each entry holds a name, a numeric gender, a placeholder string and a
 * display_gender flag, all plain mutable fields without checks.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.util.List;

/**
 * 编辑家风  成员页  一组成员 (name 组名, col 为 true 时竖排)
 */
public class ChengYuanBean {
    private String name;
    /**
     * Reads false unless set, so a group uses the non-vertical layout by default.
     */
    private boolean col;
    private List<DataBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCol() {
        return col;
    }

    public void setCol(boolean col) {
        this.col = col;
    }

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public static class DataBean {
        private String name;
        private int gender;//1 男  2 女
        private String placeholder;
        /**
         * Unset booleans read false, and an unset gender reads 0, which matches neither 1 nor 2.
         */
        private boolean display_gender;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public boolean isDisplay_gender() {
            return display_gender;
        }

        public void setDisplay_gender(boolean display_gender) {
            this.display_gender = display_gender;
        }
    }
}
