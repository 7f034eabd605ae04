/*
 * Holds the link, the title and the body text (conts) for a WeChat share, all three plain strings
 * that stay null until their setters run.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 微信分享  返回的 链接 标题 内容
 */
public class WxShareBean {
    private String url;
    private String title;
    private String conts;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConts() {
        return conts;
    }

    public void setConts(String conts) {
        this.conts = conts;
    }
}
