package com.renlara.family.ui.chuanjiafeng.bean;

import java.util.List;

/**
 * 个人相册详情  按月分组的照片
 */
public class GeRenZhaoPianDanDuXiangCeXiangQingBean {
    private String month;
    private List<ListBean> list;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private String url;
        private String thumb;
        private String datetime;
        private String user_name;
        private int is_family;
        private int is_public;
        private boolean isshanchu;//是否选中删除

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public int getIs_family() {
            return is_family;
        }

        public void setIs_family(int is_family) {
            this.is_family = is_family;
        }

        public int getIs_public() {
            return is_public;
        }

        public void setIs_public(int is_public) {
            this.is_public = is_public;
        }

        public boolean isIsshanchu() {
            return isshanchu;
        }

        public void setIsshanchu(boolean isshanchu) {
            this.isshanchu = isshanchu;
        }
    }
}
