/*
 * Describes a saved family-style book: a page title and an ordered list of page items, each with
 * an id, a name, a category, two text fields and a navigation-bar selection flag. The outer type
 * and the item type both implement Serializable, so the book can be serialized whole along with
 * its item list.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的家风  返回的 model
 */
public class MyJiaFengBean implements Serializable {
    private String page_title;
    private List<ItemsBean> items;

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {
        private int page_id;
        private String page_name;
        private String category;
        private String big;
        /**
         * Stored as one String; this class does not parse or check its contents.
         */
        private String data;
        private boolean selected;//导航栏是否选中

        public int getPage_id() {
            return page_id;
        }

        public void setPage_id(int page_id) {
            this.page_id = page_id;
        }

        public String getPage_name() {
            return page_name;
        }

        public void setPage_name(String page_name) {
            this.page_name = page_name;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getBig() {
            return big;
        }

        public void setBig(String big) {
            this.big = big;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Only this item's flag changes; keeping exactly one selected item across the list is left
         * to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
