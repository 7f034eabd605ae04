package com.renlara.family.ui.guangchang.bean;

import java.io.Serializable;

/**
 * The comment just added, as plazza/comment-add returns it. id is the plaza post the comment
 * belongs to; the screens copy it into the new row's plazza_id.
 */
public class CommentAddBean implements Serializable {

    private int id;
    private int comment_id;
    private String conts;
    private String create_time;
    private String user_avater;
    private int user_gender;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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
}
