/*
 * Holds a team income record as a plain bean: two int ids, head and nickname text, three time
 * strings and four count strings, each with a getter and setter. It implements Serializable so
 * instances can go through Java object serialization, such as Intent extras or Bundles, without
 * custom packing code.
 */
package com.quatevex.newmedia.spread.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field makes earlier serialized copies unreadable.
 */
public class MyTeamIncomeEntity implements Serializable {
    public int id;
    public int uid;
    public String head;
    public String nickname;
    public String create_time;
    public String update_time;
    public String register_time;
    /**
     * The four counts are strings, so comparing or summing them needs parsing first; "10" sorts
     * before "9" as text.
     */
    public String team_count;
    public String mine_count;
    public String gain_count;
    public String apply_count;

    public String getApply_count() {
        return apply_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGain_count() {
        return gain_count;
    }

    public String getHead() {
        return head;
    }

    /**
     * id and uid are separate fields and no code here links them.
     */
    public int getId() {
        return id;
    }

    public String getMine_count() {
        return mine_count;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRegister_time() {
        return register_time;
    }

    public String getTeam_count() {
        return team_count;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setApply_count(String apply_count) {
        this.apply_count = apply_count;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGain_count(String gain_count) {
        this.gain_count = gain_count;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMine_count(String mine_count) {
        this.mine_count = mine_count;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public void setTeam_count(String team_count) {
        this.team_count = team_count;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
