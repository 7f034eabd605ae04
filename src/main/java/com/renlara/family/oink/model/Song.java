/*
 * Data holder for one background-music entry; MusicPlayer reads only its address, which it passes
 * to MediaPlayer.setDataSource.
 */
package com.renlara.family.oink.model;

/**
 * 背景音乐（wjfv2/index/music 列表中的一项）：名称、副标题、地址、使用次数；
 * isshiyong 为本地标记，表示是当前选用的歌曲。
 */
public class Song {
    private String name;
    private String sub_name;
    /**
     * Passed straight to setDataSource, so it must be a path or URL MediaPlayer can open; an
     * IOException there is only logged.
     */
    private String address;
    private int downs;
    private boolean isshiyong;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDowns() {
        return downs;
    }

    public void setDowns(int downs) {
        this.downs = downs;
    }

    /**
     * The getter name follows the JavaBean pattern of prefixing is to a boolean field whose name
     * already starts with is.
     */
    public boolean isIsshiyong() {
        return isshiyong;
    }

    public void setIsshiyong(boolean isshiyong) {
        this.isshiyong = isshiyong;
    }
}
