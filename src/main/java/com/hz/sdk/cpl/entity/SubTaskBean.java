/*
 * Serializable record of one sub-task held in a ProductBean's taskList: its title and description,
 * reward, int status and id, and progress as finished and total counts kept as strings.
 */
package com.hz.sdk.cpl.entity;

import java.io.Serializable;

public class SubTaskBean implements Serializable {
    public String desc;
    public String rewardAmount;
    /**
     * A raw int with no enum mapping in this class; callers interpret its values.
     */
    public int status;
    public int subTaskId;
    /**
     * totalNum and finishNum are strings, so progress needs parsing first, e.g. "3" of "10" must
     * become numbers before giving 30%.
     */
    public String totalNum;
    public String title;
    public String unit;
    public String finishNum;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores the value as given; no range check is made.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getSubTaskId() {
        return subTaskId;
    }

    public void setSubTaskId(int subTaskId) {
        this.subTaskId = subTaskId;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(String finishNum) {
        this.finishNum = finishNum;
    }
}
