/*
 * Holds the text of one notice as four strings that the popup shows; it has the same fields as a
 * HuiYiBean entry but no status.
 */
package com.renlara.family.ui.home.dialog;

import java.io.Serializable;

/**
 * One family notice shown in the notice popup of the members page.
 */
public class TanChuHuiYIBean implements Serializable {

    private String title;
    /**
     * Kept as the text received; nothing here parses it as a date.
     */
    private String datetime;
    private String master_name;
    private String conts;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getMaster_name() {
        return master_name;
    }

    public void setMaster_name(String master_name) {
        this.master_name = master_name;
    }

    public String getConts() {
        return conts;
    }

    public void setConts(String conts) {
        this.conts = conts;
    }
}
