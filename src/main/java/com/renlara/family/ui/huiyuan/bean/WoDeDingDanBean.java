/*
 * Holds one order of the user as display text, with source and package_id tying it to a service
 * package.
 */
package com.renlara.family.ui.huiyuan.bean;

import java.io.Serializable;

/**
 * One order of the user.
 */
public class WoDeDingDanBean implements Serializable {

    private String order_no;
    private String name;
    private String pay_at;
    /**
     * Kept as a String, so the amount is shown as received and no arithmetic or rounding happens
     * here.
     */
    private String amount;
    /**
     * Ready-made status text, so no status code is mapped to a label in this class.
     */
    private String status_tips;
    private String icon;
    /**
     * Non-empty for an order of a service package; package_id then names the package.
     */
    private String source;
    /**
     * An int field, so it reads 0 whenever it was never set; read it only when source is
     * non-empty.
     */
    private int package_id;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPay_at() {
        return pay_at;
    }

    public void setPay_at(String pay_at) {
        this.pay_at = pay_at;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus_tips() {
        return status_tips;
    }

    public void setStatus_tips(String status_tips) {
        this.status_tips = status_tips;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }
}
