/*
 * Holds the record of one app download. It covers what is fetched (name, URL, icon, package,
 * version, app id), where it goes (appPath, fileId, taskId), how far it has got (soFarBytes of
 * totalBytes), and a currentTime stamp. Every field is public and mutable, with matching getters
 * and setters, so callers may use either. Serializable lets the whole object go through Java
 * serialization as one value. No method checks the fields or links them to each other.
 */
package com.hz.sdk.cpl.db.download;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class DownloadApp implements Serializable {
  public String appName; //app名称
  public String appDownUrl;
  public String appIcon;  //应用软件icon
  public int versionCode; //app版本号
  public int appid;
  @NonNull
  public String packageName;  //包名
  /**
   * Boxed Long, so it can be null, unlike the primitive fields, which default to 0.
   */
  public Long currentTime;
  public int fileId;
  /**
   * Nothing here keeps soFarBytes within totalBytes.
   */
  public long soFarBytes;  //下载大小
  public long totalBytes;  //总大小
  public String appPath;
  public int taskId;
  /**
   * Leaves every field at its default: null for references, packageName included, and 0 for
   * numbers.
   */
  public DownloadApp() {
  }
  /**
   * Leaves versionCode, appid, soFarBytes and taskId at 0, so a record built here starts with no
   * progress.
   */
  public DownloadApp( String appName, String appDownUrl, String appIcon,  String packageName, Long currentTime,int fileId,  long totalBytes, String appPath) {
    this.appName = appName;
    this.appDownUrl = appDownUrl;
    this.appIcon = appIcon;
    this.packageName = packageName;
    this.currentTime = currentTime;
    this.fileId = fileId;
    this.totalBytes = totalBytes;
    this.appPath = appPath;
  }
  /**
   * Sets all twelve fields, with parameters in the same order as the field declarations.
   */
  public DownloadApp(String appName, String appDownUrl, String appIcon, int versionCode, int appid, @NonNull String packageName, Long currentTime,int fileId, long soFarBytes, long totalBytes, String appPath,int taskId) {
    this.appName = appName;
    this.appDownUrl = appDownUrl;
    this.appIcon = appIcon;
    this.versionCode = versionCode;
    this.appid = appid;
    this.packageName = packageName;
    this.currentTime = currentTime;
    this.fileId = fileId;
    this.soFarBytes = soFarBytes;
    this.totalBytes = totalBytes;
    this.appPath = appPath;
    this.taskId = taskId;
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

  public int getVersionCode() {
    return versionCode;
  }

  public void setVersionCode(int versionCode) {
    this.versionCode = versionCode;
  }

  public int getAppid() {
    return appid;
  }

  public void setAppid(int appid) {
    this.appid = appid;
  }

  @NonNull
  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(@NonNull String packageName) {
    this.packageName = packageName;
  }

  public Long getCurrentTime() {
    return currentTime;
  }

  public void setCurrentTime(Long currentTime) {
    this.currentTime = currentTime;
  }

  public int getFileId() {
    return fileId;
  }

  public void setFileId(int fileId) {
    this.fileId = fileId;
  }

  public long getSoFarBytes() {
    return soFarBytes;
  }

  public void setSoFarBytes(long soFarBytes) {
    this.soFarBytes = soFarBytes;
  }

  public long getTotalBytes() {
    return totalBytes;
  }

  public void setTotalBytes(long totalBytes) {
    this.totalBytes = totalBytes;
  }

  public String getAppPath() {
    return appPath;
  }

  public void setAppPath(String appPath) {
    this.appPath = appPath;
  }

  public int getTaskId() {
    return taskId;
  }

  public void setTaskId(int taskId) {
    this.taskId = taskId;
  }

  public String getAppName() {
    return appName;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  @Override
  public String toString() {
    // Lists every field except taskId and quotes the string ones, so a null appName prints as
    // appName='null'.
    return "DownloadApp{" +
            "appName='" + appName + '\'' +
            ", appDownUrl='" + appDownUrl + '\'' +
            ", appIcon='" + appIcon + '\'' +
            ", versionCode=" + versionCode +
            ", appid=" + appid +
            ", packageName='" + packageName + '\'' +
            ", currentTime=" + currentTime +
            ", fileId=" + fileId +
            ", soFarBytes=" + soFarBytes +
            ", totalBytes=" + totalBytes +
            ", appPath='" + appPath + '\'' +
            '}';
  }
}
