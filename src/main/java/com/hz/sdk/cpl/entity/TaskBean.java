/*
 * Plain record for one task entry: icon, reward figures, finish and sold-out times, id, name and
 * unit. Unlike ProductBean and SubTaskBean it is not Serializable, so it cannot be passed as a
 * Serializable extra in an Intent or Bundle.
 */
package com.hz.sdk.cpl.entity;

public class TaskBean {

    public String appIcon;
    /**
     * finishTime and soldOutTime are strings; no format is parsed or enforced here.
     */
    public String finishTime;
    /**
     * remainRewardAmount sits beside rewardAmount as a string, so comparing remaining against
     * total reward needs parsing first.
     */
    public String remainRewardAmount;
    public String rewardAmount;
    public String soldOutTime;
    /**
     * Int id like ProductBean.taskId; nothing here enforces that it is unique.
     */
    public int taskId;
    public String taskName;
    public String unit;

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getFinishTime() {
        return finishTime;
    }

    /**
     * Stores the text as given, with no validation of its format.
     */
    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getRemainRewardAmount() {
        return remainRewardAmount;
    }

    public void setRemainRewardAmount(String remainRewardAmount) {
        this.remainRewardAmount = remainRewardAmount;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getSoldOutTime() {
        return soldOutTime;
    }

    public void setSoldOutTime(String soldOutTime) {
        this.soldOutTime = soldOutTime;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
