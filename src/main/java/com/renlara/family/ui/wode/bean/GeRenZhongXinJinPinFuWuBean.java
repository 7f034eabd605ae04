/*
 * Holds one service package: its id, names and texts, an icon, pricing, a support phone and a list
 * of named benefits with icons. ListBean is Serializable too, so the package can be put into a
 * Bundle together with its list. Nothing is validated or defaulted; strings and the list stay null
 * until set.
 */
package com.renlara.family.ui.wode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One service package. Each package goes to its page fragment in a Bundle. price and src_price
 * are decimal strings.
 */
public class GeRenZhongXinJinPinFuWuBean implements Serializable {

    private int id;
    private String name;
    private String title;
    private String sub_title;
    private String desc;
    private String icon;
    /**
     * Prices are kept as the decimal text that was sent, so they are not rounded on the way in.
     * Arithmetic needs parsing first: new BigDecimal("12.50") works, but a null value throws.
     */
    private String price;
    private String src_price;
    private String unit;
    /**
     * discount is also text. Nothing here links it to price or src_price, so it is not computed
     * from them.
     */
    private String discount;
    private String server_phone;
    /**
     * The benefit list is returned as stored, without a copy.
     */
    private List<ListBean> list;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getServer_phone() {
        return server_phone;
    }

    public void setServer_phone(String server_phone) {
        this.server_phone = server_phone;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One benefit of the package.
     */
    public static class ListBean implements Serializable {

        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
