/*
 * Serializable data for one offered app task: the app's download URL, icon and package name,
 * reward and count figures kept as strings, and tag and sub-task lists. Fields are public, and the
 * accessors only read or replace them, so lists are shared by reference and not copied.
 */
package com.hz.sdk.cpl.entity;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable {

    /**
     * Plain int flag; its meaning is set by whatever fills this object, and nothing here checks
     * its range.
     */
    public int active;
    public String appDownUrl;
    public String appIcon;
    public int appId;
    public String appPackageName;
    public String attentionMsg;
    public int isAutoDownload;
    /**
     * Reward and count values here and below are strings, so callers must parse them before doing
     * arithmetic.
     */
    public String rewardAmount;
    /**
     * Int id, the same type as DownloadApp.taskId, which the download manager reports on
     * completion.
     */
    public int taskId;
    public String taskName;
    public String totalShowEarnNum;
    public String totalShowRewardAmount;
    public String unit;
    /**
     * Tag is used without an import, so it resolves within this package.
     */
    public List<Tag> tag;
    /**
     * Sub-tasks as SubTaskBean entries; null until set, since no default list is created.
     */
    public List<SubTaskBean> taskList;

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getAppDownUrl() {
        return appDownUrl;
    }

    public void setAppDownUrl(String appDownUrl) {
        this.appDownUrl = appDownUrl;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAttentionMsg() {
        return attentionMsg;
    }

    public void setAttentionMsg(String attentionMsg) {
        this.attentionMsg = attentionMsg;
    }

    public int getIsAutoDownload() {
        return isAutoDownload;
    }

    public void setIsAutoDownload(int isAutoDownload) {
        this.isAutoDownload = isAutoDownload;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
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

    public String getTotalShowEarnNum() {
        return totalShowEarnNum;
    }

    public void setTotalShowEarnNum(String totalShowEarnNum) {
        this.totalShowEarnNum = totalShowEarnNum;
    }

    public String getTotalShowRewardAmount() {
        return totalShowRewardAmount;
    }

    public void setTotalShowRewardAmount(String totalShowRewardAmount) {
        this.totalShowRewardAmount = totalShowRewardAmount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<Tag> getTag() {
        return tag;
    }

    /**
     * Stores the given list itself, so later changes to it show through getTag.
     */
    public void setTag(List<Tag> tag) {
        this.tag = tag;
    }

    public List<SubTaskBean> getTaskList() {
        return taskList;
    }

    /**
     * Stores the given list itself, so later changes to it show through getTaskList.
     */
    public void setTaskList(List<SubTaskBean> taskList) {
        this.taskList = taskList;
    }
}
