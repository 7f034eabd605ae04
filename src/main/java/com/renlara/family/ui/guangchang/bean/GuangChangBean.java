/*
 * Holds one page of plaza posts as a list of ListBean, each carrying its author, counters, like
 * state, an optional letter and its images. Every class is Serializable, so a whole post can be
 * handed between screens. The accessors only read and write fields: no counter is recomputed here,
 * so a screen that changes a like has to update both is_good and good_num itself; for example,
 * liking a post with good_num 4 means setting is_good to a non-zero value and good_num to 5.
 */
package com.renlara.family.ui.guangchang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of plaza posts. An empty instance is also posted on EventBus after a report is sent,
 * so the plaza briefly shows its notice bar.
 */
public class GuangChangBean implements Serializable {

    /**
     * A newly constructed instance has list null, not an empty list, so code receiving one must
     * check for null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One plaza post. It travels to the detail screen as an Intent extra and comes back on EventBus
     * with its counts changed.
     */
    public static class ListBean implements Serializable {

        private int id;
        private int user_id;
        private String user_name;
        private String user_avater;
        private int user_gender;
        private String family_name;
        private String summary;
        /**
         * good_num and comm_num are stored counts, not sizes of any list held here, and stay as
         * set until a setter changes them.
         */
        private int good_num;
        private int comm_num;
        /**
         * 0 means the current user has not liked the post.
         */
        private int is_good;
        /**
         * true for a shared family letter; letter then holds it.
         */
        private boolean has_letter;
        /**
         * letter and has_letter are separate fields that nothing here keeps in step, so readers
         * check has_letter before relying on letter.
         */
        private LetterBean letter;
        /**
         * Null until set; a post may carry several images, each with its own pair of strings.
         */
        private List<ImagesBean> images;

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

        public String getFamily_name() {
            return family_name;
        }

        public void setFamily_name(String family_name) {
            this.family_name = family_name;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getGood_num() {
            return good_num;
        }

        public void setGood_num(int good_num) {
            this.good_num = good_num;
        }

        public int getComm_num() {
            return comm_num;
        }

        public void setComm_num(int comm_num) {
            this.comm_num = comm_num;
        }

        public int getIs_good() {
            return is_good;
        }

        public void setIs_good(int is_good) {
            this.is_good = is_good;
        }

        /**
         * Named isHas_letter because the JavaBeans boolean prefix is added to a field that already
         * starts with has.
         */
        public boolean isHas_letter() {
            return has_letter;
        }

        public void setHas_letter(boolean has_letter) {
            this.has_letter = has_letter;
        }

        public LetterBean getLetter() {
            return letter;
        }

        public void setLetter(LetterBean letter) {
            this.letter = letter;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        /**
         * Its summary is separate from the post's own summary field; the two can differ.
         */
        public static class LetterBean implements Serializable {

            private String title;
            private String summary;
            private String conts;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getConts() {
                return conts;
            }

            public void setConts(String conts) {
                this.conts = conts;
            }
        }

        /**
         * url and thumb are set independently; neither is derived from the other.
         */
        public static class ImagesBean implements Serializable {

            private String url;
            private String thumb;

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
        }
    }
}
