/*
 * Holds the data for the family style home screen. It carries the current user's name, avatar and
 * gender, the family name and label, one WarningBean title, and lists of MemberBean, RulesBean,
 * EventBean and PhotoBean entries. Every field is a plain mutable value with no checks, so unset
 * references stay null and unset ints stay 0. The nested types are separate classes from the
 * look-alike types in the other beans; EventBean.ImagesBean, for instance, is its own class, so
 * values must be copied field by field between them.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.util.List;

/**
 * 传家风 首页  返回的 model
 */
public class ChuanJiaFengBean {
    private String user_name;
    private String user_avatar;
    /**
     * Stored as an int with no range check; it reads 0 when not set.
     */
    private int user_gender;
    private String family_name;
    private String family_label;
    /**
     * A single object rather than a list. It is null when absent, so callers must check it before
     * reading its title.
     */
    private WarningBean warning;
    /**
     * member, rules, event and photo may each be null as well as empty, because nothing here
     * initialises them.
     */
    private List<MemberBean> member;
    private List<RulesBean> rules;
    private List<EventBean> event;
    private List<PhotoBean> photo;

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

    public String getFamily_label() {
        return family_label;
    }

    public void setFamily_label(String family_label) {
        this.family_label = family_label;
    }

    public WarningBean getWarning() {
        return warning;
    }

    public void setWarning(WarningBean warning) {
        this.warning = warning;
    }

    public List<MemberBean> getMember() {
        return member;
    }

    public void setMember(List<MemberBean> member) {
        this.member = member;
    }

    public List<RulesBean> getRules() {
        return rules;
    }

    public void setRules(List<RulesBean> rules) {
        this.rules = rules;
    }

    public List<EventBean> getEvent() {
        return event;
    }

    public void setEvent(List<EventBean> event) {
        this.event = event;
    }

    public List<PhotoBean> getPhoto() {
        return photo;
    }

    public void setPhoto(List<PhotoBean> photo) {
        this.photo = photo;
    }

    /**
     * Wraps just a title string.
     */
    public static class WarningBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One family member: username, rex_name, avatar and an int gender, all kept exactly as given.
     */
    public static class MemberBean {
        private String username;
        private String rex_name;
        private String avatar;
        private int gender;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getRex_name() {
            return rex_name;
        }

        public void setRex_name(String rex_name) {
            this.rex_name = rex_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }
    }

    /**
     * One rule, held as a single content string; the list order is the only ordering kept.
     */
    public static class RulesBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * One event with a segment_title, desc, two time strings and its own images list, which is
     * null until set.
     */
    public static class EventBean {
        private String segment_title;
        private String desc;
        /**
         * append_at and publish_at are kept as unparsed strings; nothing here orders or compares
         * them.
         */
        private String append_at;
        private String publish_at;
        private List<ImagesBean> images;

        public String getSegment_title() {
            return segment_title;
        }

        public void setSegment_title(String segment_title) {
            this.segment_title = segment_title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getAppend_at() {
            return append_at;
        }

        public void setAppend_at(String append_at) {
            this.append_at = append_at;
        }

        public String getPublish_at() {
            return publish_at;
        }

        public void setPublish_at(String publish_at) {
            this.publish_at = publish_at;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public static class ImagesBean {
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

    /**
     * One photo with its uploader's name, avatar and gender beside url, thumb and datetime;
     * datetime is a raw string that is not parsed here.
     */
    public static class PhotoBean {
        private String url;
        private String thumb;
        private String datetime;
        private String user_name;
        private String avatar;
        private int user_gender;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getUser_gender() {
            return user_gender;
        }

        public void setUser_gender(int user_gender) {
            this.user_gender = user_gender;
        }
    }
}
