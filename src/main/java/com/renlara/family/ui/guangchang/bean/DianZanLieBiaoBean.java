package com.renlara.family.ui.guangchang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The people who liked one plaza post, as plazza/goods-list returns them.
 */
public class DianZanLieBiaoBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One like. user_gender 1 is male and 2 female; an empty user_avater falls back to the
     * default avatar of that gender.
     */
    public static class ListBean implements Serializable {

        /**
         * Id of the liker (plazza/goods-list gives the user id); a report on the like sends it as plazza_id.
         */
        private int id;
        private String user_name;
        private String user_avater;
        private int user_gender;
        private String create_time;
        private boolean is_vip;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_avater() {
            return user_avater;
        }

        public void setUser_avater(String user_avater) {
            this.user_avater = user_avater;
        }

        public int getUser_gender() {
            return user_gender;
        }

        public void setUser_gender(int user_gender) {
            this.user_gender = user_gender;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }
    }
}
