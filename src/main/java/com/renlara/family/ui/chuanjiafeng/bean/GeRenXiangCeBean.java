/*
 * Holds a list of albums, each ListBean with an id, name, cover, imgcount and a per-album UI flag.
 * Only ListBean is Serializable, so a single album can be serialized but the outer wrapper cannot.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 个人相册  返回的 model
 */
public class GeRenXiangCeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private int id;
        private String name;
        private String cover;
        /**
         * A plain count as given; it is not derived from any list here.
         */
        private int imgcount;
        /**
         * Reads false by default, so the flag is off for every new entry until it is set.
         */
        private boolean iskefoubianji;//是否显示删除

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getImgcount() {
            return imgcount;
        }

        public void setImgcount(int imgcount) {
            this.imgcount = imgcount;
        }

        public boolean isIskefoubianji() {
            return iskefoubianji;
        }

        public void setIskefoubianji(boolean iskefoubianji) {
            this.iskefoubianji = iskefoubianji;
        }
    }
}
