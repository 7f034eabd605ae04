/*
 * Holds one page of family meetings as a list of entries, each with a status code and four text
 * fields.
 */
package com.renlara.family.ui.huiyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of family meetings (notices).
 */
public class HuiYiBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * status 0 is in progress, 1 passed, 2 not passed.
     */
    public static class ListBean implements Serializable {

        /**
         * Only the codes 0, 1 and 2 have a meaning listed above; any other value is stored as it
         * comes.
         */
        private int status;
        private String title;
        /**
         * A text value, not parsed here, so whatever format arrives is kept.
         */
        private String datetime;
        private String master_name;
        /**
         * Body text of the meeting, under the same field name the notice popup uses in
         * TanChuHuiYIBean.
         */
        private String conts;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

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
}
