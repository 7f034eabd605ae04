package com.renlara.family.ui.wode.bean;

import java.io.Serializable;

/**
 * One bank card of the wallet. ixuanzhong marks the card picked for a withdrawal. The picked
 * card is also posted on EventBus after a withdrawal, which reloads the wallet.
 */
public class BankCardBean implements Serializable {

    private int id;
    private String bank_open;
    private String bank_name;
    private String bank_code;
    private boolean ixuanzhong;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBank_open() {
        return bank_open;
    }

    public void setBank_open(String bank_open) {
        this.bank_open = bank_open;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public boolean isIxuanzhong() {
        return ixuanzhong;
    }

    public void setIxuanzhong(boolean ixuanzhong) {
        this.ixuanzhong = ixuanzhong;
    }
}
