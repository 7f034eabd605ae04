/*
 * Carries one page of classics as a list of entries. ShiPingFragment replaces its list with the
 * entries of page 1 and appends the entries of later pages. When a like toggle answers, it changes
 * had_like and likes_num of one entry in place.
 */
package com.renlara.family.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the classics list.
 */
public class JinPingBean implements Serializable {

    /**
     * Entries of this page in the order given; ShiPingFragment asks for ten per page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One classic. type 1, 2 and 3 pick the badge on the cover; resource_addr is the video the
     * full-screen pager plays.
     */
    public static class ListBean implements Serializable {

        /**
         * Sent as the "id" parameter of the like request for this entry.
         */
        private int id;
        private int user_id;
        /**
         * ShiPingFragment opens its floating player only for type 2; taps on entries of any other
         * type do nothing there.
         */
        private int type;
        private String title;
        /**
         * Image URL loaded into the cover mask that hides the floating player until the first
         * frame renders.
         */
        private String cover;
        private String resource_addr;
        private String user_name;
        private String user_avatar;
        private int comment_num;
        /**
         * Changed by one locally after a like toggle, so the row shows the new count without
         * reloading the page.
         */
        private int likes_num;
        private int share_num;
        /**
         * Set together with likes_num from the toggle answer: false when its state is 0, true
         * otherwise.
         */
        private boolean had_like;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getResource_addr() {
            return resource_addr;
        }

        public void setResource_addr(String resource_addr) {
            this.resource_addr = resource_addr;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getLikes_num() {
            return likes_num;
        }

        public void setLikes_num(int likes_num) {
            this.likes_num = likes_num;
        }

        public int getShare_num() {
            return share_num;
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
        }

        public boolean isHad_like() {
            return had_like;
        }

        public void setHad_like(boolean had_like) {
            this.had_like = had_like;
        }
    }
}
