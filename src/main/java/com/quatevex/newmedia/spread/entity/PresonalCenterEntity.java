/*
 * Holds a personal summary as a plain Serializable bean: two int ids, two time strings and four
 * count strings, each with a getter and setter, and no other logic.
 */
package com.quatevex.newmedia.spread.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field set changes the derived one and breaks
 * reading older serialized copies.
 */
public class PresonalCenterEntity implements Serializable {
    public int id;
    public int uid;
    public String create_time;
    public String update_time;
    /**
     * Counts arrive and stay as strings; callers must parse them before doing any arithmetic.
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

    public int getId() {
        return id;
    }

    public String getMine_count() {
        return mine_count;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setMine_count(String mine_count) {
        this.mine_count = mine_count;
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
