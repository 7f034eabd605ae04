/*
 * Models one page of comments: paging values plus a list of top-level comments (ListBeanX), each
 * of which carries its own list of replies (ListBean). PinLunAdapter binds the ListBeanX rows and
 * hands each one's reply list to ZiPinLunAdapter. Every class here is Serializable. The getters
 * and setters only store and return fields, except ListBeanX.getList, which creates an empty list
 * the first time it is read.
 */
package com.renlara.family.ui.guangchang.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PinLunBean  implements Serializable {

    private int pager;
    private int page_size;
    /**
     * Unlike the other paging values, count is held as a String.
     */
    private String count;
    private int page_max;
    /**
     * Returned exactly as stored and may be null, unlike the reply list inside each comment.
     */
    private List<ListBeanX> list;

    public int getPager() {
        return pager;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getPage_max() {
        return page_max;
    }

    public void setPage_max(int page_max) {
        this.page_max = page_max;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * One top-level comment, with its author data, counters and the replies loaded so far.
     */
    public static class ListBeanX implements Serializable {

        private int user_id;
        private String user_name;
        private String conts;
        /**
         * A null or empty avatar makes both adapters fall back to a gender default image.
         */
        private String user_avater;
        /**
         * 1 and 2 select the two default avatars, and any other value shows none.
         */
        private int user_gender;
        /**
         * PinLunAdapter matches on this id to find a comment's current index; if two comments
         * share an id, the last one's index is used.
         */
        private int comment_id;
        private int plazza_id;
        private String create_time;
        /**
         * Compared with the size of list to decide whether the more row shows. For example, 4 with
         * 4 loaded replies hides it.
         */
        private int comm_num;
        private int good_num;
        /**
         * 0 shows the dianzan icon, and any other value shows dianzanhei.
         */
        private int is_good;
        /**
         * Switches the row's background and, on top-level rows, the two badge images.
         */
        private boolean is_vip;
        /**
         * Holds only the replies loaded so far, which can be fewer than comm_num.
         */
        private List<ListBean> list;

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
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

        public int getComment_id() {
            return comment_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public String getConts() {
            return conts;
        }

        public void setConts(String conts) {
            this.conts = conts;
        }

        public int getPlazza_id() {
            return plazza_id;
        }

        public void setPlazza_id(int plazza_id) {
            this.plazza_id = plazza_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getIs_good() {
            return is_good;
        }

        public void setIs_good(int is_good) {
            this.is_good = is_good;
        }

        public int getComm_num() {
            return comm_num;
        }

        public void setComm_num(int comm_num) {
            this.comm_num = comm_num;
        }

        public int getGood_num() {
            return good_num;
        }

        public void setGood_num(int good_num) {
            this.good_num = good_num;
        }

        /**
         * When the field is null, a new empty ArrayList is stored in it, so callers never get null
         * and changes to the returned list change this bean. A later setList(null) returns it to
         * that lazy case.
         */
        public List<ListBean> getList() {
            if (null == list) {
                list = new ArrayList<>();
            }
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One reply under a comment. It has the same fields as ListBeanX but no nested list, so
         * replies go only one level deep.
         */
        public static class ListBean implements Serializable {

            /**
             * On a reply this only changes the row's background, since reply rows have no badges.
             */
            private boolean is_vip;
            private int comment_id;
            private String conts;
            private String user_avater;
            private int user_gender;
            private int user_id;
            private String user_name;
            private int plazza_id;
            private String create_time;
            private int comm_num;
            private int good_num;
            /**
             * The reply row reads this the same way as the parent's is_good: 0 against any other
             * value.
             */
            private int is_good;

            public boolean isIs_vip() {
                return is_vip;
            }

            public void setIs_vip(boolean is_vip) {
                this.is_vip = is_vip;
            }

            public int getIs_good() {
                return is_good;
            }

            public void setIs_good(int is_good) {
                this.is_good = is_good;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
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

            public int getComment_id() {
                return comment_id;
            }

            public void setComment_id(int comment_id) {
                this.comment_id = comment_id;
            }

            public String getConts() {
                return conts;
            }

            public void setConts(String conts) {
                this.conts = conts;
            }

            public int getPlazza_id() {
                return plazza_id;
            }

            public void setPlazza_id(int plazza_id) {
                this.plazza_id = plazza_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getComm_num() {
                return comm_num;
            }

            public void setComm_num(int comm_num) {
                this.comm_num = comm_num;
            }

            public int getGood_num() {
                return good_num;
            }

            public void setGood_num(int good_num) {
                this.good_num = good_num;
            }
        }
    }
}
