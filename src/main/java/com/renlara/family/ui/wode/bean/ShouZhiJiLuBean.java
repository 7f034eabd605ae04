/*
 * Holds one wallet response: the balance as text, a support phone, an optional link, a has_bank
 * flag and a list of records. Every nested type is Serializable too, so a single ListBean can be
 * passed on its own. Fields have no defaults: objects and the list are null until set, and
 * has_bank is false.
 */
package com.renlara.family.ui.wode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The wallet: balance, one page of its records and the help line.
 */
public class ShouZhiJiLuBean implements Serializable {

    /**
     * balance is kept as decimal text, so it is shown exactly as sent; it has to be parsed before
     * any arithmetic.
     */
    private String balance;
    private String server_phone;
    /**
     * Stays null when nothing sets it, so code that reads the link must allow for its absence.
     */
    private SpecialLinkBean special_link;
    /**
     * has_bank reads false unless set, so a bean that was never filled looks like a wallet with no
     * card.
     */
    private boolean has_bank;
    /**
     * No paging state is kept here, so adding further pages is up to the code that holds this
     * list.
     */
    private List<ListBean> list;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getServer_phone() {
        return server_phone;
    }

    public void setServer_phone(String server_phone) {
        this.server_phone = server_phone;
    }

    public SpecialLinkBean getSpecial_link() {
        return special_link;
    }

    public void setSpecial_link(SpecialLinkBean special_link) {
        this.special_link = special_link;
    }

    public boolean isHas_bank() {
        return has_bank;
    }

    public void setHas_bank(boolean has_bank) {
        this.has_bank = has_bank;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The link shown under the balance.
     */
    public static class SpecialLinkBean implements Serializable {

        /**
         * title and url may each be null, and nothing here checks that url is a valid address.
         */
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One record. It goes to the bill detail screen as an Intent extra. code is the signed
     * amount as a decimal string; status 0 to 6 picks its colour.
     */
    public static class ListBean implements Serializable {

        private String title;
        private String code;
        /**
         * Nothing here limits status to 0 to 6; any int can be stored.
         */
        private int status;
        private String status_tips;
        private String type_tips;
        private String order_no;
        /**
         * create_date is text, not a date type, so it is shown or compared as a string unless it
         * is parsed.
         */
        private String create_date;
        private String remark;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_tips() {
            return status_tips;
        }

        public void setStatus_tips(String status_tips) {
            this.status_tips = status_tips;
        }

        public String getType_tips() {
            return type_tips;
        }

        public void setType_tips(String type_tips) {
            this.type_tips = type_tips;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
