package com.quatevex.newmedia.spread.entity;

/**
 * A red packet waiting to be opened in the personal center.
 */
public class RedPacketsEntity {
    public int id;
    public String nickname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
