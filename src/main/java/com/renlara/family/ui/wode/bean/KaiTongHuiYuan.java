/*
 * Serializable holder with two lists: plans in items and benefits in enjoys. Each plan has a name,
 * prices as strings and a selection flag, and each benefit has a title and an image address. Both
 * lists are returned as stored and are null until set.
 */
package com.renlara.family.ui.wode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The membership offer: the plans on sale and the benefits shown with them.
 */
public class KaiTongHuiYuan implements Serializable {

    private List<ItemsBean> items;
    private List<EnjoysBean> enjoys;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<EnjoysBean> getEnjoys() {
        return enjoys;
    }

    public void setEnjoys(List<EnjoysBean> enjoys) {
        this.enjoys = enjoys;
    }

    /**
     * One plan, priced per year. isxuanzhong marks the chosen plan.
     */
    public static class ItemsBean implements Serializable {

        private String name;
        /**
         * price and src_price are decimal text, so they can be compared or added only after
         * parsing.
         */
        private String price;
        private String src_price;
        /**
         * Defaults to false, so a newly built list has no plan chosen. Nothing here stops two
         * plans from being marked at the same time.
         */
        private boolean isxuanzhong;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSrc_price() {
            return src_price;
        }

        public void setSrc_price(String src_price) {
            this.src_price = src_price;
        }

        public boolean isIsxuanzhong() {
            return isxuanzhong;
        }

        public void setIsxuanzhong(boolean isxuanzhong) {
            this.isxuanzhong = isxuanzhong;
        }
    }

    /**
     * One benefit: a title and the address of its image.
     */
    public static class EnjoysBean implements Serializable {

        private String title;
        private String image_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
